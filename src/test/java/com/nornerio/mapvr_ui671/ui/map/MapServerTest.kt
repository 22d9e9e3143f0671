package com.nornerio.mapvr_ui671.ui.map

import android.app.Activity
import com.solneto.xbqmap3d.XbqMap3DInstance
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MapServerTest {
    @Test
    fun localServerAnswersTheMapPageFromAssets() {
        runBlocking {
            XbqMap3DInstance.startServer(Robolectric.buildActivity(Activity::class.java).get())
            XbqMap3DInstance.waitForServerStarted()
        }
        val port = XbqMap3DInstance.server!!.listenPort
        assertTrue(port >= 10000)
        assertTrue(XbqMap3DInstance.getIndexUrl().endsWith(":$port/index.html"))
        val page = URL("http://127.0.0.1:$port/index.html").readText()
        assertTrue(page.contains("xbqmap3d.js"))
        assertTrue(URL("http://127.0.0.1:$port/xbqmap3d.js").readText().contains("window.xbqmap3d"))
        val missing = URL("http://127.0.0.1:$port/none.js").openConnection() as HttpURLConnection
        assertEquals(404, missing.responseCode)
    }
}
