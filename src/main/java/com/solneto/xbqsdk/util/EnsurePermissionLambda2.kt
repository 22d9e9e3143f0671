/*
 * Dialog action that collects the listed permissions the fragment's context does not currently
 * hold, checking each one on its own. It passes that list, which may be empty, to onDenied and
 * then closes the dialog.
 */
package com.solneto.xbqsdk.util

import androidx.fragment.app.Fragment
import unnamed.DialogHandle
import unnamed.IntentUtils
import unnamed.PermissionChecker

internal class EnsurePermissionLambda2(
    private val permissions: Array<String>,
    private val onDenied: ((List<String>) -> Unit)?,
    private val fragment: Fragment
) : (DialogHandle) -> Unit {

    override fun invoke(it: DialogHandle) {
        val denied = permissions.filter { permission ->
            !PermissionChecker.isGranted(fragment.requireContext(), IntentUtils.asList(arrayOf(permission)))
        }
        onDenied?.invoke(denied)
        it.dismiss()
    }
}
