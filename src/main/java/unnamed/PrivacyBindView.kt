package unnamed

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.solneto.xbqsdk.R

/** The "please agree" dialog's body: the agreement text with its two links. */
class PrivacyBindView(layout: Int) : OnBindView<MessageDialog>(layout) {
    override fun onBind(dialog: MessageDialog?, v: View?) {
        v?.findViewById<TextView>(R.id.tvReadPrivacy)?.let { PrivacyDialogs.setupAgreementText(it) }
    }
}
