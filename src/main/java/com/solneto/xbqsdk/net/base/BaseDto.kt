package com.solneto.xbqsdk.net.base

import androidx.annotation.Keep
import com.blankj.utilcode.util.Utils
import unnamed.AppInfo

/** Every request body carries the app's identity: its package, market and version. */
@Keep
open class BaseDto {
    val appPackage: String = Utils.getApp().packageName
    val appMarket: String = AppInfo.getMetaData(Utils.getApp(), "UMENG_CHANNEL")
    val appVersion: Int = AppInfo.getVersionCode(Utils.getApp())
}
