package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** The app's name, version and manifest meta-data. */
object AppInfo {
    /** The meta-data value under key in the application's manifest entry, "" when absent. */
    @JvmStatic
    fun getMetaData(context: Context, key: String): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString() ?: ""
    }

    @JvmStatic
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}
