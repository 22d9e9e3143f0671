/*
 * Maps refresh-layout load-more and toolbar menu callbacks onto the owner passed in. Load-more
 * raises the fragment's page before launching loadData, so loadData reads the new page. A
 * copy-menu click puts the info view's text on the clipboard.
 */
package com.nornerio.mapvr_ui671.ui.demostic

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import com.blankj.utilcode.util.ClipboardUtils

/**
 * owner must match the callback invoked. Load-more expects ViewClassifyFragment, and menu clicks
 * DevInfoActivity. Any other owner
 * throws ClassCastException.
 */
class FragmentListener(
    private val owner: Any
) : OnLoadMoreListener,
    Toolbar.OnMenuItemClickListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val typedOwner = owner as ViewClassifyFragment
        typedOwner.apply {
            // Raised first: from page 1, the launched load requests page 2.
            page += 1
            LifecycleCoroutines.launchInViewLifecycle(this) {
                loadData()
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val typedOwner = owner as DevInfoActivity
        if (item.itemId == R.id.action_copy) {
            ClipboardUtils.copyText(
                typedOwner.binding.infoTv.text.toString()
            )
        }
        // Returns true for every item, action_copy or not, so each click counts as handled.
        return true
    }
}
