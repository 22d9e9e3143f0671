/*
 * Deletes the user's own account using the trimmed input. On success it dismisses the optional
 * dialog and runs the optional callback; otherwise it toasts the server message.
 */
package com.solneto.xbqsdk.core.ui.account

import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.InputDialog
import unnamed.UserApi

suspend fun deleteAccount(
    inputStr: String,
    userRepository: UserApi,
    dialog: InputDialog?,
    onDeleteAccountSuccess: (() -> Unit)?
) {
    val request = userRepository.deleteSelfAccount(inputStr.trim())
    if (request.success()) {
        dialog?.dismiss()
        onDeleteAccountSuccess?.invoke()
    } else {
        ToastUtils.showShort(request.message)
    }

}
