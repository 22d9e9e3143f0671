/*
 * Routes a single View click to one of four screens, with the integer type choosing the action and
 * target holding the object to act on. Each instance is built for one pairing of type and target.
 */
package unnamed

import android.view.View
import com.nornerio.mapvr_ui671.ui.map.SearchResultActivity
import com.solneto.xbqsdk.core.ui.account.XbqRegisterFragment
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment

class ClickHandler2(
    @JvmField val target: Any,
    @JvmField val type: Int
) : View.OnClickListener {
    /**
     * target is cast to the class that the type expects, so pairing a type with any other kind of
     * target throws ClassCastException on click; any type other than 0, 1 or 2 falls through to
     * the privacy-dialog branch.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as SearchResultActivity).map3DBridge.zoomOut()
            1 -> (target as XbqRegisterFragment).backToLogin()
            2 -> XbqVipActivity.handleClick(target as XbqVipActivity)
            else -> {
                val frag = target as PrivacyDialogFragment
                // The dialog is dismissed first and the optional refuse callback runs after, and
                // only if it is set.
                frag.dismiss()
                frag.refuseCallback?.invoke()
            }
        }
    }
}
