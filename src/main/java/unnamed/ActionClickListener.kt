/*
 * Routes a click to one of several screens by a numeric action code. The target is cast to the
 * type that code expects, and then the listener closes the screen, flies the map to the stored
 * location, or asks the user to confirm logout.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.nornerio.mapvr_ui671.ui.map.SearchActivity
import com.nornerio.mapvr_ui671.ui.map.SearchResultActivity
import com.solneto.xbqsdk.core.ui.XbqFeedbackActivity
import com.solneto.xbqsdk.core.ui.mine.ExitLoginListener
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity

class ActionClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A target whose type does not match its code throws ClassCastException. Any code other
        // than 0 to 3 falls to the last branch.
        when (action) {
            0 -> (target as SearchActivity).finish()
            1 -> {
                val activity = target as SearchResultActivity
                activity.mapBridge.flyTo(activity.location.toTypedLatLng())
            }
            2 -> (target as XbqFeedbackActivity).finish()
            3 -> {
                val fragment = target as XbqMineFragment
                // Without a valid token, only a short "please log in first" toast appears.
                // Otherwise a cancelable confirm dialog appears, and its exit button hands the
                // fragment to ExitLoginListener.
                if (!UserSession.isTokenValid) {
                    ToastUtils.showShort("请先登录")
                } else {
                    AlertDialog.Builder(fragment.requireContext()).setTitle("退出提示")
                        .setMessage("是否退出登录")
                        .setPositiveButton("退出", ExitLoginListener(fragment))
                        .setCancelable(true).setNegativeButton("取消", null).show()
                }
            }
            else -> (target as XbqAboutActivity).finish()
        }
    }
}
