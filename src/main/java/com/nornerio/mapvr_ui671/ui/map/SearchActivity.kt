/*
 * Runs a keyword search for points of interest, either domestic or global, and shows the hits in a
 * paged list. Tapping a hit opens a panorama screen for it. submitSearch stores the keyword and
 * resets the page, loadData runs searchData in a lifecycle coroutine, and then it updates the
 * refresh footer and the adapter. The fields keyword, page, global and lastResult are shared
 * across these calls, so a load-more reuses the keyword from the last submitted search.
 */
package com.nornerio.mapvr_ui671.ui.map

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.nornerio.mapvr_ui671.databinding.ActivitySearchBinding
import com.nornerio.mapvr_ui671.vip.ensureVipHint
import com.fgwl.awgqjjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.BaiduSearch
import com.solneto.xbqpanorama.PanoramaActivity
import com.solneto.xbqsdk.net.mapvr.vo.OpenTypeEnum
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.JsonUtils
import com.solneto.xbqsdk.util.coroutine.awaitWithMinDuration
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.RsaUtils
import unnamed.UserSession
import unnamed.ViewClickUtils
import unnamed.StatusBarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.getTrimmedText

/**
 * 搜索
 *
 */
@AndroidEntryPoint(VBActivity::class)
class SearchActivity :
    Hilt_SearchActivity<ActivitySearchBinding>() {

    companion object {
        /**
         * Page 0 is the only page that shows the loading dialog and replaces the list instead of
         * appending to it.
         */
        private const val firstPage = 0
    }

    @Inject
    lateinit var baiduSearch: BaiduSearch
    /**
     * Set only through setGlobal; it chooses the search scope and turns result caching and
     * load-more on or off.
     */
    private var global = false
    val isGlobal get() = global

    // 页码
    private var page = firstPage

    // 搜索结果
    private var lastResult: Pair<String, List<PoiBean>>? = null

    /**
     * Read once when the activity is created; when true, taps on the switch are ignored, but
     * setGlobalSearch can still change the mode.
     */
    val worldSearchDisabled = UserSession.getBooleanConfig("mapvr_disable_world_search", false)

    private var loadingDialog: WaitDialog? = null
    /**
     * Any dialog still open is dismissed before a new one is shown, so overlapping loads never
     * leave one behind. Later pages rely on the refresh footer instead of the dialog.
     */
    private suspend fun searchData(): List<PoiBean> {
        loadingDialog?.doDismiss()
        if (page == firstPage) {
            loadingDialog = WaitDialog.show("加载中...")
        }
        val result = try { awaitWithMinDuration {

            // The blocked-word set is built once from config into a shared static field and then
            // reused. It splits on ASCII and full-width commas, so "a,b，c" becomes {a, b, c}. An
            // empty config gives an empty set.
            if (RsaUtils.mForbiddenSearchWords==null) {
                val fbWords = UserSession.getConfigOrDefault("mapvr_forbbiden_search_words", "")
                RsaUtils.mForbiddenSearchWords = if (fbWords.isEmpty()) {
                    emptySet<String>()
                } else {
                    fbWords.split(",", "，").toSet()
                }
            }

            // 命中屏蔽词时返回空结果
            if (RsaUtils.mForbiddenSearchWords!!.contains(keyword))
                // The keyword must match a blocked word exactly; one that only contains a blocked
                // word still gets searched.
                return@awaitWithMinDuration emptyList<PoiBean>()
            // 全球搜索同一关键词复用上次结果
            lastResult.let {
                // Only global searches write this cache, and load-more is off in global mode, so a
                // cached list always stands for page 0 of that keyword.
                if (global && it != null && keyword == it.first) {
                    return@awaitWithMinDuration it.second
                }
            }
            baiduSearch.searchPoi(keyword, page, global).also {
                if (global) {
                    lastResult = Pair(keyword, it)
                }
            }
        }
        } catch (e: Exception) {
            // A failed search (a network error) gives no result, so the dialog below still closes
            // and loadData still finishes the load-more.
            emptyList<PoiBean>()
        }
        // Runs after both success and failure, so the dialog never outlives the search.
        loadingDialog?.doDismiss()
        loadingDialog = null
        @Suppress("UNCHECKED_CAST")
        return result as List<PoiBean>
    }
    private val adapter by lazy { SearchAdapter() }
    /**
     * Overwritten on every submit, even when the trimmed text turns out empty.
     */
    private var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ImmersionBar.with(this)) {
            statusBarDarkFont(true)
            // Padding viewWhite by the status bar height keeps its content clear of the bar.
            binding.viewWhite.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
        binding.ivBack.setOnClickListener { finish() }
        binding.llSwitch.setOnClickListener {
            if (worldSearchDisabled) {
                return@setOnClickListener
            }
            setGlobal(!global)
        }
        ViewClickUtils.click(binding.imgQuery) {
            submitSearch()
        }
        // Accepts either the IME search action or a hardware Enter key; returning true consumes
        // the event.
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                submitSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.recyclerview.layoutManager =
            LinearLayoutManager(this)
        val divider =
            DividerItemDecoration(
                this,
                RecyclerView.VERTICAL
            ).apply {
                setDrawable(ContextCompat.getDrawable(this@SearchActivity, R.drawable.divider_sousuo)!!)
            }
        binding.recyclerview.addItemDecoration(divider)
        binding.recyclerview.adapter = adapter
        // The hit is passed as ScenicSpot JSON with GOOGLE for world results and BAIDU otherwise,
        // and its coordinates are copied over. If no activity can handle the intent, the stack
        // trace is printed and nothing else happens.
        adapter.setOnItemClickListener { adapter, view, position ->
            val list = adapter.data as List<PoiBean>
            val bean = list[position]
            try {
                startActivityForResult(Intent(this, PanoramaActivity::class.java).apply {
                    putExtras(Bundle().apply {
                        putString("scenicSpot", JsonUtils.toJson(ScenicSpot(bean.name, openType = if (bean.isWorld) OpenTypeEnum.GOOGLE
                            else OpenTypeEnum.BAIDU, address = bean.address).also { it.latitude = bean.latitude; it.longitude = bean.longitude }))
                    })
                }, 111)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        // Pull-to-refresh is off, so only load-more drives paging.
        binding.refreshlayout.setEnableRefresh(false)
        binding.refreshlayout.setOnRefreshLoadMoreListener(object :
            com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before loading, so the first load-more asks for page 1.
                page++
                loadData()
            }
        })

        with(binding.etSearch) {
            requestFocus()
        }
        // Focus and the keyboard open on launch so typing can start right away.
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    fun setGlobalSearch(global: Boolean) = setGlobal(global)

    /**
     * Changes only the mode and its label; results already listed stay until the next load.
     */
    private fun setGlobal(@Suppress("LocalVariableName") _global: Boolean) {
        global = _global
        with(binding.ivGlobalRound) {
            startAnimation(AnimationUtils.loadAnimation(this@SearchActivity, R.anim.anim_rotate))
        }
        binding.tvGlobal.text = if (global) "全球" else "国内"
    }

    private fun submitSearch() {

        keyword = binding.etSearch.getTrimmedText()
        // An empty keyword shows a toast and leaves page and list unchanged.
        if (keyword.isEmpty()) {
            ToastUtils.showShort(R.string.pls_type_keyword)
            return
        }
        KeyboardUtils.hideSoftInput(this)
        page = firstPage
        loadData()
    }

    private fun loadData() {
        launchInLifecycle {
            val result = searchData()
            binding.refreshlayout.finishLoadMore()
            // Load-more stays on only for domestic searches; global results come as a single page.
            binding.refreshlayout.setEnableLoadMore(!global)
            adapter.setEmptyView(R.layout.layout_no_data)
            // hasData is true only for a non-empty global result. A user without the MAP_VR
            // feature then gets a toast.
            val hasData = global && result.isNotEmpty()
            if (hasData) {
                if(!UserSession.hasFeature("MAP_VR")){
                    ToastUtils.showShort("全球搜索功能仅供会员使用！")
                }
            }
            // The list update is passed as a block together with hasData. On page 0 it replaces
            // the list, otherwise it appends.
            this@SearchActivity.ensureVipHint(
                "search",
                "全球搜索功能仅供会员使用",
                hasData
            ){
                if (page == firstPage) {
                    adapter.setList(result)
                } else {
                    adapter.addData(result)
                }
            }
        }
    }
}
