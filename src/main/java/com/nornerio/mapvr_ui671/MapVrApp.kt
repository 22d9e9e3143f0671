/*
 * Sets up the app-wide XbqSdk hooks once per process, before any activity starts. onCreate
 * initialises Utils and stores the Application. It then assigns intent factories that return
 * explicit Intents for this app's main, login, VIP and agreement activities. Last, it derives six
 * page base URLs from XbqSdk.baseUrl.
 */
package com.nornerio.mapvr_ui671

import android.app.Application
import android.content.Intent
import com.nornerio.mapvr_ui671.entrance.MainActivity
import com.nornerio.mapvr_ui671.login_register.LoginActivity
import com.nornerio.mapvr_ui671.ui.setting.PrivacyPolicyAndUserAgreementActivity
import com.nornerio.mapvr_ui671.vip.VipActivity
import com.blankj.utilcode.util.Utils
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ext.privacyPolicyUrl
import com.solneto.xbqsdk.core.ext.userAgreementUrl
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MapVrApp : Hilt_MapVrApp() {
    override fun onCreate() {
        // super.onCreate runs first so the Hilt base class can inject the Application before the
        // SDK is set up.
        super.onCreate()
        Utils.init(this)
        XbqSdk.app = this
        XbqSdk.mainIntentFactory = { Intent(it, MainActivity::class.java) }
        // The app's own login, VIP and agreement screens, with the extras each reads.
        XbqSdk.loginIntentFactory = { Intent(it, LoginActivity::class.java) }
        XbqSdk.vipIntentFactory = { context, feature, where ->
            Intent(context, VipActivity::class.java).putExtra("feature", feature).putExtra("where", where)
        }
        // privacyPolicyUrl is read inside the lambda, so each Intent gets the value current when
        // it is built, not the value at the time onCreate ran.
        XbqSdk.privacyIntentFactory = {
            Intent(it, PrivacyPolicyAndUserAgreementActivity::class.java)
                .putExtra("title", "隐私政策").putExtra("url", privacyPolicyUrl)
        }
        XbqSdk.userAgreementIntentFactory = {
            Intent(it, PrivacyPolicyAndUserAgreementActivity::class.java)
                .putExtra("title", "用户协议").putExtra("url", userAgreementUrl)
        }
        // The agreement and list pages are served by the API server.
        XbqSdk.privacyPolicyBaseUrl = XbqSdk.baseUrl + "pages/privacy_policy"
        // baseUrl is read once here, so later changes to it do not reach these fields. It is
        // joined with no separator, so it needs a trailing slash.
        XbqSdk.userAgreementBaseUrl = XbqSdk.baseUrl + "pages/user_agreement"
        XbqSdk.thirdPartyShareBaseUrl = XbqSdk.baseUrl + "pages/third_party_share"
        XbqSdk.personalInfoBaseUrl = XbqSdk.baseUrl + "pages/personal_info"
        XbqSdk.childrenPrivacyBaseUrl = XbqSdk.baseUrl + "pages/children_privacy"
        XbqSdk.vipAgreementBaseUrl = XbqSdk.baseUrl + "pages/vip_agreement"
    }
}
