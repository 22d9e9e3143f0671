/*
 * Robolectric tests for the map tab and place search. They cover XbqMap3DInstance's local server
 * that answers the map page from assets, MapFragment's WebView with its "xbqsdk" JavaScript
 * bridge, the VIP gate on street view and over-zoom, and locating through the "baidu" and "system"
 * providers. They also cover SearchActivity's domestic and world searches and
 * SearchResultActivity. Before each test the server configs are set, and a new user registers and
 * logs in. The page side is checked through the shadow WebView's last loaded URL and last
 * evaluated JavaScript, while tests call bridge callbacks such as onMapLoaded themselves.
 */
package com.nornerio.mapvr_ui671.ui.map

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.webkit.WebView
import java.time.Duration
import android.widget.TextView
import com.fgwl.awgqjjdt.R
import com.kongzue.dialogx.DialogX
import com.nornerio.mapvr_ui671.ui.setting.ShareAppActivity
import com.solneto.xbqpanorama.PanoramaActivity
import com.solneto.xbqpanorama.BaiduSearch
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import java.net.ServerSocket
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import unnamed.LocationStore
import com.solneto.xbqmaputils.LatLngType
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import com.kongzue.dialogx.dialogs.WaitDialog
import android.os.Looper
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmap3d.XbqMap3DInstance
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.NetworkModule
import java.net.HttpURLConnection
import java.net.URL
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class MapTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the Hilt entry point is resolved from the current test's application.
     */
    private val apis get() = EntryPointAccessors.fromApplication(app, NetworkModule.Apis::class.java)

    @Before
    fun setUp() {
        DialogX.init(app)
        // Sets charge mode, four tile providers, the "baidu" location provider and world search
        // allowed; a test that changes other keys must restore them itself.
        server.configs["IS_CHARGE"] = "true"
        server.configs["mapvr_tile_provider"] = "google,zkxt,gaode,null"
        server.configs["mapvr_location_provider"] = "baidu"
        server.configs["mapvr_disable_world_search"] = "false"
        // A new account per test: nanoTime mod 1 000 000 000 keeps at most nine digits, so
        // 1234567891234 becomes "map567891234".
        val user = "map" + System.nanoTime() % 1_000_000_000
        runBlocking { assertTrue(apis.userApi().registerAndLogin(user, "secret1").success()) }
    }

    @Test
    fun localServerAnswersTheMapPageFromAssets() {
        runBlocking {
            XbqMap3DInstance.startServer(Robolectric.buildActivity(Activity::class.java).get())
            // Waits until the server listens, so listenPort is set before it is read.
            XbqMap3DInstance.waitForServerStarted()
        }
        val port = XbqMap3DInstance.server!!.listenPort
        // The index URL must point at that port.
        assertTrue(XbqMap3DInstance.getIndexUrl().endsWith(":$port/index.html"))
        // The index page refers to xbqmap3d.js, and the script defines window.xbqmap3d.
        assertTrue(URL("http://127.0.0.1:$port/index.html").readText().contains("xbqmap3d.js"))
        assertTrue(URL("http://127.0.0.1:$port/xbqmap3d.js").readText().contains("window.xbqmap3d"))
        // A path with no asset answers 404.
        assertEquals(404, (URL("http://127.0.0.1:$port/none.js").openConnection() as HttpURLConnection).responseCode)
    }

    private fun mapTab(): Pair<ShareAppActivity, MapFragment> {
        // Starts the local server without waiting for it; idleUntil below waits instead for the
        // fragment to add its WebView to webviewLayout.
        runBlocking { XbqMap3DInstance.startServer(Robolectric.buildActivity(Activity::class.java).get()) }
        val host = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        val fragment = MapFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil("map page") { fragment.binding.webviewLayout.childCount > 0 }
        return host to fragment
    }

    /** A click past the debounce of the one before. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * Shadow of the first child of webviewLayout, which must be a WebView; valid only after
     * mapTab's wait.
     */
    private val MapFragment.web get() = shadowOf(binding.webviewLayout.getChildAt(0) as WebView)

    private fun Activity.dialogMessage(): String? {
        // Idles first so a dialog just requested is on screen; returns null when the window has no
        // tv_message view.
        shadowOf(Looper.getMainLooper()).idle()
        return window.decorView.findViewById<TextView>(R.id.tv_message)?.text?.toString()
    }

    @Test
    fun mapTabLoadsTheIndexAndTheBridgeAnswersThePage() {
        val (_, map) = mapTab()
        // The tab loads the local server's index URL.
        assertEquals(XbqMap3DInstance.getIndexUrl(), map.web.lastLoadedUrl)
        val bridge = map.web.getJavascriptInterface("xbqsdk") as XbqMap3DBridge
        // The "xbqsdk" interface is the fragment's own map3DBridge, so callbacks the tests invoke
        // reach the fragment.
        assertSame(map.map3DBridge, bridge)
        // The tile provider string is passed through exactly as configured.
        assertEquals("google,zkxt,gaode,null", bridge.getTileProvider())
        // setUp sets no terrain or map provider; both read "tianditu".
        assertEquals("tianditu", bridge.getTerrainProvider())
        assertEquals("tianditu", bridge.getMapProvider())
        assertFalse("charge mode, no MAP_VR", bridge.isVip())
        assertFalse(bridge.isFree())
        assertEquals("official", bridge.getMarket())
        assertEquals("the licence check refuses", "", bridge.method01())
        assertEquals(app.packageName, bridge.getPackageName())

        map.binding.btnEnlarge.performClick()
        // Before onMapLoaded nothing is evaluated. Loading the map then runs the held zoomIn, and
        // later buttons evaluate at once.
        assertNull("held until the map loads", map.web.lastEvaluatedJavascript)
        bridge.onMapLoaded()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("xbqmap3d.zoomIn();", map.web.lastEvaluatedJavascript)
        map.binding.btnShrink.performClick()
        assertEquals("xbqmap3d.zoomOut();", map.web.lastEvaluatedJavascript)
        map.binding.btn3D.performClick()
        assertEquals("xbqmap3d.toggle3D();", map.web.lastEvaluatedJavascript)
    }

    @Test
    fun streetViewToggleMapTapAndOverZoomGoThroughTheVipGate() {
        val (host, map) = mapTab()
        val before = map.streetViewEnabled
        map.binding.btnStreetscape.performClick()
        // Each click flips streetViewEnabled. The label reads "关闭" after switching off and "开启"
        // after switching on.
        assertEquals(!before, map.streetViewEnabled)
        assertEquals(if (before) "关闭" else "开启", map.binding.streetscapeText.text.toString())
        map.binding.btnStreetscape.performClick()
        assertEquals(before, map.streetViewEnabled)
        map.streetViewEnabled = true
        // No dialog is showing yet, so the one awaited below comes from the map tap.
        assertNull(host.dialogMessage())
        // A map tap with street view on brings up the VIP hint instead of starting an activity.
        map.map3DBridge.onLocationClick(39.9055, 116.3976, 0.0)
        idleUntil("street view behind the VIP hint") { host.dialogMessage() != null }
        assertNull(shadowOf(host).nextStartedActivity)
        // The ?. tolerates a dialog without btn_cancel.
        host.window.decorView.findViewById<View>(R.id.btn_cancel)?.performClick()

        map.map3DBridge.onMapLoaded()
        // Past the maximum zoom, the page is told to reset its zoom and the VIP hint's message is
        // shown.
        map.map3DBridge.onMaxZoom()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("xbqmap3d.resetZoom();", map.web.lastEvaluatedJavascript)
        assertEquals("当前无法操作，想要继续放大，请购买VIP会员", host.dialogMessage())
    }

    @Test
    fun myLocationShowsTheFixOfTheBaiduProvider() {
        val (host, map) = mapTab()
        map.map3DBridge.onMapLoaded()
        // Without location permission, the first tap shows DialogX's positive-button prompt.
        tap(map.binding.btnMyLocation)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("asks for the permission",
            host.window.decorView.findViewById<android.view.View>(com.kongzue.dialogx.R.id.btn_selectPositive) != null)
        // With permissions granted, GPS on and a fresh last known fix, the second tap flies the
        // map there.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9087; longitude = 116.3975; accuracy = 5f; time = System.currentTimeMillis()
        })
        tap(map.binding.btnMyLocation)
        idleUntil("fly to my location") { map.web.lastEvaluatedJavascript?.startsWith("xbqmap3d.flyTo(") == true }
        // With the "baidu" provider only the 39.90 prefix is checked, and the stored point is
        // GCJ02.
        assertTrue(map.web.lastEvaluatedJavascript!!.startsWith("xbqmap3d.flyTo(39.90"))
        assertEquals(LatLngType.GCJ02, LocationStore.lastPoi!!.latlngType)

        // Switches to the "system" provider and reloads configs; that fix must be flown to with
        // its first four decimals unchanged.
        server.configs["mapvr_location_provider"] = "system"
        runBlocking { apis.userApi().configs() }
        manager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.2304; longitude = 121.4737; accuracy = 5f; time = System.currentTimeMillis()
        })
        tap(map.binding.btnMyLocation)
        idleUntil("fly to the system's fix") { map.web.lastEvaluatedJavascript?.startsWith("xbqmap3d.flyTo(31.2304,121.4737,") == true }
    }

    /**
     * Snapshots the list, searches, then waits until the data differs or a dialog shows. A search
     * whose results equal the previous list and that shows no dialog would time out.
     */
    private fun SearchActivity.search(keyword: String): SearchAdapter {
        val adapter = binding.recyclerview.adapter as SearchAdapter
        val before = adapter.data.toList()
        binding.etSearch.setText(keyword)
        tap(binding.imgQuery)
        idleUntil("search $keyword") { adapter.data != before || dialogMessage() != null }
        return adapter
    }

    @Test
    fun placeSearchPagesSwitchesToTheWorldAndBlocksForbiddenWords() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val adapter = activity.search("公园")
        // The first page holds 10 places, and a load-more adds 5 for 15.
        assertEquals(10, adapter.data.size)
        assertTrue("the list's footer pulls the next page", activity.binding.refreshlayout.autoLoadMore())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil("second page") { adapter.data.size > 10 }
        assertEquals(15, adapter.data.size)
        // This keyword leaves the list empty.
        assertTrue(activity.search("军事基地").data.isEmpty())

        activity.search("天安门广场")
        activity.binding.recyclerview.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        activity.binding.recyclerview.layout(0, 0, 1080, 1920)
        // Laid out at 1080x1920 so the first holder is bound; clicking it opens PanoramaActivity
        // with the place in its "scenicSpot" extra.
        activity.binding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val street = shadowOf(activity).nextStartedActivity
        assertEquals(PanoramaActivity::class.java.name, street.component!!.className)
        assertTrue(street.getStringExtra("scenicSpot")!!.contains("天安门广场"))

        // The switch moves to "全球". In charge mode a world search shows a dialog and adds no world
        // result.
        tap(activity.binding.llSwitch)
        assertEquals("全球", activity.binding.tvGlobal.text.toString())
        activity.search("东京塔")
        assertTrue("world results are for members", activity.dialogMessage() != null)
        assertTrue(adapter.data.none { it.isWorld })

        // With charge mode off and configs reloaded, the world search returns exactly one world
        // place.
        server.configs["IS_CHARGE"] = "false"
        runBlocking { apis.userApi().configs() }
        activity.binding.etSearch.setText("浅草寺")
        tap(activity.binding.imgQuery)
        idleUntil("world result") { adapter.data.any { it.isWorld } }
        assertEquals("浅草寺", adapter.data.single().name)

        // With world search disabled, a new SearchActivity's switch stays on "国内".
        server.configs["mapvr_disable_world_search"] = "true"
        runBlocking { apis.userApi().configs() }
        val disabled = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        tap(disabled.binding.llSwitch)
        assertEquals("国内", disabled.binding.tvGlobal.text.toString())
    }

    @Test
    fun aWorldSearchThatCannotConnectClosesItsWaitDialog() {
        val url = server.configs["mapvr_baidu_world_search_url"]!!
        server.configs["mapvr_baidu_world_search_url"] = "http://127.0.0.1:1/suggestion?query=%s"
        try {
            runBlocking { apis.userApi().configs() }
            val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
            tap(activity.binding.llSwitch)
            activity.binding.etSearch.setText("浅草寺")
            tap(activity.binding.imgQuery)
            val adapter = activity.binding.recyclerview.adapter as SearchAdapter
            // The search must end with the empty view shown and the WaitDialog closed.
            idleUntil("the search ends", Duration.ofMillis(50)) { adapter.hasEmptyView() && WaitDialog.getInstance()?.isShow != true }
        } finally {
            server.configs["mapvr_baidu_world_search_url"] = url
            runBlocking { apis.userApi().configs() }
        }
    }

    @Test
    @Config(shadows = [WebViewDebuggingShadow::class])
    fun searchResultLeavesWebDebuggingOffOutsideADebugBuild() {
        runBlocking { XbqMap3DInstance.startServer(Robolectric.buildActivity(Activity::class.java).get()) }
        val poi = com.solneto.xbqmaputils.PoiBean().apply {
            name = "天安门广场"; latlngType = LatLngType.BD09; latitude = 39.9096; longitude = 116.4041
        }
        val screen = Robolectric.buildActivity(SearchResultActivity::class.java,
            android.content.Intent(app, SearchResultActivity::class.java).putExtra("poi", poi)).setup().get()
        idleUntil("map page") { screen.binding.map.childCount > 0 }
        assertEquals(false, WebViewDebuggingShadow.enabled)
    }

    @Test
    fun searchResultShowsThePlaceFliesZoomsNavigatesAndOpensItsStreetView() {
        // Charge mode is off and configs are reloaded before the screen is built.
        server.configs["IS_CHARGE"] = "false"
        runBlocking { apis.userApi().configs() }
        runBlocking { XbqMap3DInstance.startServer(Robolectric.buildActivity(Activity::class.java).get()) }
        // A BD09 point is passed in the "poi" extra, and its name shows in locationName.
        val poi = com.solneto.xbqmaputils.PoiBean().apply {
            name = "天安门广场"; latlngType = LatLngType.BD09; latitude = 39.9096; longitude = 116.4041
        }
        val intent = android.content.Intent(app, SearchResultActivity::class.java).putExtra("poi", poi)
        val screen = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        assertEquals("天安门广场", screen.binding.locationName.text.toString())
        idleUntil("map page") { screen.binding.map.childCount > 0 }
        val web = shadowOf(screen.binding.map.getChildAt(0) as WebView)
        screen.map3DBridge.onMapLoaded()
        idleUntil("fly to the place") { web.lastEvaluatedJavascript?.startsWith("xbqmap3d.flyTo(") == true }
        // vr evaluates zoomIn, and collect evaluates zoomOut.
        screen.binding.vr.performClick()
        assertEquals("xbqmap3d.zoomIn();", web.lastEvaluatedJavascript)
        screen.binding.collect.performClick()
        assertEquals("xbqmap3d.zoomOut();", web.lastEvaluatedJavascript)

        tap(screen.binding.navi)
        shadowOf(Looper.getMainLooper()).idle()
        // btn_gaode in the navigation dialog starts a route intent whose data begins with the
        // androidamap scheme and dlat 39.90.
        screen.window.decorView.findViewById<View>(R.id.btn_gaode)!!.performClick()
        val amap = shadowOf(screen).nextStartedActivity
        assertTrue(amap.dataString!!.startsWith("androidamap://route?sourceApplication=amap&dlat=39.90"))

        tap(screen.binding.btnCheckJiejing)
        // The street-view start is awaited with peek, which leaves the queue intact, then taken
        // with nextStartedActivity.
        idleUntil("street view") { shadowOf(app).peekNextStartedActivity() != null }
        val street = shadowOf(app).nextStartedActivity
        assertEquals(PanoramaActivity::class.java.name, street.component!!.className)
        assertTrue(street.getStringExtra("scenicSpot")!!.contains("天安门广场"))
    }

    @Test
    fun zoomWithoutAPageAnswerIsZero() {
        // A bridge attached to no WebView and marked loaded answers getZoom with 0.
        val bridge = XbqMap3DBridge().apply { onMapLoaded() }
        assertEquals(0, runBlocking { bridge.getZoom() })
    }

    @Test
    fun aServerThatFailsToStartIsNotKept() {
        // The private static port field is reached by reflection so the next start uses a port the
        // test chooses.
        val port = XbqMap3DInstance::class.java.getDeclaredField("port").apply { isAccessible = true }
        // Stops and clears any server from earlier tests, so a null afterwards can only come from
        // this start.
        XbqMap3DInstance.server?.stop()
        XbqMap3DInstance.server = null
        // Holds port 65535 if it can be bound; runCatching leaves taken null when it cannot.
        val taken = runCatching { ServerSocket(65535) }.getOrNull()
        val before = port.getInt(null)
        port.setInt(null, 65535)
        runBlocking { XbqMap3DInstance.startServer(Robolectric.buildActivity(Activity::class.java).get()) }
        // Puts the old port back and closes the socket before the assertion, so later starts in
        // the class use the old port.
        port.setInt(null, before)
        taken?.close()
        assertNull(XbqMap3DInstance.server)
    }

    @Test
    fun worldSearchSendsTheWholeKeyword() {
        // The first keyword yields exactly the place "浅草寺"; the keyword containing & must yield no
        // results.
        assertEquals("浅草寺", runBlocking { BaiduSearch().searchPoi("日本浅草寺", 0, true) }.single().name)
        assertTrue(runBlocking { BaiduSearch().searchPoi("东京塔 & 浅草寺", 0, true) }.isEmpty())
    }

    @Test
    fun activityLocationCheckAsksForThePermissionWithGpsOn() {
        val host = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        // GPS is on, but no location permission has been granted.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        var ran = false
        host.ensureGpsAndLocationPermission { ran = true }
        shadowOf(Looper.getMainLooper()).idle()
        // The callback waits; only the permission prompt shows.
        assertFalse("not before the permission", ran)
        assertTrue("asks for it", host.window.decorView.findViewById<View>(com.kongzue.dialogx.R.id.btn_selectPositive) != null)
    }

    companion object {
        /**
         * One ApiServer serves the class; setUp rewrites some of its config keys before every
         * test.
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
