package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

/** Runs block on the main thread unless the activity is finishing or gone. */
fun Activity.runOnActivity(block: () -> Unit) {
    if (isFinishing || isDestroyed) return
    runOnUiThread(block)
}

/** Runs block on the main thread while the fragment is added to its activity. */
fun Fragment.runOnFragment(block: () -> Unit) {
    val host = activity ?: return
    host.runOnUiThread {
        if (isAdded) block()
    }
}
