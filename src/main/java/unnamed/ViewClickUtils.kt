package unnamed

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore a second click within half a second of the last one. */
object ViewClickUtils {
    private const val INTERVAL_MS = 500L

    @JvmStatic
    fun click(view: View, block: (View) -> Unit = {}) {
        var last = -INTERVAL_MS
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= INTERVAL_MS) {
                last = now
                block(it)
            }
        }
    }
}

fun View.click(block: () -> Unit) = ViewClickUtils.click(this) { block() }
