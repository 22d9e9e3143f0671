/*
 * Sends list item clicks and load-more events to the screen that owns them, chosen by the type
 * code. Item clicks go to LiveFragment for type 1 and to XbqMineFragment for any other type.
 * Load-more goes to SearchScenicActivity for type 0 and to SearchLiveActivity otherwise. One type
 * number therefore names different owners in the two callbacks. The target is cast on each call,
 * and a mismatch throws ClassCastException.
 */
package com.nornerio.mapvr_ui671.ui.demostic

import android.view.View
import com.nornerio.mapvr_ui671.ui.live.LiveFragment
import com.nornerio.mapvr_ui671.ui.live.SearchLiveActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines

class ListenerRouter(
    private val target: Any,
    private val type: Int
) : OnItemClickListener, OnLoadMoreListener{
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            1 -> {
                LiveFragment.onItemClick(
                    target as LiveFragment,
                    adapter,
                    view,
                    position
                )
            }

            else -> {
                XbqMineFragment.handleItemClick(
                    target as XbqMineFragment,
                    adapter,
                    view,
                    position
                )
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (type) {
            0 -> {
                val typedActivity = target as SearchScenicActivity
                typedActivity.apply {
                    // The page is raised before the coroutine starts, so the launched load asks
                    // for the next page.
                    pageIndex += 1
                    // The search fields are copied into locals, so the load uses the values read
                    // here even if the activity's fields change before it runs.
                    val capturedCountryId = countryId
                    val capturedTag = tag
                    val capturedIsInternational = isInternational
                    val capturedKeyword = keyword
                    LifecycleCoroutines.launchInLifecycle(this) {
                        loadSceneryData(
                            this,
                            capturedKeyword,
                            capturedTag,
                            capturedCountryId,
                            capturedIsInternational
                        )
                    }
                }
            }

            else -> {
                (target as SearchLiveActivity).apply {
                    // doSearch runs after the page index has moved on, for example from 2 to 3.
                    pageIndex += 1; doSearch()
                }
            }
        }
    }
}
