package unnamed

import android.app.Activity
import android.view.View

/** A screen's home button: [action] 0 closes [target] and goes back to the map tab under it. */
class SecondaryClickListener(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (action == 0) (target as Activity).finish()
    }
}
