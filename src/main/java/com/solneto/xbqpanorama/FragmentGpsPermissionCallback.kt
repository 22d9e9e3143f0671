/*
 * Handles the result of a location-service prompt for a fragment. resultCode is ignored and GPS is
 * checked again; location permission is requested only if it is on, otherwise nothing happens.
 */
package com.solneto.xbqpanorama

import androidx.fragment.app.Fragment
import unnamed.ResultCodeListener

// GPS提示的回调：GPS已开启时再申请定位权限
class FragmentGpsPermissionCallback(
    private val fragment: Fragment,
    private val dialogMessage: String,
    private val callback: () -> Unit
) : ResultCodeListener {
    override fun onResult(resultCode: Int) {
        if (!isGpsEnabledForFragment(fragment)) {
            return
        }
        requestPermissionsForFragment(fragment, dialogMessage) { callback() }
    }
}
