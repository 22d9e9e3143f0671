/*
 * Dismisses a dialog on click and then reports the choice. Modes 0 and 1 pass ALIPAY_APP or
 * WXPAY_APP to the ChoosePayTypeDialog's onSelectType callback. Any other mode closes a
 * CustomDialog and then runs target as a no-argument function.
 */
package unnamed

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.solneto.xbqsdk.net.constants.PayTypeEnum

class DialogClickHandler(@JvmField val dialog: BaseDialog?, @JvmField val target: Any?, @JvmField val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                val messageDialog = dialog as MessageDialog?
                val payDialog = target as ChoosePayTypeDialog
                messageDialog?.dismiss()
                // When onSelectType.get() returns null, the dialog is still dismissed but no pay
                // type is sent.
                payDialog.onSelectType.get()?.invoke(PayTypeEnum.ALIPAY_APP)
            }
            1 -> {
                val messageDialog = dialog as MessageDialog?
                val payDialog = target as ChoosePayTypeDialog
                messageDialog?.dismiss()
                payDialog.onSelectType.get()?.invoke(PayTypeEnum.WXPAY_APP)
            }
            else -> {
                val customDialog = dialog as CustomDialog?
                val callback = target as Function0<*>?
                customDialog?.dismiss()
                callback?.invoke()
            }
        }
    }
}
