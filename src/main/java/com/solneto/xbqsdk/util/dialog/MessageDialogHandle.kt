/*
 * Wraps a DialogX MessageDialog behind DialogHandle, where show2 builds and shows a non-cancelable
 * dialog from the stored texts and dismiss closes it. Button clicks go through listener wrappers
 * that receive this handle, so the click lambdas can dismiss it themselves.
 */
package com.solneto.xbqsdk.util.dialog

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import unnamed.CancelClickListener
import unnamed.DialogHandle
import unnamed.OkClickListener

class MessageDialogHandle(
    private val title: String,
    private val message: String,
    private val okText: String,
    private val cancelText: String,
    private val okClick: (DialogHandle) -> Unit,
    private val cancelClick: (DialogHandle) -> Unit,
    private val dismissCallback: (() -> Unit)?
) : DialogHandle {

    private var dialog: MessageDialog? = null

    fun show2() {
        // Closing any earlier dialog first keeps the field pointing only at the current one;
        // otherwise a second show2 would leave the earlier dialog showing with no reference to
        // close it.
        dismiss()
        dialog = MessageDialog.build().setTitle(title).setMessage(message)
            .setCancelable(false)
            .setOkButton(okText, OkClickListener(okClick, this))
            .setCancelButton(cancelText, CancelClickListener(cancelClick, this))
            .setDialogLifecycleCallback(object : DialogLifecycleCallback<MessageDialog>() {
                override fun onDismiss(dialog: MessageDialog?) {
                    super.onDismiss(dialog)
                    // Runs when DialogX reports the dialog dismissed, after the base callback; a
                    // null callback adds nothing.
                    dismissCallback?.invoke()
                }
            }).show()
    }

    override fun dismiss() {
        dialog?.dismiss()
        // Clearing the reference makes a repeated dismiss do nothing.
        dialog = null
    }
}
