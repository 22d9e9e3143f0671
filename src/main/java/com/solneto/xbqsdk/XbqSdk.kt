/*
 * Holds the SDK's global settings and the factories that build Intents for the login, VIP and
 * web-page screens. Any factory `var` can be replaced to send a screen elsewhere. The launch
 * methods call whichever factory is current and then start the result. `app` is `lateinit`, so it
 * must be assigned before `getApp` is read, or the read throws
 * `UninitializedPropertyAccessException`. The privacy dialog is shown through a stored lambda that
 * wires the agree and reject callbacks onto a fragment that can't be cancelled.
 */
package com.solneto.xbqsdk

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solneto.xbqsdk.core.ext.personalInfoUrl
import com.solneto.xbqsdk.core.ext.privacyPolicyUrl
import com.solneto.xbqsdk.core.ext.thirdPartyShareUrl
import com.solneto.xbqsdk.core.ext.userAgreementUrl
import com.solneto.xbqsdk.core.ext.vipAgreementUrl
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipUIData
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
import unnamed.DialogProvider

object XbqSdk {
    // The base URL, API prefix and inner version come from settings (system properties),
    // so that a run points the app at the API server on this machine.
    @JvmStatic
    val baseUrl: String get() = System.getProperty("xbq.api.url") ?: "http://localhost:8686/"

    /**
     * This is a getter, so the property is read again on every access and a change takes effect on
     * the next read; without it the value is "1".
     */
    @JvmStatic
    val innerVersion: String get() = System.getProperty("xbq.inner_version") ?: "1"

    /**
     * This is also read on every access; without the property it is "api/".
     */
    @JvmStatic
    val apiPrefix: String get() = System.getProperty("xbq.api.prefix") ?: "api/"

    @JvmStatic
    var appId: String = ""

    @JvmStatic
    var appSecret: String = ""

    @JvmStatic
    var channel: String = "1"

    /**
     * Null by default, and nothing in this object calls it.
     */
    @JvmStatic
    var mainIntentFactory: ((Context) -> Intent)? = null

    /**
     * The default login screen gets both extras set to false.
     */
    @JvmStatic
    var loginIntentFactory: (Context) -> Intent = {
        Intent(it, XbqLoginActivity::class.java).apply {
            putExtra("canReturnBack", false)
            putExtra("showOtherLoginType", false)
        }
    }

    /**
     * `getApp` returns this field directly, so an early read fails instead of returning null.
     */
    lateinit var app: Application
    @JvmStatic
    val getApp: Application
        get() {
            return app
        }

    @JvmStatic
    var vipAgreementBaseUrl: String = ""

    @JvmStatic
    var userAgreementBaseUrl: String = ""

    @JvmStatic
    var personalInfoBaseUrl: String = ""

    @JvmStatic
    var childrenPrivacyBaseUrl: String = ""

    @JvmStatic
    var privacyPolicyBaseUrl: String = ""

    @JvmStatic
    var thirdPartyShareBaseUrl: String = ""


    var featureDescriber:((String) -> String)? = null

    // 构建 VIP UI 数据，发起VIP页面
    var vipIntentFactory: (Context,
                           String,
                           String) -> Intent = { context, feature, where ->
        val data = XbqVipUIData(feature, "解锁VIP特权")
        Intent(context, XbqVipActivity::class.java).apply {
            // The feature goes out both as a plain string extra and inside the `vipUiData` object.
            putExtra("feature", data.feature)
            putExtra("where", where)
            putExtra("vipUiData", data)
        }
    }

    // 隐私政策页面
    var privacyIntentFactory: (Context) -> Intent = {
        Intent(it, XbqWebviewActivity::class.java).apply {
            putExtra("title", "隐私政策")
            // The lambda reads `privacyPolicyUrl` each time it runs, not once when the factory is
            // assigned.
            putExtra("url", privacyPolicyUrl)
        }
    }
    @JvmStatic
    fun openPrivacyPolicy(context: Context) {
        val intent = privacyIntentFactory(context)
        // Plain assignment replaces any flags the factory set, rather than adding to them.
        // `FLAG_ACTIVITY_NEW_TASK` is needed when `context` is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    // 用户协议页面
    var userAgreementIntentFactory: (Context) -> Intent = {
        Intent(it, XbqWebviewActivity::class.java).apply {
            putExtra("title", "用户协议")
            putExtra("url", userAgreementUrl)
        }
    }
    /**
     * Follows the same pattern as `openPrivacyPolicy`: build the Intent from the current factory,
     * overwrite its flags, then start it.
     */
    @JvmStatic
    fun openUserAgreement(context: Context) {
        val intent = userAgreementIntentFactory(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    // VIP协议页面
    var vipAgreementIntentFactory: (Context) -> Intent = {
        Intent(it, XbqWebviewActivity::class.java).apply {
            // This object has no launcher for this factory or the two below, so callers must build
            // and start those Intents themselves.
            putExtra("title", "会员服务协议")
            putExtra("url", vipAgreementUrl)
        }
    }

    // 收集个人信息清单页面
    var collectedListIntentFactory: (Context) -> Intent = {
        Intent(it, XbqWebviewActivity::class.java).apply {
            putExtra("title", "已收集个人信息清单")
            putExtra("url", personalInfoUrl)
        }
    }

    // SDK共享清单页面
    var sdkShareListIntentFactory: (Context) -> Intent = {
        Intent(it, XbqWebviewActivity::class.java).apply {
            putExtra("title", "SDK共享清单")
            putExtra("url", thirdPartyShareUrl)
        }
    }


    /**
     * 显示隐私弹窗的辅助方法
     * @param activity 当前 Activity
     * @param onAgree 同意回调
     * @param onReject 拒绝回调
     */
    @JvmStatic
    val showPrivacyDialog: ((activity: FragmentActivity,
                             onAgree: () -> Unit,
                             onReject: () -> Unit) -> Unit) = { activity: FragmentActivity,
                                                                onAgree: () -> Unit,
                                                                onReject: () -> Unit ->
        val dialog = PrivacyDialogFragment().apply {
            // 设置成不可取消
            isCancelable = false
            // 用户点击"同意"按钮
            this.agreeCallback = onAgree
            // 用户点击"拒绝"按钮
            this.refuseCallback = onReject
        }
        dialog.show(activity.supportFragmentManager, "privacy_dialog")
    }

    @JvmField
    val helper = DialogProvider()
}
