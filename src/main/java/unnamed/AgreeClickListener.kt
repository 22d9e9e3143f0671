package unnamed

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

/** The agree button: runs callback; returning false lets the dialog close. */
class AgreeClickListener(private val callback: () -> Unit) : OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
        callback()
        return false
    }
}
