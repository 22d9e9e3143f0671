package com.nornerio.mapvr_ui671.ui.map

import android.app.Activity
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
import unnamed.BaseMapCallbacks
import unnamed.NetworkModule
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MapTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val apis get() = EntryPointAccessors.fromApplication(app, NetworkModule.Apis::class.java)

    @Before
    fun setUp() {
        server.configs["IS_CHARGE"] = "true"
        server.configs["mapvr_tile_provider"] = "google,zkxt,gaode,null"
        val user = "map" + System.nanoTime() % 1_000_000_000
        runBlocking { assertTrue(apis.userApi().registerAndLogin(user, "secret1").success()) }
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out: $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun localServerAnswersTheMapPageFromAssets() {
        runBlocking {
            XbqMap3DInstance.startServer(Robolectric.buildActivity(Activity::class.java).get())
            XbqMap3DInstance.waitForServerStarted()
        }
        val port = XbqMap3DInstance.server!!.listenPort
        assertTrue(XbqMap3DInstance.getIndexUrl().endsWith(":$port/index.html"))
        assertTrue(URL("http://127.0.0.1:$port/index.html").readText().contains("xbqmap3d.js"))
        assertTrue(URL("http://127.0.0.1:$port/xbqmap3d.js").readText().contains("window.xbqmap3d"))
        assertEquals(404, (URL("http://127.0.0.1:$port/none.js").openConnection() as HttpURLConnection).responseCode)
    }

    @Test
    fun bridgeAnswersThePageAndHoldsScriptsUntilTheMapLoads() {
        val sent = mutableListOf<String>()
        val bridge = XbqMap3DBridge()
        bridge.webCallback = object : BaseMapCallbacks() {
            override fun runJavaScript(script: String) {
                sent += script
            }
        }
        assertEquals("google,zkxt,gaode,null", bridge.getTileProvider())
        assertEquals("tianditu", bridge.getTerrainProvider())
        assertEquals("tianditu", bridge.getMapProvider())
        assertFalse("charge mode, no MAP_VR", bridge.isVip())
        assertFalse(bridge.isFree())
        assertEquals("official", bridge.getMarket())
        assertEquals("the licence check refuses", "", bridge.method01())
        assertEquals(app.packageName, bridge.getPackageName())

        bridge.zoomIn()
        bridge.zoomOut()
        assertTrue(sent.isEmpty())
        bridge.onMapLoaded()
        assertEquals(listOf("xbqmap3d.zoomIn();", "xbqmap3d.zoomOut();"), sent)
        bridge.toggleMapType()
        assertEquals("xbqmap3d.toggleMapType();", sent.last())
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
