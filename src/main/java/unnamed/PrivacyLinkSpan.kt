/*
 * A clickable text span that, on tap, starts the privacy intent built from the fragment's context;
 * the fragment must be attached.
 */
package unnamed

import android.text.style.ClickableSpan
import android.view.View
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment

class PrivacyLinkSpan(val fragment: PrivacyDialogFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.startActivity(XbqSdk.privacyIntentFactory.invoke(fragment.requireContext()))
    }
}
