package testutil

import android.os.Looper
import android.widget.TextView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Runs the main looper until [done] holds, failing after 30 s of real time (servers answer on other
 * threads). Each round moves the looper's clock on by [step]; zero runs only what is due.
 */
fun idleUntil(what: String, step: Duration = Duration.ZERO, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        assertTrue("timed out: $what", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(10)
    }
}

/** The latest toast's text: a plain toast's, or the text view blankj's ToastUtils puts in its own. */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.let { v -> (v as? TextView ?: v.findViewById<TextView>(android.R.id.message))?.text?.toString() }
