/*
 * Starts activities for the permission flow through a PermissionHost, so one call works from a
 * fragment or an activity; both launch methods catch ActivityNotFoundException, print it and
 * return normally.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment

/** What can start an activity for the permission flow: a fragment or an activity. */
interface PermissionHost {
    fun start(intent: Intent)

    fun startForResult(intent: Intent, requestCode: Int)
}

class FragmentPermissionHost(private val fragment: Fragment) : PermissionHost {
    override fun start(intent: Intent) = fragment.startActivity(intent)

    /**
     * Fragment.startActivityForResult is deprecated; its result returns to that fragment's
     * onActivityResult under requestCode.
     */
    @Suppress("DEPRECATION")
    override fun startForResult(intent: Intent, requestCode: Int) = fragment.startActivityForResult(intent, requestCode)
}

class ActivityPermissionHost(private val activity: Activity) : PermissionHost {
    override fun start(intent: Intent) = activity.startActivity(intent)

    override fun startForResult(intent: Intent, requestCode: Int) = activity.startActivityForResult(intent, requestCode)
}

/** Starts the settings page; a device without it is left alone. */
object ActivityLauncher {
    @JvmStatic
    fun launch(host: PermissionHost, intent: Intent) {
        try {
            host.start(intent)
        } catch (e: ActivityNotFoundException) {
            // The caller gets no sign of failure; nothing opens.
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun launchForResult(host: PermissionHost, intent: Intent, requestCode: Int) {
        try {
            host.startForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            // As in launch, a missing activity means no result ever arrives for requestCode.
            e.printStackTrace()
        }
    }
}
