package com.nornerio.mapvr_ui671

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.solneto.xbqsdk.XbqSdk
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MapVrApp : Hilt_MapVrApp() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        XbqSdk.app = this
    }
}
