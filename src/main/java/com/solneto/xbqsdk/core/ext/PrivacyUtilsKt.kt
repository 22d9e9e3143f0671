/*
 * Builds the legal-document URLs for the app and starts third-party SDKs once the user accepts the
 * privacy terms. Each URL getter rebuilds its query on every read from the app name, manifest
 * metadata, package name and version code. showPrivacy checks a flag in the package-named
 * SharedPreferences. If the flag is set, SDK setup runs at once; if not, the privacy dialog either
 * starts setup or finishes the activity. initSdkAfterAgree writes that flag first, then sets up
 * logging, DialogX and Umeng analytics and crash reporting.
 */
@file:JvmName("PrivacyUtilsKt")

package com.solneto.xbqsdk.core.ext

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.EncodeUtils.urlEncode
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.kongzue.dialogx.DialogX
import com.uc.crashsdk.export.CrashApi
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import com.solneto.xbqsdk.XbqSdk
import unnamed.AppInfo
import unnamed.ConfigStore
import unnamed.UMCrashListener

/**
 * The app name and company are URL-encoded, while qq, pkg and market are inserted as read. The
 * query "?n=...&gs=...&qq=...&pkg=...&market=...&version=..." is appended to XbqSdk.privacyPolicyBaseUrl.
 */
val privacyPolicyUrl: String
    get() {
        val name = urlEncode(AppInfo.getAppName(XbqSdk.app))
        val gs = urlEncode(AppInfo.getMetaData(XbqSdk.app, "COMPANY"))
        val qq = AppInfo.getMetaData(XbqSdk.app, "QQ")
        val pkg = XbqSdk.app.packageName
        val chn = AppInfo.getMetaData(XbqSdk.app, "UMENG_CHANNEL")
        val code = AppInfo.getVersionCode(XbqSdk.app)
        // E.g. an app named Map Go gives ?n=Map+Go, followed by &gs=, &qq=, &pkg=, &market= and
        // &version=, always in this order.
        var str = "?n=$name"
        str = "$str&gs=$gs"
        str = "$str&qq=$qq"
        str = "$str&pkg=$pkg"
        str = "$str&market=$chn"
        str = "$str&version=$code"
        // The base URL is read at call time, so a changed base shows up on the next read.
        return XbqSdk.privacyPolicyBaseUrl + str
    }
/**
 * This builds the same query as privacyPolicyUrl, appended to XbqSdk.userAgreementBaseUrl.
 */
val userAgreementUrl: String
    get() {
        val name = urlEncode(AppInfo.getAppName(XbqSdk.app))
        val gs = urlEncode(AppInfo.getMetaData(XbqSdk.app, "COMPANY"))
        val qq = AppInfo.getMetaData(XbqSdk.app, "QQ")
        val pkg = XbqSdk.app.packageName
        val chn = AppInfo.getMetaData(XbqSdk.app, "UMENG_CHANNEL")
        val code = AppInfo.getVersionCode(XbqSdk.app)
        var str = "?n=$name"
        str = "$str&gs=$gs"
        str = "$str&qq=$qq"
        str = "$str&pkg=$pkg"
        str = "$str&market=$chn"
        str = "$str&version=$code"
        return XbqSdk.userAgreementBaseUrl + str
    }
/**
 * This builds the same query as privacyPolicyUrl, appended to XbqSdk.thirdPartyShareBaseUrl.
 */
val thirdPartyShareUrl: String
    get() {
        val name = urlEncode(AppInfo.getAppName(XbqSdk.app))
        val gs = urlEncode(AppInfo.getMetaData(XbqSdk.app, "COMPANY"))
        val qq = AppInfo.getMetaData(XbqSdk.app, "QQ")
        val pkg = XbqSdk.app.packageName
        val chn = AppInfo.getMetaData(XbqSdk.app, "UMENG_CHANNEL")
        val code = AppInfo.getVersionCode(XbqSdk.app)
        var str = "?n=$name"
        str = "$str&gs=$gs"
        str = "$str&qq=$qq"
        str = "$str&pkg=$pkg"
        str = "$str&market=$chn"
        str = "$str&version=$code"
        return XbqSdk.thirdPartyShareBaseUrl + str
    }
/**
 * This builds the same query as privacyPolicyUrl, appended to XbqSdk.personalInfoBaseUrl.
 */
val personalInfoUrl: String
    get() {
        val name = urlEncode(AppInfo.getAppName(XbqSdk.app))
        val gs = urlEncode(AppInfo.getMetaData(XbqSdk.app, "COMPANY"))
        val qq = AppInfo.getMetaData(XbqSdk.app, "QQ")
        val pkg = XbqSdk.app.packageName
        val chn = AppInfo.getMetaData(XbqSdk.app, "UMENG_CHANNEL")
        val code = AppInfo.getVersionCode(XbqSdk.app)
        var str = "?n=$name"
        str = "$str&gs=$gs"
        str = "$str&qq=$qq"
        str = "$str&pkg=$pkg"
        str = "$str&market=$chn"
        str = "$str&version=$code"
        return XbqSdk.personalInfoBaseUrl + str
    }
/**
 * This builds the same query as privacyPolicyUrl, appended to XbqSdk.childrenPrivacyBaseUrl.
 */
val childrenPrivacyUrl: String
    get() {
        val name = urlEncode(AppInfo.getAppName(XbqSdk.app))
        val gs = urlEncode(AppInfo.getMetaData(XbqSdk.app, "COMPANY"))
        val qq = AppInfo.getMetaData(XbqSdk.app, "QQ")
        val pkg = XbqSdk.app.packageName
        val chn = AppInfo.getMetaData(XbqSdk.app, "UMENG_CHANNEL")
        val code = AppInfo.getVersionCode(XbqSdk.app)
        var str = "?n=$name"
        str = "$str&gs=$gs"
        str = "$str&qq=$qq"
        str = "$str&pkg=$pkg"
        str = "$str&market=$chn"
        str = "$str&version=$code"
        return XbqSdk.childrenPrivacyBaseUrl + str
    }
/**
 * The same query as privacyPolicyUrl, appended to XbqSdk.vipAgreementBaseUrl.
 */
val vipAgreementUrl: String
    get() = XbqSdk.vipAgreementBaseUrl + privacyPolicyUrl.removePrefix(XbqSdk.privacyPolicyBaseUrl)

/**
 * SDK setup happens only in this function, so Umeng and DialogX are configured only once the
 * consent flag has been written.
 */
fun FragmentActivity.initSdkAfterAgree() {
    // commit writes synchronously, so the flag is stored before any SDK starts; showPrivacy reads
    // the same key to skip the dialog next time.
    getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().putBoolean("IS_AGREE_PRIVACY", true).commit()
    // 初始化日志
    val logConfig = LogUtils.getConfig()
    if (StringUtils.isSpace("sdklog")) {
        logConfig.setGlobalTag("")
    } else {
        logConfig.setGlobalTag("sdklog")
    }
    logConfig.setBorderSwitch(false)
    // Both log switches default to true when the logConfig store holds no value.
    logConfig.setLogSwitch(ConfigStore.getInstance("logConfig").getBoolean("enableLog", true))
    logConfig.setLog2FileSwitch(ConfigStore.getInstance("logConfig").getBoolean("enableLog2File", true))
    // DialogX初始化
    DialogX.init(applicationContext)
    val appContent = applicationContext
    val app = appContent.applicationContext
    // The Umeng app key and channel come from manifest metadata.
    val appKey = AppInfo.getMetaData(appContent, "UMENG_APPKEY")
    var channel = AppInfo.getMetaData(appContent, "UMENG_CHANNEL")
    // The channel 360 is sent to Umeng as q360, and all other channels pass through unchanged.
    if ("360" == channel) {
        channel = "q360"
    }
    val deviceType = UMConfigure.DEVICE_TYPE_PHONE
    val pushSecret = ""
    UMConfigure.init(app, appKey, channel, deviceType, pushSecret)
    UMConfigure.setLogEnabled(true)
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    MobclickAgent.setCatchUncaughtExceptions(true)
    UMConfigure.setProcessEvent(true)
    val params = Bundle()
    params.putBoolean("mCallNativeDefaultHandler", true)
    // The crash options and the crash callback are registered after UMConfigure.init.
    CrashApi.getInstance().updateCustomInfo(params)
    UMCrash.registerUMCrashCallback(UMCrashListener())
}

fun FragmentActivity.showPrivacy(onAgree: () -> Unit) {
    // Defaults to false, so the dialog appears until the flag has been written once.
    val isAgreePrivacy = getSharedPreferences(packageName, Context.MODE_PRIVATE).getBoolean("IS_AGREE_PRIVACY", false)
    // With consent already given, SDK setup runs again on each call, and onAgree runs right after
    // it without a dialog.
    if (isAgreePrivacy) {
        initSdkAfterAgree()
        onAgree.invoke()
        return
    }
    // The first callback sets up the SDKs before calling onAgree, so the caller can rely on them.
    // The second finishes this activity.
    XbqSdk.showPrivacyDialog(
        this,
        {
            initSdkAfterAgree()
            onAgree()
        },
        {
            finish()
        }
    )
}
