package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

/** Settings intents and system properties. */
object IntentUtils {
    @JvmStatic
    fun asList(array: Array<String>): List<String> = array.toList()

    @JvmStatic
    fun isActivityDead(activity: android.app.Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed

    @JvmStatic
    fun isFragmentDead(fragment: androidx.fragment.app.Fragment): Boolean = !fragment.isAdded || fragment.isDetached || fragment.isRemoving

    const val SUB_INTENT = "sub_intent"

    /** main, carrying sub as its fallback under SUB_INTENT; sub when there is no main. */
    @JvmStatic
    fun combine(main: Intent?, sub: Intent?): Intent? {
        if (main == null) return sub
        if (sub != null) main.putExtra(SUB_INTENT, sub)
        return main
    }

    /** The system property's value, "" when unset or unreadable. */
    @SuppressLint("PrivateApi")
    @JvmStatic
    fun getSystemProperty(key: String): String = try {
        Class.forName("android.os.SystemProperties").getMethod("get", String::class.java, String::class.java)
            .invoke(null, key, "") as String
    } catch (e: Exception) {
        ""
    }
}

object VersionUtils {
    @JvmStatic
    fun isAndroid8(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}

fun Context.getPackageUri(): Uri = Uri.parse("package:$packageName")

/** Whether some activity answers intent. */
fun Context.isIntentAvailable(intent: Intent?): Boolean =
    intent != null && packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
