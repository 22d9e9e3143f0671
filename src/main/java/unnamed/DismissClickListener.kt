/*
 * Handles a click by dismissing the dialog, if there is one, and then running the callback.
 */
package unnamed

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog

class DismissClickListener(@JvmField val dialog: CustomDialog?, @JvmField val callback: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        callback()
    }
}
