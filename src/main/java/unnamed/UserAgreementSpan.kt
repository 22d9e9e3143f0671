package unnamed

import android.text.style.ClickableSpan
import android.view.View
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment

class UserAgreementSpan(val fragment: PrivacyDialogFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The user agreement page, as PrivacyLinkSpan opens the privacy policy.
        fragment.startActivity(XbqSdk.userAgreementIntentFactory.invoke(fragment.requireContext()))
    }
}
