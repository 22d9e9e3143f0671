/*
 * Wires the continue and exit buttons of a custom dialog layout. Each button dismisses the dialog
 * first and then runs its callback, and onContinue may be null. A missing view or button simply
 * gets no listener.
 */
package unnamed

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solneto.xbqsdk.R

class ConfirmDialogBinder(
    val onContinue: (() -> Unit)?,
    val onExit: () -> Unit,
    layoutRes: Int
) : OnBindView<CustomDialog>(layoutRes) {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.findViewById<View>(R.id.btnContinue)?.setOnClickListener {
            dialog?.dismiss()
            onContinue?.invoke()
        }
        v?.findViewById<View>(R.id.btnExit)?.setOnClickListener {
            dialog?.dismiss()
            onExit()
        }
    }
}
