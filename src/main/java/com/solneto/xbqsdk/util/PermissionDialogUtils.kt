package com.solneto.xbqsdk.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permissions with a reason: what is already granted goes straight to onAllGranted; what is missing is
 * explained in a dialog first and then asked of the system. onDenied gets the permissions still refused.
 */
object PermissionDialogUtils {
    private val requests = AtomicInteger()

    fun ensurePermission(
        activity: Activity,
        permissions: Array<String>,
        message: String,
        onAllGranted: (() -> Unit)?,
        onDenied: ((List<String>) -> Unit)? = null
    ) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            onAllGranted?.invoke()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("权限申请")
            .setMessage(message)
            .setPositiveButton("确定") { _, _ -> request(activity as ComponentActivity, missing, onAllGranted, onDenied) }
            .setNegativeButton("取消") { _, _ -> onDenied?.invoke(missing) }
            .show()
    }

    fun ensurePermissionForFragment(
        fragment: Fragment,
        permissions: Array<String>,
        message: String,
        onAllGranted: (() -> Unit)?,
        onDenied: ((List<String>) -> Unit)? = null
    ) = ensurePermission(fragment.requireActivity(), permissions, message, onAllGranted, onDenied)

    private fun request(
        activity: ComponentActivity,
        missing: List<String>,
        onAllGranted: (() -> Unit)?,
        onDenied: ((List<String>) -> Unit)?
    ) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permission_dialog_" + requests.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = missing.filter { result[it] != true }
            if (denied.isEmpty()) {
                onAllGranted?.invoke()
            } else {
                ToastUtils.showShort("部分权限未正常授予")
                onDenied?.invoke(denied)
            }
        }
        launcher.launch(missing.toTypedArray())
    }
}
