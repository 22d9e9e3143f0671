/*
 * Collects app-wide helpers: error logging that can prefix the caller's source location, a
 * 5-bit-chunk text encoding for longs, Hilt entry point lookup from any Context, and builders for
 * system settings intents. Each intent builder tries a preferred intent and falls back when
 * isIntentAvailable rejects it, and createNotificationSettingsIntent ends in
 * createPermissionSettingsIntent. The only mutable shared state is debugEnabled, which log reads
 * on every call. Instances supply a ConcurrentHashMap through MapProvider and report WeChat
 * readiness.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import dagger.hilt.EntryPoints
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class AppSettingsHelper @Inject constructor() : MapProvider {
    /**
     * The Activity is not stored; this delegates to the injectable no-argument constructor.
     */
    constructor(context: Activity) : this()

    override fun createMap(): Any = ConcurrentHashMap<Any, Any>()

    /**
     * 微信开放平台环境：配置了微信 AppID，且装有微信
     */
    fun getWxCheckStatus(): String = when {
        UserSession.getConfigValue(SysConfigEnum.WX_APPID).isEmpty() -> "未配置微信AppID"
        !AppUtils.isAppInstalled("com.tencent.mm") -> "未安装微信"
        else -> "微信开放平台环境已配置好"
    }

    companion object {
        @JvmField val resumeToken = ArrayFillValue("RESUME_TOKEN")
        @JvmField
        var debugEnabled:Boolean = false
        @JvmStatic
        fun log(tag: String, message: String, tr: Throwable?) {
            val realMsg = if (debugEnabled) getCallerLocation() + message else message
            Log.e("lhp-" + tag, realMsg, tr)
        }

        @JvmStatic
        fun encodeLong(longValue: Long, sBuilder: StringBuilder) {
            var v = longValue
            v = v shl 1 // Shift left; negative values are complemented below
            if (longValue < 0) {
                v = v xor -0x1L // Complement negative values
            }
            // Emits 5 bits per char, low bits first, with 0x20 set while more chars follow; e.g.
            // 20 doubles to 40, giving 'g' ((8 or 32) + 63) then '@' (1 + 63), so "g@", while -1
            // becomes 1 and gives '@'.
            while (v >= 0x20) {
                sBuilder.append(Char((0x1f and v.toInt() or 0x20) + 63))
                v = v shr 5
            }
            sBuilder.append(Char(v.toInt() + 63))
        }

        @JvmStatic
        fun getEntryPoint(context: Context, entryPoint: Class<*>):  Any?{
            // Uses applicationContext directly when it is the Application; otherwise unwraps
            // ContextWrapper layers until one is found, throwing IllegalStateException if the
            // chain ends without one.
            val appContext = when (val sContext = context.applicationContext) {
                is Application -> sContext
                else -> {
                    var tmp = sContext
                    while (tmp is ContextWrapper) {
                        tmp = tmp.baseContext
                        if (tmp is Application) {
                            break
                        }
                    }
                    tmp as? Application ?: throw IllegalStateException("Could not find an Application in the given context: $sContext")
                }
            }
            return EntryPoints.get(appContext as Application, entryPoint)
        }

        @JvmStatic
        fun createPermissionSettingsIntent(context: Context, permissions: MutableList<String>?): Intent {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(context.getPackageUri())
            if (!permissions.isNullOrEmpty()) {
                // Extras are added only when permissions is non-empty and the
                // ro.miui.ui.version.name system property is non-empty.
                val isGetPermission = !TextUtils.isEmpty(IntentUtils.getSystemProperty("ro.miui.ui.version.name"))
                if (isGetPermission) {
                    val args = Bundle().apply {
                        putStringArrayList(
                            "permissionList",
                            if (permissions is ArrayList<String>) permissions else ArrayList(permissions)
                        )
                    }
                    intent.putExtras(args)
                    intent.putExtra("isGetPermission", true)
                }
            }
            // Fallback order is app details, application settings, manage applications, then
            // general settings, which is returned without an availability check.
            if (context.isIntentAvailable(intent)) {
                return intent
            }
            val intent2 = Intent("android.settings.APPLICATION_SETTINGS")
            if (context.isIntentAvailable(intent2)) {
                return intent2
            }
            val intent3 = Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS")
            return if (context.isIntentAvailable(intent3)) intent3 else Intent("android.settings.SETTINGS")
        }

        @JvmStatic
        fun getCallerLocation(): String {
            // Skip VM, JDK and logging frames to find the actual caller
            val line = Thread.currentThread().getStackTrace()
                .first {
                    !it.getClassName().startsWith("dalvik.system.VMStack") &&
                            !it.getClassName().startsWith("java.lang.") &&
                            !it.getClassName().startsWith("android.util.Log") &&
                            !it.getClassName().startsWith("unnamed.AppSettingsHelper") &&
                            !it.getClassName().startsWith("com.solneto.xbqmaputils.LogUtil")
                }
            val clsName = line.getClassName()
            val methodName = line.getMethodName()
            val fileLocation =
                line.getFileName() ?: "Unknown"
            val lineNumber = line.getLineNumber()
            // Yields Class.method(File:line) plus a newline, so the logged message starts on the
            // next line; a frame without a source file shows Unknown.
            return "$clsName.$methodName" + "($fileLocation:$lineNumber)\n"
        }

        @JvmStatic
        fun createMiuiPermissionIntent(context: Context): Intent? {
            var i: Intent? =
                Intent().setAction("miui.intent.action.APP_PERM_EDITOR")
                    .putExtra("extra_pkgname", context.packageName)
            var secIntent: Intent? = context.packageManager.getLaunchIntentForPackage("com.miui.securitycenter")
            // Each intent is nulled when unresolvable; the result is null when neither resolves,
            // the editor intent alone when the security center is unavailable, else both passed to
            // IntentUtils.combine.
            if (!context.isIntentAvailable(secIntent)) {
                secIntent = null
            }
            if (!context.isIntentAvailable(i)) {
                i = null
            }
            return if (context.isIntentAvailable(secIntent)) IntentUtils.combine(i, secIntent) else i
        }

        @JvmStatic
        fun createNotificationSettingsIntent(context: Context): Intent {
            // Android 8 and later pass the package through the platform extra; older releases use
            // the app_package and app_uid extras instead.
            val intent = if (VersionUtils.isAndroid8()) {
                Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra(
                    "android.provider.extra.APP_PACKAGE",
                    context.packageName
                )
            } else {
                Intent().setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("app_package", context.packageName)
                    .putExtra("app_uid", context.applicationInfo.uid)
            }
            // An unresolvable notification screen falls back to the app details chain with no
            // permission extras.
            return if (!context.isIntentAvailable(intent))
                createPermissionSettingsIntent(context, null)
            else intent
        }
    }
}
