/*
 * Maps action codes 0 to 3 onto actions of four specific target types. Every other code, including
 * negative ones, treats target as a PrivacyDialogFragment.
 */
package unnamed

import android.view.View
import com.nornerio.mapvr_ui671.ui.live.LiveComplaintActivity
import com.nornerio.mapvr_ui671.ui.map.SearchResultActivity
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment

class ClickDispatcherTwo(val target: Any?, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> (target as LiveComplaintActivity).finish()
            1 -> (target as SearchResultActivity).map3DBridge.zoomIn()
            2 -> (target as XbqMineFragment).onButtonClick("navigation_up")
            3 -> (target as XbqVipActivity).getVipResume()
            else -> {
                (target as PrivacyDialogFragment).dismiss()
                // After the cast above, the smart cast lets target be read as the fragment. The
                // callback runs only after dismiss, and a null callback is skipped.
                target.agreeCallback?.invoke()
            }
        }
    }
}
