package unnamed

import com.kongzue.dialogx.dialogs.MessageDialog
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import java.lang.ref.WeakReference
import javax.inject.Inject

/** Lets the user pick Alipay or WeChat Pay (PaymentBindView); the pick goes to onSelectType. */
class ChoosePayTypeDialog @Inject constructor() {
    var alipayEnabled = true
    var wxPayEnabled = true

    /** Callers pass the callback weakly; it is also held here so that it lives until the pick. */
    var onSelectType: WeakReference<(PayTypeEnum) -> Unit> = WeakReference(null)
        set(value) {
            field = value
            selectType = value.get()
        }
    private var selectType: ((PayTypeEnum) -> Unit)? = null

    /** Back to the pay types the config allows, with no callback. */
    fun reset() {
        alipayEnabled = DialogProvider.isAlipayEnabled()
        wxPayEnabled = DialogProvider.isWeixinEnabled()
        onSelectType = WeakReference(null)
    }

    fun show(): MessageDialog =
        MessageDialog.show("请选择支付方式", "").setCustomView(PaymentBindView(this, R.layout.xbq_dlg_choose_pay_type))
}
