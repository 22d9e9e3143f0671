/*
 * Tests PanoramaUtils against an ApiServer shared by the class. viewerUrl follows the started
 * intent into a real PanoramaActivity and returns the URL its PanoramaFragment's web view loads,
 * or "" when a toast appears instead. view runs viewPanorama in a coroutine, passing a gate lambda
 * that counts its calls and then runs the open action. It returns that count together with any
 * started intent. Parsing the scenicSpot JSON extra shows which kind of view was chosen and with
 * what title and coordinates.
 */
package com.solneto.xbqpanorama

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqsdk.net.mapvr.vo.OpenTypeEnum
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import unnamed.JsonUtils
import unnamed.NetworkModule
import testutil.idleUntil
import testutil.lastToast

@RunWith(RobolectricTestRunner::class)
class PanoramaTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Sets IS_CHARGE on the server, then fetches the configs so that the app picks up the new
     * value. The assert fails the test if the fetch does not succeed.
     */
    private fun loadConfigs(isCharge: Boolean) {
        server.configs["IS_CHARGE"] = isCharge.toString()
        val apis = EntryPointAccessors.fromApplication(app, NetworkModule.Apis::class.java)
        runBlocking { assertTrue(apis.userApi().configs().success()) }
    }

    private fun spotOf(intent: Intent): ScenicSpot =
        JsonUtils.getParser().fromJson(ScenicSpot::class.java, intent.getStringExtra("scenicSpot"))

    /**
     * Builds a spot with a fixed title; only the open type, coordinates and URL vary between
     * calls.
     */
    private fun spot(type: OpenTypeEnum, lat: Double = 0.0, lng: Double = 0.0, url: String = "") =
        ScenicSpot("景点", "", url, "", false, type, "", false, null).apply { latitude = lat; longitude = lng }

    /** Opens the viewer the way startPanorama does and returns the URL its page loads ("" when none). */
    private fun viewerUrl(spot: ScenicSpot): String {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PanoramaUtils(host).startPanorama(spot)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(PanoramaActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(PanoramaActivity::class.java, intent).setup().get()
        val fragment = viewer.supportFragmentManager.fragments.single() as PanoramaFragment
        var url: String? = null
        // Loading is asynchronous, so this polls until the web view has loaded a URL or a toast
        // reports that there is nothing to show. agentWeb and its chain may still be null early
        // on.
        idleUntil("the page or a toast") {
            url = fragment.agentWeb?.webCreator?.webView?.let { shadowOf(it).lastLoadedUrl }
            url != null || ShadowToast.getLatestToast() != null
        }
        return url ?: ""
    }

    @Test
    fun startPanoramaOpensTheViewerOnEachKindOfSpot() {
        val page = server.baseUrl + "vr/136"
        // A URL spot loads its page unchanged. A Baidu spot at a known point loads a URL ending in
        // that pid. A Google spot loads the bundled google.html with longitude before latitude. A
        // Baidu spot with no panorama loads nothing and shows a toast.
        assertEquals(page, viewerUrl(spot(OpenTypeEnum.URL, url = page)))
        assertTrue(viewerUrl(spot(OpenTypeEnum.BAIDU, 31.2457, 121.4971)).endsWith("&pid=09002200245D185FDB9BBFB"))
        assertEquals(
            "file:///android_asset/web/panorama/google.html?longitude=139.7454&latitude=35.6586",
            viewerUrl(spot(OpenTypeEnum.GOOGLE, 35.6586, 139.7454))
        )
        assertEquals("", viewerUrl(spot(OpenTypeEnum.BAIDU, 45.0, 100.0)))
        assertEquals("暂无该地点街景", lastToast())
    }

    /** Runs viewPanorama from a screen; the gate counts its calls and lets them through. */
    private fun view(point: TypedLatLng): Pair<Int, Intent?> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var gated = 0
        var done = false
        // viewPanorama suspends, so it runs in the host's lifecycleScope, and done marks when it
        // returns. The gate lambda receives open and must call it with a scope before any viewer
        // can start.
        host.lifecycleScope.launch {
            PanoramaUtils(host).viewPanorama(point, "", false) { open -> gated++; open(host.lifecycleScope) }
            done = true
        }
        idleUntil("viewPanorama") { done }
        var started: Intent? = null
        // A started viewer and a refusal toast both arrive only after idling, so this polls for
        // either one.
        idleUntil("the viewer or a refusal") {
            started = shadowOf(host).nextStartedActivity
            started != null || ShadowToast.getLatestToast() != null
        }
        return gated to started
    }

    @Test
    fun viewPanoramaOpensBaiduOrGoogleViewsWhereAllowed() {
        // With charging on, the BD09 point passes the gate once and opens a Baidu view titled from
        // the lookup. The first WGS84 point opens a Google view that keeps latitude 25.04. The
        // second passes the gate but has no data and shows a toast. With charging off, the last
        // point starts nothing and its toast has no trailing period.
        loadConfigs(isCharge = true)
        val (gated, baidu) = view(TypedLatLng(31.2457, 121.4971, LatLngType.BD09))
        assertEquals(1, gated)
        spotOf(baidu!!).let { assertEquals(OpenTypeEnum.BAIDU, it.openType); assertEquals("外滩", it.title) }

        val (_, taiwan) = view(TypedLatLng(25.04, 121.56, LatLngType.WGS84))
        spotOf(taiwan!!).let {
            assertEquals(OpenTypeEnum.GOOGLE, it.openType)
            assertEquals("台湾省", it.title)
            assertEquals(25.04, it.latitude, 1e-9)
        }

        val (gatedInChina, lhasa) = view(TypedLatLng(29.65, 91.1, LatLngType.WGS84))
        assertEquals(1, gatedInChina)
        assertNull(lhasa)
        assertEquals("该地点暂无街景数据.", lastToast())

        // Resets toasts so that the final check sees only the toast from the free-mode call.
        ShadowToast.reset()
        loadConfigs(isCharge = false)
        assertNull(view(TypedLatLng(48.86, 2.35, LatLngType.WGS84)).second)
        assertEquals("该地点暂无街景数据", lastToast())
    }

    @Test
    fun hasBaiduPanoramaAnswersFromTheLookup() {
        // The activity is only created, not set up. The first point is expected to have a Baidu
        // panorama and the second not.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        runBlocking {
            assertTrue(PanoramaUtils(host).hasBaiduPanorama(TypedLatLng(39.9151, 116.4039, LatLngType.BD09)))
            assertFalse(PanoramaUtils(host).hasBaiduPanorama(TypedLatLng(29.65, 91.1, LatLngType.WGS84)))
        }
    }

    companion object {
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
