package com.nornerio.mapvr_ui671

import android.app.Application
import android.content.Intent
import com.nornerio.mapvr_ui671.entrance.MainActivity
import com.blankj.utilcode.util.Utils
import com.solneto.xbqsdk.XbqSdk
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MapVrApp : Hilt_MapVrApp() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        XbqSdk.app = this
        XbqSdk.mainIntentFactory = { Intent(it, MainActivity::class.java) }
        // The agreement and list pages are served by the API server.
        XbqSdk.avatarUrl = XbqSdk.a + "pages/privacy_policy"
        XbqSdk.token = XbqSdk.a + "pages/user_agreement"
        XbqSdk.deviceId = XbqSdk.a + "pages/third_party_share"
        XbqSdk.nickname = XbqSdk.a + "pages/personal_info"
        XbqSdk.phone = XbqSdk.a + "pages/children_privacy"
        XbqSdk.userId = XbqSdk.a + "pages/vip_agreement"
    }
}
