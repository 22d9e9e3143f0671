/*
 * Wraps an AlertDialog.Builder: each setter forwards to it and returns this wrapper so calls
 * chain, and create builds the dialog without showing it.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** The SDK's message dialog: a message with a confirm and a cancel button. */
class XbqBaseDialogBuilder(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun setMessage(message: CharSequence) = apply { builder.setMessage(message) }

    /**
     * A null listener still adds the button, and clicking it only dismisses the dialog.
     */
    fun setPositiveButton(text: CharSequence, listener: DialogInterface.OnClickListener? = null) =
        apply { builder.setPositiveButton(text, listener) }

    fun setNegativeButton(text: CharSequence, listener: DialogInterface.OnClickListener? = null) =
        apply { builder.setNegativeButton(text, listener) }

    fun create(): AlertDialog = builder.create()
}
