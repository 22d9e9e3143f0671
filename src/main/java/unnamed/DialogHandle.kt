package unnamed

import android.content.Context
import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.solneto.xbqsdk.util.dialog.MessageDialogHandle

/** A dialog its button callbacks can close. */
interface DialogHandle {
    fun dismiss()
}

/** The ok button of a [MessageDialogHandle]: runs [callback] with the handle. */
class OkClickListener(private val callback: (DialogHandle) -> Unit, private val handle: DialogHandle) :
    OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
        callback(handle)
        return false
    }
}

/** The cancel button of a [MessageDialogHandle]: runs [callback] with the handle. */
class CancelClickListener(private val callback: (DialogHandle) -> Unit, private val handle: DialogHandle) :
    OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
        callback(handle)
        return false
    }
}

/** XbqSdk.helper's message dialog with an ok and a cancel button; show it with show2(). */
fun createMessageDialog(
    helper: DialogProvider,
    context: Context,
    title: String,
    message: String,
    okText: String,
    cancelText: String,
    okClick: (DialogHandle) -> Unit,
    cancelClick: (DialogHandle) -> Unit
): DialogHandle = MessageDialogHandle(title, message, okText, cancelText, okClick, cancelClick, null)
