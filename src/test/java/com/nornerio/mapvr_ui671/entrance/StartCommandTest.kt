/*
 * Starts the stub ApiServer on a free port, opens WelcomeActivity with the launcher intent, agrees
 * to the consent dialog and waits for the activity it starts, then builds that as MainActivity.
 * The main screen is laid out at 1080x1920, and its shown text is collected, printed and drawn
 * into a PNG; native graphics mode lets the draw render real pixels. The server is stopped in
 * finally, even when a step or assertion fails.
 */
package com.nornerio.mapvr_ui671.entrance

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer

/**
 * The start command (README): runs the program in Robolectric against the API stand-in on
 * loopback, from the manifest's launcher through consent to the main screen; prints its tabs and
 * visible text and saves it as app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommandTest {

    /**
     * Depth first; a view that is not shown is skipped with its whole subtree, so text on hidden
     * tabs is left out.
     */
    private fun visibleText(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleText(view.getChildAt(i), out)
    }

    @Test
    fun startsOnTheMainScreen() {
        val server = ApiServer(0).startServer().exportSettings()
        try {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup().get()
            (welcome.supportFragmentManager.findFragmentByTag("privacy_dialog")
                as com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment).binding.btnAgree.performClick()
            // Agreeing starts work that may finish off the main thread; the loop runs queued
            // main-looper tasks and sleeps briefly until an activity start is recorded or 30
            // seconds pass.
            val end = System.currentTimeMillis() + 30_000
            while (shadowOf(welcome).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(welcome).nextStartedActivity)
                .setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            // Measured and laid out by hand to a fixed size, so the views have bounds to draw
            // into.
            val root = main.window.decorView
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val text = mutableListOf<String>()
            visibleText(root, text)
            println("Screen: ${main.javaClass.simpleName}")
            println("Tabs: " + main.fragments.joinToString { it.javaClass.simpleName })
            println("Visible text: " + text.joinToString(" | "))

            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The start.png system property overrides the path; the default is relative to the
            // working directory.
            val png = File(System.getProperty("start.png", "target/start-screen.png"))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved: ${png.absolutePath}")

            assertEquals(5, main.fragments.size)
            assertTrue(text.containsAll(listOf("地图", "国内", "国外", "直播", "设置")))
        } finally {
            server.stop()
        }
    }
}
