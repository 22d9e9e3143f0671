package unnamed

import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqsdk.XbqSdk
import com.nornerio.mapvr_ui671.ui.map.MapFragment
import com.nornerio.mapvr_ui671.ui.map.cvHint

/**
 * One click listener for several targets; action picks the branch and the type target must have:
 * 1 dismisses a CustomDialog (null allowed), 3 hides the map tab's hint card, 5 opens the user agreement from a TextView, any other
 * action opens the privacy policy from a TextView.
 */
class HintDismissClickListener(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            1 -> (target as CustomDialog?)?.dismiss()
            3 -> (target as MapFragment).binding.cvHint.visibility = View.GONE
            5 -> XbqSdk.openUserAgreement((target as TextView).context)
            else -> XbqSdk.openPrivacyPolicy((target as TextView).context)
        }
    }
}
