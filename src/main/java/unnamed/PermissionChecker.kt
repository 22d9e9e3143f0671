package unnamed

import android.content.Context
import android.content.Intent
import com.hjq.permissions.XXPermissions

/** Permission checks and the settings page where refused permissions can still be granted. */
object PermissionChecker {
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean = XXPermissions.isGranted(context, permissions)

    @JvmStatic
    fun createRequestIntent(context: Context?, permissions: List<String>): Intent =
        AppSettingsHelper.createPermissionSettingsIntent(context!!, permissions.toMutableList())
}
