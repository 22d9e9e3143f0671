package com.solneto.xbqpanorama

import androidx.fragment.app.Fragment
import unnamed.DialogButtonListener

// GPS提示的回调：GPS已开启时再申请定位权限
class FragmentGpsPermissionCallback(
    private val fragment: Fragment,
    private val dialogMessage: String,
    private val callback: () -> Unit
) : DialogButtonListener {
    override fun onPermissionResult(requestCode: Int) {
        if (!isGpsEnabledForFragment(fragment)) {
            return
        }
        requestPermissionsForFragment(fragment, dialogMessage) { callback() }
    }
}
