package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View

/** One click listener for several screens; [action] picks what a click does to [target]. */
class LoginClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Back button: leaves the screen.
            2 -> (target as Activity).finish()
            // "Open GPS": the system's location settings.
            3 -> (target as Activity).startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
}
