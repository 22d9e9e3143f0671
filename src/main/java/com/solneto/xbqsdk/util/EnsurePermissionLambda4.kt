/*
 * Activity counterpart of the denied-permission check. Each listed permission is tested alone
 * against the activity, and the ones not granted go to onDenied in their original order, even when
 * none are denied. The dialog closes after that.
 */
package com.solneto.xbqsdk.util

import android.app.Activity
import unnamed.DialogHandle
import unnamed.IntentUtils
import unnamed.PermissionChecker

internal class EnsurePermissionLambda4(
    private val permissions: Array<String>,
    private val onDenied: ((List<String>) -> Unit)?,
    private val activity: Activity
) : (DialogHandle) -> Unit {

    override fun invoke(it: DialogHandle) {
        val denied = permissions.filter { permission ->
            !PermissionChecker.isGranted(activity, IntentUtils.asList(arrayOf(permission)))
        }
        onDenied?.invoke(denied)
        it.dismiss()
    }
}
