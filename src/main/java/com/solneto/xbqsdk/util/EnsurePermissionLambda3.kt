/*
 * Activity counterpart of the fragment permission flow. It shows the permission popup, requests
 * the listed permissions through XXPermissions, then closes the dialog without waiting for the
 * result. A full grant runs onAllGranted and a partial grant only shows a toast. A denial passes
 * the denied list to onDenied and, if permanent, launches the request intent for result with
 * request code 1025.
 */
package com.solneto.xbqsdk.util

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import unnamed.ActivityLauncher
import unnamed.ActivityPermissionHost
import unnamed.DialogHandle
import unnamed.PermissionChecker

internal class EnsurePermissionLambda3(
    private val activity: Activity,
    private val message: String,
    private val permissions: Array<String>,
    private val onAllGranted: (() -> Unit)?,
    private val onDenied: ((List<String>) -> Unit)?
) : (DialogHandle) -> Unit {

    override fun invoke(it: DialogHandle) {
        // android.R.id.content is the root of the activity's content area, so the popup is
        // anchored there in place of a fragment view.
        val window = showPermissionPopup(activity.findViewById(android.R.id.content), message)
        val request = XXPermissions.with(activity)
        request.permission(*permissions)
        request.request(object : OnPermissionCallback {
                override fun onGranted(grantedPermissions: ArrayList<String>, allGranted: Boolean) {
                    window.dismiss()
                    if (!allGranted) {
                        ToastUtils.showShort("部分权限未正常授予")
                    } else {
                        onAllGranted?.invoke()
                    }
                }

                override fun onDenied(deniedPermissions: ArrayList<String>, never: Boolean) {
                    window.dismiss()
                    onDenied?.invoke(deniedPermissions)
                    if (never) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予权限")
                        // Unlike the fragment flow, this path has no liveness check and no
                        // empty-list branch. The intent is always built from deniedPermissions.
                        val intent = PermissionChecker.createRequestIntent(
                            activity,
                            deniedPermissions
                        )
                        val target = ActivityPermissionHost(activity)
                        ActivityLauncher.launchForResult(target, intent, 1025)
                    }
                }
            })
        it.dismiss()
    }

}
