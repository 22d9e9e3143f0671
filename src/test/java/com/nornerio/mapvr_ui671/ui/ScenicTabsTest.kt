/*
 * Robolectric tests that drive the scenic-spot screens against one ApiServer shared by the class.
 * They cover the domestic tab's paged lists, a classify page whose next page fails once, the
 * scenic search screen and the foreign tab. Each test hosts its screen in a SearchScenicActivity
 * and waits with idleUntil until a list's adapter holds an exact count. It then lays the list out
 * at 1080x1920 so view holders are bound, and clicks rows. An opened spot is read back from the
 * next started activity's "scenicSpot" JSON extra, and a VIP spot must first pass a confirm
 * dialog.
 */
package com.nornerio.mapvr_ui671.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fgwl.awgqjjdt.R
import com.kongzue.dialogx.DialogX
import com.nornerio.mapvr_ui671.ui.demostic.DemosticFragment
import com.nornerio.mapvr_ui671.ui.demostic.SearchScenicActivity
import com.nornerio.mapvr_ui671.ui.demostic.ViewClassifyFragment
import com.nornerio.mapvr_ui671.ui.foreign.ForeignFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solneto.xbqpanorama.PanoramaActivity
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import unnamed.JsonUtils
import unnamed.MapVrApi
import unnamed.NetworkModule
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class ScenicTabsTest {
    /**
     * A getter, so every access reads the application of the current test's Robolectric
     * environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The VIP gate shows a DialogX dialog, so DialogX needs the application before any screen
        // is built.
        DialogX.init(app)
        // Charge mode with one free trial is the setting under which tapThroughGate expects
        // confirming the dialog to open a VIP spot.
        server.configs["IS_CHARGE"] = "true"
        server.configs["FREE_TRIALS"] = "1"
        val apis = EntryPointAccessors.fromApplication(app, NetworkModule.Apis::class.java)
        // Pulls the configs just set into the app through the Hilt entry point; a failed answer
        // stops the test here rather than inside a later screen.
        runBlocking { assertTrue(apis.userApi().configs().success()) }
    }

    /** Lays [view] out at 1080x1920; [idle] runs pending work after, which may lay the window out again. */
    private fun layOut(view: View, idle: Boolean = true) {
        // EXACTLY specs force the full 1080x1920 size, whatever the view's layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        // Skipping idle lets a caller lay out a second time without running queued work in
        // between.
        if (idle) shadowOf(Looper.getMainLooper()).idle()
    }

    private fun adapterOf(list: RecyclerView) = list.adapter as BaseQuickAdapter<*, *>

    /** Waits for the list to hold [count] items and returns the item views as laid out. */
    private fun items(list: RecyclerView, count: Int): List<View> {
        // Polls every 50 ms for exactly count items; a list that settles at another size never
        // matches, and idleUntil fails with the label.
        idleUntil("$count items", Duration.ofMillis(50)) { adapterOf(list).data.size == count }
        // The first pass may queue work that idle then runs. The second pass, without idling,
        // binds the holders for the final state.
        layOut(list)
        layOut(list, idle = false)
        // At most four views come back: count 10 gives positions 0 to 3, and count 1 gives only
        // position 0. The !! fails if a holder in that range is not bound.
        return (0 until minOf(count, 4)).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Returns the resource id the badge drawable was created from, or null when the badge is not
     * VISIBLE; every item layout must contain img_is_vip or !! fails.
     */
    private fun badge(item: View): Int? = item.findViewById<ImageView>(R.id.img_is_vip)!!
        .takeIf { it.visibility == View.VISIBLE }?.let { shadowOf(it.drawable).createdFromResId }

    private fun loadMore(root: View, refresh: Int) {
        // The assertion fails when the refresh layout does not start a load-more; the second of
        // idle that follows gives its request and delayed updates time to run.
        assertTrue(root.findViewById<SmartRefreshLayout>(refresh)!!.autoLoadMore())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Each call builds a new SearchScenicActivity with an empty "title" extra and takes it through
     * setup, to host fragments and dialogs.
     */
    private fun host(): SearchScenicActivity = Robolectric.buildActivity(SearchScenicActivity::class.java,
        Intent(app, SearchScenicActivity::class.java).putExtra("title", "")).setup().get()

    private fun show(host: SearchScenicActivity, fragment: Fragment): View {
        // commitNow creates the fragment's view at once, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        layOut(fragment.requireView())
        return fragment.requireView()
    }

    /**
     * Takes the next started activity off the queue and returns null if there is none. Otherwise
     * the activity must target PanoramaActivity, and its "scenicSpot" extra is parsed back into a
     * ScenicSpot. A second call sees the next start, not the same one.
     */
    private fun openedSpot(activity: Activity): ScenicSpot? = shadowOf(activity).nextStartedActivity?.let {
        assertEquals(PanoramaActivity::class.java.name, it.component!!.className)
        JsonUtils.getParser().fromJson(ScenicSpot::class.java, it.getStringExtra("scenicSpot"))
    }

    /** Taps a VIP spot: the gate's dialog shows; confirming spends the free trial and opens it. */
    private fun tapThroughGate(activity: Activity, item: View): ScenicSpot? {
        item.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Proves the tap alone opens nothing; only confirming the dialog may start
        // PanoramaActivity.
        assertNull("not before the gate", shadowOf(activity).nextStartedActivity)
        // Looked up from the window's decor view, where the dialog's views are found, not from the
        // list item.
        activity.window.decorView.findViewById<View>(R.id.btn_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return openedSpot(activity)
    }

    @Test
    fun domesticTabPagesListBadgedSpotsAndOpenThemThroughTheGate() {
        val host = host()
        val view = show(host, DemosticFragment())
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)!!
        // The DemosticFragment instance is needed for its childFragmentManager, which holds the
        // pager's pages.
        val demostic = host.supportFragmentManager.fragments.filterIsInstance<DemosticFragment>().single()
        // Waits until a child fragment whose "type" argument equals type has a view; the VR page
        // is asked for only after its tab is clicked.
        fun page(type: String): View {
            var page: View? = null
            idleUntil("page $type", Duration.ofMillis(50)) {
                page = demostic.childFragmentManager.fragments
                    .firstOrNull { it.arguments?.getString("type") == type }?.view
                page != null
            }
            return page!!
        }
        val domesticPage = page("国内")
        val domestic = domesticPage.findViewById<RecyclerView>(R.id.recyclerview)!!
        val firstItems = items(domestic, 10)
        // Every item of this adapter must be a ScenicSpot, or the cast fails.
        val spots = adapterOf(domestic).data.map { it as ScenicSpot }
        assertEquals("天安门", spots[0].title)
        // The badge follows the spot: img_vip_logo for a VIP spot and img_free_logo for any other.
        assertEquals(if (spots[0].isVip) R.drawable.img_vip_logo else R.drawable.img_free_logo, badge(firstItems[0]))
        // The poster arrives after the list is bound, so the test waits for its drawable instead
        // of checking it at once.
        idleUntil("poster from the server", Duration.ofMillis(50)) { firstItems[0].findViewById<ImageView>(R.id.poster)!!.drawable != null }
        loadMore(domesticPage, R.id.refreshLayout)
        // One load-more takes the list from 10 to 14 items, so the next page for this query adds
        // 4.
        items(domestic, 14)

        // Clicking the VR tab must move the pager to index 1 and move the selected state of
        // tab_text from guonei_tab to VR_tab.
        view.findViewById<View>(R.id.VR_tab)!!.performClick()
        assertEquals(1, pager.currentItem)
        assertTrue(view.findViewById<View>(R.id.VR_tab)!!.findViewById<TextView>(R.id.tab_text)!!.isSelected)
        assertFalse(view.findViewById<View>(R.id.guonei_tab)!!.findViewById<TextView>(R.id.tab_text)!!.isSelected)
        val vr = page("VR").findViewById<RecyclerView>(R.id.recyclerview)!!
        val vrItems = items(vr, 10)
        val vrSpots = adapterOf(vr).data.map { it as ScenicSpot }
        assertTrue(vrSpots.all { it.tag == "720yun" })

        // A free spot opens PanoramaActivity straight away, and the parsed extra's url must be
        // that spot's.
        val free = vrSpots.indexOfFirst { !it.isVip }
        vrItems[free].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(vrSpots[free].url, openedSpot(host)!!.url)
        val vip = vrSpots.indexOfFirst { it.isVip }
        // The VIP spot shows the VIP badge and opens only after the gate's dialog is confirmed.
        assertEquals(R.drawable.img_vip_logo, badge(vrItems[vip]))
        assertEquals(vrSpots[vip].title, tapThroughGate(host, vrItems[vip])!!.title)
    }

    @Test
    fun aNextPageThatFailedIsAskedAgainByTheNextLoadMore() {
        // The classify page is shown on its own, with the same "type" argument as the domestic
        // page.
        val fragment = ViewClassifyFragment().apply { arguments = bundleOf("type" to "国内") }
        val view = show(host(), fragment)
        val list = view.findViewById<RecyclerView>(R.id.recyclerview)!!
        items(list, 10)
        val api = fragment.mapVRApi
        // Delegates every call to the real api except searchDomesticStreetview, which throws
        // IOException, so only list requests fail.
        fragment.mapVRApi = object : MapVrApi by api {
            override suspend fun searchDomesticStreetview(dto: SearchDomesticStreetviewDto):
                DataResponse<PagedList<ScenicSpot>> = throw IOException("offline")
        }
        // This load-more fails. Once the real api is back, the next load-more must take the list
        // from 10 to 14, which shows the failed page was asked for again and not skipped.
        loadMore(view, R.id.refreshLayout)
        fragment.mapVRApi = api
        loadMore(view, R.id.refreshLayout)
        items(list, 14)
    }

    @Test
    fun scenicSearchListsMatchingSpotsByCategoryAndPages() {
        val activity = host()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Lets 600 ms of main-looper time pass, then types the keyword, opens the category
        // chooser, picks a category and taps search.
        fun search(keyword: String, category: Int) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            activity.findViewById<TextView>(R.id.et_search)!!.text = keyword
            activity.findViewById<View>(R.id.search_classify_choose_group)!!.performClick()
            activity.findViewById<View>(category)!!.performClick()
            activity.findViewById<View>(R.id.img_search)!!.performClick()
        }
        search("VR全景", R.id.tv_VR)
        items(list, 10)
        loadMore(activity.window.decorView, R.id.refreshLayout)
        // A load-more takes this search from 10 to 12 items, and every title must still contain
        // the keyword.
        items(list, 12)
        assertTrue(adapterOf(list).data.all { (it as ScenicSpot).title.contains("VR全景") })

        search("东京", R.id.tv_international)
        // In the tv_international category this keyword yields exactly one spot, and clicking it
        // opens PanoramaActivity.
        val found = items(list, 1)
        assertEquals("东京塔", (adapterOf(list).data[0] as ScenicSpot).title)
        found[0].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("东京塔", openedSpot(activity)!!.title)

        search("无此景点", R.id.tv_domestic)
        // A keyword with no match ends with empty data and the adapter's empty view set.
        idleUntil("the no-data view", Duration.ofMillis(50)) { adapterOf(list).hasEmptyView() }
        assertTrue(adapterOf(list).data.isEmpty())
    }

    @Test
    fun foreignTabListsCountriesAndTheirSpots() {
        val host = host()
        val view = show(host, ForeignFragment())
        val countries = view.findViewById<RecyclerView>(R.id.country_recyclerview)!!
        val spots = view.findViewById<RecyclerView>(R.id.view_recyclerview)!!
        // The spot list's first page of 10 is waited for before the country list of 6, whose first
        // row is the one clicked.
        items(spots, 10)
        val japan = items(countries, 6)[0]
        // The first page is Japan's already, so wait for the tap's own answer: each answer sets a new no-data view.
        val noDataBefore = adapterOf(spots).emptyLayout?.getChildAt(0)
        japan.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Laid out again so the clicked row is rebound and its selected_mark reflects the new
        // selection.
        layOut(countries)
        assertTrue(countries.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.selected_mark)!!.isSelected)
        idleUntil("Japan's spots", Duration.ofMillis(50)) {
            // Both conditions must hold: a different no-data child proves the tap's answer
            // arrived, and every address starting with "日本" proves the list holds that answer.
            adapterOf(spots).emptyLayout?.getChildAt(0) !== noDataBefore &&
                adapterOf(spots).data.all { (it as ScenicSpot).address?.startsWith("日本") == true }
        }
        // The load-more runs on the spot list's own refresh layout, view_refreshlayout, and takes
        // the list to 12.
        loadMore(view, R.id.view_refreshlayout)
        val shown = items(spots, 12)
        val list = adapterOf(spots).data.map { it as ScenicSpot }
        val vip = list.indexOfFirst { it.isVip }
        assertEquals(list[vip].title, tapThroughGate(host, shown[vip])!!.title)

        // The foreign tab's search button starts SearchScenicActivity.
        view.findViewById<View>(R.id.btn_search)!!.performClick()
        assertEquals(SearchScenicActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    companion object {
        /**
         * One ApiServer serves every test of the class. setUp writes its configs map before each
         * test, so only those keys are reset between tests.
         */
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer(0).startServer().exportSettings()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
