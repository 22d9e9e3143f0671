/*
 * Searches videos by keyword and shows the results in a two-column grid, loading further pages of
 * 20 as the list is scrolled. search() takes the typed text, resets pageIndex to 0 and calls
 * doSearch(). Load-more increments pageIndex and calls doSearch(). doSearch() sends the request in
 * a lifecycle-bound coroutine and either replaces or extends the list. Tapping a result opens
 * LiveFullPlayerActivity, and VIP items go through ensureVipHint first. User-info events refresh
 * the adapter's VIP flag.
 */
package com.nornerio.mapvr_ui671.ui.live

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.nornerio.mapvr_ui671.databinding.ActivityLiveSearchBinding
import com.nornerio.mapvr_ui671.vip.ensureVipHint
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.fgwl.awgqjjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVrApi
import unnamed.StatusBarUtils
import unnamed.UserSession
import unnamed.ViewClickUtils

@AndroidEntryPoint(VBActivity::class)
class SearchLiveActivity : Hilt_SearchLiveActivity<ActivityLiveSearchBinding>() {

    private val adapter by lazy { LiveAdapter() }

    @Inject
    lateinit var mapVRApi: MapVrApi
    /**
     * This is a zero-based page number, shared by search(), load-more and doSearch(). doSearch
     * compares it after the request returns.
     */
    private var pageIndex = 0
    private val pageSize = 20

    private var keyword: String = ""
    /**
     * This is never assigned, so every request sends an empty category.
     */
    private val category: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        immersionBar.init()
        ViewClickUtils.click(binding.imgBack) { finish() }
        ViewClickUtils.click(binding.imgQuery) {
            search()
        }
        binding.etKeyword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the editor event unconsumed. Only the search action triggers
            // a search.
            false
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.addItemDecoration(
            GridSpaceDecoration(
                2,
                8f,
                8f,
                8f,
                8f,
                8f
            )
        )
        // For VIP items, the launch is passed as a block to ensureVipHint with this tag. Other
        // items launch directly.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val info = adapter.getItem(position) as VideoSourceVO
            if (info.isVip) {
                this@SearchLiveActivity.ensureVipHint("SearchLiveActivity") {
                    ActivityUtils.startActivity(bundleOf("video" to info), LiveFullPlayerActivity::class.java)
                }
            } else {
                ActivityUtils.startActivity(bundleOf("video" to info), LiveFullPlayerActivity::class.java)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // For example, after page 0 loads, pageIndex becomes 1 and doSearch fetches page 1 for
            // the same keyword.
            pageIndex++
            doSearch()
        }
        // Only load-more is used, and pull-to-refresh is off.
        binding.refreshLayout.setEnableRefresh(false)


        binding.etKeyword.requestFocus()
        KeyboardUtils.showSoftInput(binding.etKeyword)
    }

    private fun search() {
        val text = binding.etKeyword.text.toString()
        // Empty text only shows a toast; keyword and pageIndex keep their previous values.
        if (text.isEmpty()) {
            ToastUtils.showShort(R.string.pls_input_keyword)
            return
        }
        keyword = text
        // Resetting to 0 makes doSearch replace the list rather than append to it.
        pageIndex = 0
        KeyboardUtils.hideSoftInput(this)
        doSearch()
    }

    private fun doSearch() {
        LifecycleCoroutines.launchInLifecycle(this) {
            // The dto records the page and keyword at launch, so the check after the suspending
            // call can tell whether a newer search() or load-more has changed them.
            val dto = SearchVideoDto(pageIndex, pageSize, keyword, category)
            // A network error fails the page as an error answer does.
            val res = try { mapVRApi.searchVideo(dto) } catch (e: Exception) { null }
            // An answer to a page or keyword that a newer request has replaced is dropped; that
            // request settles the list and the footer.
            if (dto.pageIndex != pageIndex || dto.title != keyword) return@launchInLifecycle
            // If page 0 fails, pageIndex falls to -1. The next load-more then requests page 0
            // again, and that result replaces the list.
            if (res?.success() == true) {
                if (pageIndex == 0) {
                    // Page 0 replaces the list so earlier keywords' results are dropped. Later
                    // pages append, and !! assumes a successful answer carries data.
                    adapter.setList(res.data!!.content)
                } else {
                    adapter.addData(res.data!!.content)
                }
            } else {
                // The failed page is asked again by the next load-more.
                pageIndex--
                res?.let { ToastUtils.showShort(it.message) }
            }
            // This is set after every settled answer and is shown whenever the list is empty.
            adapter.setEmptyView(R.layout.layout_no_data)
            // This runs on success and on failure, so the load-more footer always stops.
            binding.refreshLayout.finishLoadMore()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // The flag applies to every row, so the whole list is redrawn.
        adapter.isVipUser = UserSession.hasFeatureAccess()
        adapter.notifyDataSetChanged()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
