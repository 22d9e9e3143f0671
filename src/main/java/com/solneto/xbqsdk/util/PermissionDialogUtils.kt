package com.solneto.xbqsdk.util

import android.app.Activity
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.util.dialog.MessageDialogHandle
import unnamed.PermissionChecker
import unnamed.createMessageDialog

/**
 * Runtime permissions with a reason: when all are granted onAllGranted runs at once; otherwise a dialog explains
 * [message] first, and its ok button asks the system (EnsurePermissionLambda1/3), its cancel button reports the
 * ones still missing to onDenied (EnsurePermissionLambda2/4).
 */
object PermissionDialogUtils {
    fun ensurePermission(
        activity: Activity,
        permissions: Array<String>,
        message: String,
        onAllGranted: (() -> Unit)?,
        onDenied: ((List<String>) -> Unit)? = null
    ) {
        if (PermissionChecker.isGranted(activity, permissions.asList())) {
            onAllGranted?.invoke()
            return
        }
        (createMessageDialog(
            XbqSdk.helper, activity, "权限申请", message, "确定", "取消",
            EnsurePermissionLambda3(activity, message, permissions, onAllGranted, onDenied),
            EnsurePermissionLambda4(permissions, onDenied, activity)
        ) as MessageDialogHandle).show2()
    }

    fun ensurePermissionForFragment(
        fragment: Fragment,
        permissions: Array<String>,
        message: String,
        onAllGranted: (() -> Unit)?,
        onDenied: ((List<String>) -> Unit)? = null
    ) {
        if (PermissionChecker.isGranted(fragment.requireContext(), permissions.asList())) {
            onAllGranted?.invoke()
            return
        }
        (createMessageDialog(
            XbqSdk.helper, fragment.requireContext(), "权限申请", message, "确定", "取消",
            EnsurePermissionLambda1(fragment, message, permissions, onAllGranted, onDenied),
            EnsurePermissionLambda2(permissions, onDenied, fragment)
        ) as MessageDialogHandle).show2()
    }
}
