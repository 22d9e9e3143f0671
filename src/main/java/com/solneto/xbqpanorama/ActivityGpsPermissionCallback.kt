/*
 * Handles the result of a location-service prompt for an activity. resultCode is ignored and GPS
 * is checked again: if it is on, coarse and fine location permission is requested, otherwise a
 * short toast is shown.
 */
package com.solneto.xbqpanorama

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import unnamed.ResultCodeListener

// GPS提示的回调：GPS已开启时申请定位权限，否则提示
class ActivityGpsPermissionCallback(
    private val activity: Activity,
    private val dialogMessage: String,
    private val callback: () -> Unit
) : ResultCodeListener {
    override fun onResult(resultCode: Int) {
        if (isGpsEnabledForActivity(activity)) {
            requestPermissionsForActivity(activity, dialogMessage) { callback() }
        } else {
            ToastUtils.showShort("定位服务未打开")
        }
    }
}
