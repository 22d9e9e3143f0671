/*
 * Searches scenic spots by keyword and a chosen category, shows the results in a two-column grid,
 * and opens a panorama when a result is tapped. The filters (keyword, tag, international flag and
 * the intent's country id) live in fields that onCreate seeds and the category options overwrite.
 * search reads them and sends a paged request through the injected API. A fresh search resets the
 * page and replaces the list, while load-more advances the page and appends to it. A user-info
 * event rechecks whether the grid should show VIP badges.
 */
package com.nornerio.mapvr_ui671.ui.demostic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.nornerio.mapvr_ui671.databinding.ActivitySearchScenicBinding
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.fgwl.awgqjjdt.R
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVrApi
import unnamed.StatusBarUtils
import unnamed.UserSession
import unnamed.click

@AndroidEntryPoint(VBActivity::class)
class SearchScenicActivity : Hilt_SearchScenicActivity<ActivitySearchScenicBinding>() {

    /**
     * Hilt injects this after the generated base class runs; it is used only inside search's
     * coroutine.
     */
    @Inject
    lateinit var mapVRApi: MapVrApi
    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    private val adapter by lazy {
        ViewAdapter()
    }
    /**
     * Sent as the international filter; onCreate sets it from countryId and the title, and the
     * category options overwrite it.
     */
    private var isInternational=false
    //判断是否展开旅游类型选择视图
    private var isOptionExpanded = false
    /**
     * Read lazily from the intent and 0 when the extra is absent; a nonzero value marks the search
     * as international in onCreate.
     */
    private val countryId :Long by lazy {
        intent.getLongExtra("countryId", 0)
    }
    //筛选参数
    private var keyword=""
    private var title=""
    private var tag=""
    /**
     * Zero-based page sent with each request; search resets it to firstPage or moves it forward by
     * one for load-more.
     */
    private var pageIndex = firstPage

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        const val firstPage = 0
    }

    object Starter {
        /**
         * NEW_TASK lets this screen be started from a context that is not an activity.
         */
        fun start(context: Context, title: String) {
            Intent(context, SearchScenicActivity::class.java).apply {
                putExtra("title", title)
                putExtra("countryId", 0L)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusBar = ImmersionBar.with(this)
        statusBar.statusBarDarkFont(true)
        binding.appBar.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        statusBar.init()
        // intent获取值
        title = intent.getStringExtra("title").toString()
        if (countryId!=0L){
            isInternational= true
            tag = ""
        }
        if (title == ""){
            isInternational = true
            tag= ""
        }else if (title==""){
            isInternational=false
            tag = ""
        }else if (title == ""){
            isInternational=false
            tag=""
        }else{
            isInternational = false
            tag=""
        }
        // Shows the starting category label based on the international flag worked out above.
        if (isInternational){
            binding.tvSelectedClassify.text = ""
        }else{
            binding.tvSelectedClassify.text= ""
        }

        binding.imgBack.click {
            finish()
        }
        // Tapping the group toggles the option panel and its arrow; the three option listeners
        // below are attached only once this group has been tapped.
        binding.searchClassifyChooseGroup.click {
            //展开旅游类型视图
            if (!isOptionExpanded){
                isOptionExpanded = true
                binding.searchClassifyOption.isVisible = true
                binding.imgClassifyArrow.setImageResource(R.drawable.ic_arrow_solid_up)
            }else {
                isOptionExpanded = false
                binding.searchClassifyOption.isVisible = false
                binding.imgClassifyArrow.setImageResource(R.drawable.ic_arrow_solid_down)
            }
            // Each option closes the panel, shows its own text as the selected category, and sets
            // tag and isInternational; it does not search, so the new filter applies on the next
            // search.
            binding.tvDomestic.click {
                binding.tvSelectedClassify.text = binding.tvDomestic.text
                binding.imgClassifyArrow.setImageResource(R.drawable.ic_arrow_solid_down)
                binding.searchClassifyOption.isVisible = false
                this.tag = ""
                isInternational=false
            }
            binding.tvInternational.click {
                binding.tvSelectedClassify.text = binding.tvInternational.text
                binding.imgClassifyArrow.setImageResource(R.drawable.ic_arrow_solid_down)
                binding.searchClassifyOption.isVisible = false
                tag = ""
                isInternational=true
            }
            binding.tvVR.click {
                binding.tvSelectedClassify.text = binding.tvVR.text
                binding.imgClassifyArrow.setImageResource(R.drawable.ic_arrow_solid_down)
                binding.searchClassifyOption.isVisible = false
                tag = ""
                isInternational=false
            }
        }
        binding.imgSearch.click {
            search()
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // 添加间距
        binding.recyclerView.addItemDecoration(
            GridSpaceDecoration(
                spanCount = 2,
                spacing = 6f,    // 水平间距(dp)
                startEdge = 20f,   // 顶部垂直间距(dp)，第一行 top再加14dp
                endEdge = 20f,// 底部垂直间距(dp)，bottom再加14dp
                sideStart = 6f,          // 包含边缘间距
                sideEnd = 6f,
            )
        )
        // The tapped item is passed straight to panoramaUtils to open its panorama.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            panoramaUtils.startPanorama(item)
        }
        // Pull-to-refresh is off; only load-more is used, and it fetches the next page with the
        // current filters.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            search(nextPage = true)
        }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
            }
            // Returning false leaves the editor action to default handling after the search
            // starts.
            false
        }
        // Focuses the search box and opens the keyboard as soon as the screen is created.
        binding.etSearch.run {
            requestFocus()
            KeyboardUtils.showSoftInput(this)
        }
    }

    /**
     * Reads the keyword, hides the keyboard, picks the page and queries the API; for example, a
     * fresh search sends page 0, two load-mores then send 1 and 2, and a new search goes back to
     * 0.
     */
    fun search(nextPage: Boolean = false) {
        this.keyword = binding.etSearch.text.toString()
        //搜索的时候隐藏键盘
        KeyboardUtils.hideSoftInput(this)
        pageIndex = if (nextPage) pageIndex + 1 else firstPage

        // Copies the filters into locals so the request uses their values at call time, even if
        // the category menu changes them meanwhile.
        val countryId = countryId
        val tag = tag
        val international = isInternational
        val keyword = keyword

        LifecycleCoroutines.launchInLifecycle(this) {
            val dto = SearchScenicSpotDto(
                pageIndex,
                keyword,
                tag,
                countryId,
                0L,
                false,
                international,
                null
            )
            val resp = mapVRApi.searchScenicSpots(dto)
            // Page 0 replaces the list and later pages append; on failure the list is unchanged,
            // but the empty view and finishLoadMore still run so the load-more footer ends its
            // loading state.
            if (resp.success()) {
                if (pageIndex == firstPage) {
                    adapter.setList(resp.data!!.content)
                } else {
                    adapter.addData(resp.data!!.content)
                }
            }
            adapter.setEmptyView(R.layout.layout_no_data)
            binding.refreshLayout.finishLoadMore()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Rechecks access and redraws every row so VIP badges appear or disappear.
        adapter.isVipUser = UserSession.hasFeatureAccess()
        adapter.notifyDataSetChanged()
    }
}
