/*
 * Shows a country list beside a two-column grid of scenic spots, and pages through spot search
 * results. onViewCreated wires both lists, subscribes to events, loads the countries once and
 * requests the first spot page. Paging state lives in page, countryId and international.
 * loadSceneryData reads page and countryId when its coroutine runs, so callers must set them
 * before calling it. Click and load-more handling goes to listener objects that receive this
 * fragment, and the spot click listener reaches back into viewAdapter and panoramaUtils. A
 * UserInfoChanged event refreshes the VIP badges.
 */
package com.nornerio.mapvr_ui671.ui.foreign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nornerio.mapvr_ui671.databinding.FragmentForeignBinding
import com.nornerio.mapvr_ui671.ui.demostic.SearchScenicActivity
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.fgwl.awgqjjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.util.coroutine.launchInViewLifecycle
import com.solneto.xbqsdk.util.registerSubscriber
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CountryItemClickListener
import unnamed.ForeignRefreshListener
import unnamed.MapVrApi
import unnamed.StatusBarUtils
import unnamed.UserSession
import unnamed.click
import unnamed.viewBinding

@AndroidEntryPoint(Fragment::class)
class ForeignFragment : Hilt_ForeignFragment(R.layout.fragment_foreign) {

    private val binding by viewBinding(FragmentForeignBinding::bind)
    val viewAdapter by lazy { ForeignAdapter() }
    val countryAdapter by lazy { CountryAdapter() }

    @Inject
    lateinit var mapVRApi: MapVrApi

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    /**
     * 当前页码
     */
    var page = 0

    /**
     * 国家id
     */
    var countryId: Long = 0

    /**
     * 是否查询国外景点
     */
    var international = true

    /**
     * Runs on every resume. It makes the status bar transparent with dark icons and pads the root
     * by the status bar height so content starts below it. init() then applies the configured
     * options.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            val view = binding.root
            view.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment for events such as UserInfoChanged, which onUserInfoChanged
        // handles.
        registerSubscriber()

        //跳转搜索页面
        binding.btnSearch.click {
            SearchScenicActivity.Starter.start(requireContext(), "")
        }

        //国家列表
        binding.countryRecyclerview.run {
            adapter = countryAdapter
            layoutManager = LinearLayoutManager(this@ForeignFragment.context)
            addItemDecoration(
                LinearSpaceDecoration(
                    8f,
                    8f,
                    0f,
                    0f,
                    0
                )
            )
        }
        countryAdapter.setOnItemClickListener(CountryItemClickListener(this))

        //景点列表
        binding.viewRecyclerview.run {
            adapter = viewAdapter
            layoutManager = GridLayoutManager(this@ForeignFragment.context, 2)
            addItemDecoration(
                GridSpaceDecoration(
                    2,
                    8f,
                    8f,
                    8f,
                    8f,
                    8f
                )
            )
        }
        viewAdapter.setOnItemClickListener(ForeignItemClickListener(this))

        //刷新/加载更多功能
        binding.viewRefreshlayout.setOnLoadMoreListener(ForeignRefreshListener(this))
        // Pull-to-refresh is turned off, so only load-more triggers further spot requests.
        binding.viewRefreshlayout.setEnableRefresh(false)

        // Countries are requested once per created view. On failure the list stays empty and
        // nothing retries.
        launchInViewLifecycle {
            mapVRApi.getCountries(BaseDto()).run {
                if (success()) {
                    countryAdapter.setList(this.data)
                }
            }
        }

        loadSceneryData(international)
    }

    /**
     * Runs on the main thread because it changes adapter state and redraws rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        viewAdapter.vipUser = UserSession.hasFeatureAccess()
        //刷新景点列表VIP标识
        viewAdapter.notifyDataSetChanged()
    }

    /**
     * 加载景点数据
     */
    fun loadSceneryData(isInternational: Boolean) {
        // The request uses the current page and countryId. Page 0 replaces the grid, and any other
        // page appends its content after what is already shown.
        launchInViewLifecycle {
            val searchVo = SearchScenicSpotDto(
                page,
                "",
                "",
                countryId,
                0L,
                false,
                isInternational,
                null
            )
            //请求成功，填充列表
            mapVRApi.searchScenicSpots(searchVo).run {
                if (this.success()) {
                    if (page == 0) {
                        viewAdapter.setList(this.data!!.content)
                    } else {
                        viewAdapter.addData(this.data!!.content)
                    }
                }
                // Called after both successful and failed responses, so the empty view is set and
                // the load-more indicator stops.
                viewAdapter.setEmptyView(R.layout.layout_no_data)
                binding.viewRefreshlayout.finishLoadMore()
            }
        }
    }
}
