/*
 * Gates actions behind membership: callbacks run at once for users with access, or when hinting is
 * off; otherwise a dialog is shown whose confirm action hands the callback to the SDK's
 * ensureFeature.
 */
package com.nornerio.mapvr_ui671.vip

import android.app.Activity
import androidx.fragment.app.Fragment
import com.nornerio.mapvr_ui671.ui.dialog.showVipDialog
import com.solneto.xbqsdk.core.ext.ensureFeature
import unnamed.UserSession

fun Fragment.ensureVipFragment(where: String, callback: () -> Unit) = ensureFeature(callback, this, where)

fun Activity.ensureVipHint(
    where: String,
    message: String = "",
    isHint: Boolean = true,
    callback: () -> Unit
) {
    if (UserSession.hasFeatureAccess()) {
        callback()
    } else if (!isHint) {
        callback()
    } else {
        showVipDialog(
            message, { ensureFeature(callback, this@ensureVipHint, where) }, null
        )
    }
}

fun Fragment.ensureVipHintFragment(
    where: String,
    message: String = "",
    isHint: Boolean = true,
    callback: () -> Unit
) {
    if (UserSession.hasFeatureAccess()) {
        callback()
    } else if (!isHint) {
        callback()
    } else {
        showVipDialog(message, {
            ensureVipFragment(
                where,
                callback
            )
        }, null)
    }
}

fun UserSession.hasFeatureAccess(): Boolean {
    // Uses non-short-circuit or, so hasFeature is called even for free users; either being true
    // grants access.
    return isFreeUser() or hasFeature("${FeatureEnum.MAP_VR.name}")
}
