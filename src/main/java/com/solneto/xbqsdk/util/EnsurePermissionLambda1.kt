/*
 * Acts as a dialog action that takes a DialogHandle. It shows the popup from showPermissionPopup
 * over the fragment's view, asks XXPermissions for every listed permission, and closes the dialog.
 * Both callbacks remove the popup first. onAllGranted runs only on a full grant, while a denial
 * hands the denied list to onDenied. On permanent denial it opens a settings screen for the
 * fragment's activity, but only while the fragment and activity pass the IntentUtils liveness
 * checks.
 */
package com.solneto.xbqsdk.util

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import unnamed.ActivityLauncher
import unnamed.AppSettingsHelper
import unnamed.DialogHandle
import unnamed.FragmentPermissionHost
import unnamed.IntentUtils
import unnamed.PermissionChecker

internal class EnsurePermissionLambda1(
    private val fragment: Fragment,
    private val message: String,
    private val permissions: Array<String>,
    private val onAllGranted: (() -> Unit)?,
    private val onDenied: ((List<String>) -> Unit)?
) : (DialogHandle) -> Unit {

    override fun invoke(it: DialogHandle) {
        // requireView throws if the fragment has no view yet, so this action must not run before
        // the fragment's view is created.
        val window = showPermissionPopup(fragment.requireView(), message)
        val request = XXPermissions.with(fragment)
        request.permission(*permissions)
        request.request(object : OnPermissionCallback {
                override fun onGranted(grantedPermissions: ArrayList<String>, allGranted: Boolean) {
                    window.dismiss()
                    // A partial grant only shows a toast, and neither onAllGranted nor onDenied is
                    // called from this branch.
                    if (!allGranted) {
                        ToastUtils.showShort("部分权限未正常授予")
                    } else {
                        onAllGranted?.invoke()
                    }
                }

                override fun onDenied(deniedPermissions: ArrayList<String>, never: Boolean) {
                    window.dismiss()
                    // onDenied runs before the permanence check, so it gets the denied list even
                    // when a settings screen is opened afterwards.
                    onDenied?.invoke(deniedPermissions)
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                        if (!IntentUtils.isFragmentDead(fragment)) {
                            val fragmentActivity = fragment.activity
                            if (!IntentUtils.isActivityDead(fragmentActivity) && !IntentUtils.isFragmentDead(fragment)) {
                                // An empty denied list selects the general permission settings
                                // intent and a plain launch. Otherwise the request intent for
                                // exactly those permissions is launched for result with request
                                // code 1025.
                                val intent = if (deniedPermissions.isEmpty()) {
                                    AppSettingsHelper.createPermissionSettingsIntent(
                                        fragmentActivity!!,
                                        null
                                    )
                                } else {
                                    PermissionChecker.createRequestIntent(
                                        fragmentActivity,
                                        deniedPermissions
                                    )
                                }
                                val target = FragmentPermissionHost(fragment)
                                if (deniedPermissions.isEmpty()) {
                                    ActivityLauncher.launch(target, intent)
                                } else {
                                    ActivityLauncher.launchForResult(target, intent, 1025)
                                }
                            }
                        }
                    }
                }
            })
        // XXPermissions returns from request without waiting for the user, so the dialog closes as
        // soon as the request is issued.
        it.dismiss()
    }

}
