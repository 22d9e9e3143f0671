/*
 * Live list screen that pages through videos from mapVRApi.searchVideo 20 at a time and shows them
 * in a LiveAdapter. Page 0 replaces the list and later pages append. The fragment itself is handed
 * to RefreshLoadMoreListener, and page and loadData are internal for that use. A tapped row opens
 * LivePlayerActivity through ensureVipHintFragment. A UserInfoChanged event, delivered on the main
 * thread after registerSubscriber, refreshes the adapter's VIP flag and redraws every row.
 * Pull-to-refresh is off, so requests come only from load-more and the first load in
 * onViewCreated.
 */
package com.nornerio.mapvr_ui671.ui.live

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fgwl.awgqjjdt.R
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.nornerio.mapvr_ui671.databinding.FragmentLiveBinding
import com.nornerio.mapvr_ui671.vip.ensureVipHintFragment
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.solneto.xbqsdk.util.coroutine.launchInViewLifecycle
import com.solneto.xbqsdk.util.registerSubscriber
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVrApi
import unnamed.RefreshLoadMoreListener
import unnamed.StatusBarUtils
import unnamed.UserSession
import unnamed.click
import unnamed.viewBinding
import javax.inject.Inject

/**
 * 类描述 : 直播界面Fragment
 */
@AndroidEntryPoint(Fragment::class)
class LiveFragment : Hilt_LiveFragment(R.layout.fragment_live) {
    /**
     * Filled by Hilt before the view is created, so loadData can use it from onViewCreated on.
     */
    @Inject
    lateinit var mapVRApi: MapVrApi
    //初始化界面标识页面
    internal var page = 0
    /**
     * Held by the fragment rather than the view, so if the view is recreated the same adapter and
     * its rows are attached again.
     */
    private val adapter: LiveAdapter by lazy {
        LiveAdapter()
    }
    /**
     * 按当前页请求直播数据
     */
    internal fun loadData() {
        launchInViewLifecycle {
            // Asks for 20 items at index page with empty title and author filters.
            val requestData = mapVRApi.searchVideo(SearchVideoDto(page,20, title = "", authorName = ""))
            if (requestData.success()) {
                // Page 0 replaces the rows via setList, and any other page appends via addData.
                if (page == 0) {
                    val data = requestData.data!!.content
                    // Clears isVip on the first item of the first page only, so it shows the free
                    // badge and is passed to ensureVipHintFragment with isHint false. On an empty
                    // page, firstOrNull skips this.
                    data.firstOrNull()?.isVip = false
                    adapter.setList(data)
                } else {
                    val data = requestData.data!!.content
                    adapter.addData(data)
                }
            } else {
                // On failure the existing rows stay as they were and only the server message is
                // shown.
                ToastUtils.showShort(requestData.message)
            }
            // Runs after success and failure alike, so the load-more indicator stops either way.
            binding.refreshLayout.finishLoadMore()
        }
    }
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the item from the fragment's own adapter, which is the same one the click listener
        // passes in.
        val videoVO = this.adapter.getItem(position) as VideoSourceVO
        // The item's isVip flag is passed as isHint, along with a lambda that starts the player
        // with the whole VO under "video".
        ensureVipHintFragment(
            "LiveFragment",
            isHint = videoVO.isVip) {
            ActivityUtils.startActivity(bundleOf("video" to videoVO), LivePlayerActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        //状态栏处理
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            // The status bar is transparent, so the root is padded by its height to keep content
            // below it.
            binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
    }
    private val binding by viewBinding(FragmentLiveBinding::bind)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Every row's badge visibility depends on this flag, which is why the whole list is
        // redrawn.
        adapter.isVipUser = UserSession.hasFeatureAccess()
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //注册事件订阅
        registerSubscriber()
        //搜索界面点击监听
        binding.imgSearch.click {
            val intent = Intent(requireContext(), SearchLiveActivity::class.java)
            startActivity(intent)
        }
        //初始化RecyclerView,并设置空间装饰和点击监听器
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        // Equal 8f spacing on all four sides of each item.
        val spaceDecoration = LinearSpaceDecoration(8f, 8f, 8f, 8f)
        binding.recyclerview.addItemDecoration(spaceDecoration)
        adapter.setOnItemClickListener(::onItemClick)
        //刷新和加载的监听
        binding.refreshLayout.setOnLoadMoreListener(RefreshLoadMoreListener(this))
        // Only load-more stays active, so the list cannot be reset from page 0 by pulling down.
        binding.refreshLayout.setEnableRefresh(false)
        // 首次加载数据
        loadData()
    }
}
