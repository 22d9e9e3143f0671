package unnamed

import com.solneto.xbqsdk.XbqSdk
import com.umeng.umcrash.UMCrashCallback

/** Adds the app's version and user type to crash reports. */
class UMCrashListener : UMCrashCallback {
    override fun onCallback(): String =
        "versionCode=" + AppInfo.getVersionCode(XbqSdk.app) + ", userType=" +
            ConfigStore.getInstance(UserSession.USER_DATA_PREFS).getString(UserSession.USER_TYPE_KEY, "")
}
