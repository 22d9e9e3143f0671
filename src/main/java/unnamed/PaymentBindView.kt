/*
 * Binds the pay-type view. Each pay button is shown only when the ChoosePayTypeDialog enables it,
 * and a click goes to a DialogClickHandler with mode 0 for btnAlipay and 1 for btnWxPay. A null
 * view binds nothing.
 */
package unnamed

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solneto.xbqsdk.R

class PaymentBindView(
    @JvmField val presenter: ChoosePayTypeDialog,
    layout: Int
) : OnBindView<MessageDialog>(layout) {

    override fun onBind(dialog: MessageDialog?, v: View?) {
        if (v != null) {
            val btnAlipay: View = v.findViewById(R.id.btnAlipay)!!
            val btnWxPay: View = v.findViewById(R.id.btnWxPay)!!
            val payTypes = presenter
            btnAlipay.setVisibility(if (payTypes.alipayEnabled) View.VISIBLE else View.GONE)
            btnWxPay.setVisibility(if (payTypes.wxPayEnabled) View.VISIBLE else View.GONE)
            btnWxPay.setOnClickListener(DialogClickHandler(dialog, payTypes, 1))
            btnAlipay.setOnClickListener(DialogClickHandler(dialog, payTypes, 0))
        }
    }
}
