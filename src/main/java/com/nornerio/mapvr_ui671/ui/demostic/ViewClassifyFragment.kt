/*
 * Shows one category of panoramas in a two-column grid, fetched page by page from MapVrApi and
 * opened through PanoramaUtils after a VIP check. onViewCreated wires the list, load-more paging
 * and an event subscription, then loads page 0. Each load-more raises page and calls loadData.
 * loadData then fills or extends the adapter, or rolls page back on failure. A UserInfoChanged
 * event refreshes the adapter's VIP flag and redraws the rows.
 */
package com.nornerio.mapvr_ui671.ui.demostic

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.nornerio.mapvr_ui671.databinding.FragmentViewClassifyBinding
import com.nornerio.mapvr_ui671.vip.ensureVipHintFragment
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.fgwl.awgqjjdt.R
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import com.solneto.xbqsdk.util.registerSubscriber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVrApi
import unnamed.UserSession
import unnamed.viewBinding

@AndroidEntryPoint(Fragment::class)
class ViewClassifyFragment : Hilt_ViewClassifyFragment(R.layout.fragment_view_classify) {
    @Inject
    lateinit var mapVRApi: MapVrApi

    /**
     * Zero-based page index shared by the load-more handler and loadData.
     */
    var page = 0

    private val adapter: ViewAdapter by lazy {ViewAdapter()}
    private val binding by viewBinding(FragmentViewClassifyBinding::bind)
    // Category from the arguments, domestic by default
    private val type by lazy {arguments?.getString("type")?:"国内"}

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        adapter.isVipUser = UserSession.hasFeatureAccess()
        // The VIP flag can change how every row looks, so the whole list is rebound, not single
        // items.
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerSubscriber()
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerview.addItemDecoration(
            GridSpaceDecoration(2, 12F, 8F, 8F, 14F, 14F))
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The item's isVip flag is passed as isHint; the panorama opens only through the
            // callback that ensureVipHintFragment controls.
            ensureVipHintFragment("ViewClassifyFragment", isHint = item.isVip) {
                panoramaUtils.startPanorama(item)
            }
        }
        // Pull-to-refresh is off, so nothing here resets page to 0 after the first load; only
        // load-more paging is offered.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            page += 1
            LifecycleCoroutines.launchInViewLifecycle(this) {
                loadData()
            }
        }
        LifecycleCoroutines.launchInViewLifecycle(this) {
            loadData()
        }
    }

    // Loads the current page for this category; page 0 replaces the list, later pages append
    internal suspend fun loadData() {
        val res = try { when(type) {
            "国内"->{
                binding.countryGroup.isGone = true
                mapVRApi.searchDomesticStreetview(SearchDomesticStreetviewDto(page, ""))
            }
            "VR"->{
                binding.countryGroup.isGone = true
                mapVRApi.searchScenicSpots(SearchScenicSpotDto(page, "", "720yun", 0L, 0L, false, false, null))
            }
            else->return
        }
        } catch (e: Exception) {
            // A network error fails the page as an error answer does.
            null
        }
        // A thrown error leaves res null, so both exceptions and unsuccessful replies take the
        // else branch. For example, load-more moves page from 2 to 3, the call fails, page drops
        // back to 2, and the next load-more asks for 3 again.
        if (res?.success() == true) {
            if(page==0){
                // The !! assumes every successful reply carries data; setList replaces the rows
                // shown.
                adapter.setList(res.data!!.content)
            }else{
                adapter.addData(res.data!!.content)
            }
        } else {
            // The failed page is asked again by the next load-more.
            page -= 1
        }
        // Set after every load; the adapter shows this layout only while its list is empty.
        adapter.setEmptyView(R.layout.layout_no_data)
        // Runs on success and failure alike, so the load-more footer always stops after a load
        // that reached the request.
        binding.refreshLayout.finishLoadMore()
    }
}
