/*
 * One click listener whose effect is chosen by an integer action code; each branch casts target to
 * the type that code expects. A target of the wrong type throws ClassCastException only when the
 * view is clicked.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.nornerio.mapvr_ui671.ui.live.LiveFullPlayerActivity
import com.nornerio.mapvr_ui671.ui.map.MapFragment
import com.nornerio.mapvr_ui671.ui.setting.PrivacyPolicyAndUserAgreementActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity

class ClickDispatcher(val target: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // This is the only branch with a nullable cast, so a null target does nothing here,
            // while the other branches throw.
            0 -> (target as CustomDialog?)?.dismiss()
            1 -> (target as LiveFullPlayerActivity).onBackPressed()
            2 -> (target as MapFragment).map3DBridge.zoomOut()
            3 -> (target as PrivacyPolicyAndUserAgreementActivity).finish()
            5 -> (target as XbqWebviewActivity).finish()
            else -> {
                // Any action other than 0 to 3 and 5 ends up here, so target must then be a TextView.
                val context = (target as TextView).context
                // The privacy policy opens with the TextView's own context, so that view must
                // still be attached to a live context.
                XbqSdk.openPrivacyPolicy(context)
            }
        }
    }
}
