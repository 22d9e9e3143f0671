/*
 * Routes clicks from several screens through one View.OnClickListener: each instance holds a
 * target and an action code, and onClick picks a branch by the code and casts the target to the
 * type that branch expects. The branches dismiss a dialog, go back or finish a screen, toggle
 * street view on a map fragment, flip a map's type, or open the privacy policy. Whoever builds the
 * listener must pair the code with the right target, because a mismatch only shows up at click
 * time as a failed cast.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.nornerio.mapvr_ui671.ui.live.LivePlayerActivity
import com.nornerio.mapvr_ui671.ui.map.MapFragment
import com.nornerio.mapvr_ui671.ui.map.tool.CehuiActivity
import com.fgwl.awgqjjdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.mine.XbqShareAppActivity
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity
import com.solneto.xbqsdk.net.constants.SysConfigEnum

/**
 * Action 0 is the only branch that casts to a nullable type, so a null target is ignored there. In
 * every other branch, a null or wrongly typed target throws when the view is clicked.
 */
class ClickDispatcher2(@JvmField val target: Any?, @JvmField val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val dialog = target as CustomDialog?
                dialog?.dismiss()
            }
            1 -> {
                val activity = target as LivePlayerActivity
                activity.onBackPressed()
            }
            2 -> {
                val fragment = target as MapFragment
                // The flag is flipped before anything else so that the tint, label, icon and toast
                // all read the new value. Turning street view off updates the visuals but shows no
                // toast.
                fragment.streetViewEnabled = !fragment.streetViewEnabled
                val colorRes = if (fragment.streetViewEnabled) R.color.check_color else R.color.uncheck_color
                val color = ContextCompat.getColor(fragment.requireContext(), colorRes)
                fragment.binding.streetscapeIcon.imageTintList = ColorStateList.valueOf(color)
                fragment.binding.streetscapeText.text = if (fragment.streetViewEnabled) "\u5f00\u542f" else "\u5173\u95ed"
                fragment.binding.streetscapeText.setTextColor(color)
                fragment.binding.streetscapeIcon.setImageResource(
                    if (fragment.streetViewEnabled) R.drawable.ic_jiejing else R.drawable.ic_jiejing_unchecked
                )
                if (fragment.streetViewEnabled) {
                    // The toast text depends on IS_CHARGE, which is read from the stored configs
                    // on every click.
                    if (UserSession.isConfigEnabled(SysConfigEnum.IS_CHARGE)) {
                        ToastUtils.showShort("\u5df2\u542f\u7528\u70b9\u51fb\u5730\u56fe\u67e5\u770b\u8857\u666f\u529f\u80fd")
                    } else {
                        ToastUtils.showShort("\u5df2\u542f\u7528\u70b9\u51fb\u5730\u56fe\u67e5\u770b\u8857\u666f\u529f\u80fd\uff0c\u6709\u4e9b\u5730\u70b9\u65e0\u8857\u666f")
                    }
                }
            }
            3 -> {
                val activity = target as CehuiActivity
                // toggle the map type between 1 and 2
                activity.bdMap.mapType = if (activity.bdMap.mapType == 1) 2 else 1
            }
            4 -> {
                val activity = target as XbqShareAppActivity
                activity.finish()
            }
            5 -> {
                val activity = target as OtherSettingActivity
                activity.finish()
            }
            else -> {
                // Any action outside 0 to 5, such as 6 or -1, lands here and needs a TextView
                // target. Only its context is used.
                val textView = target as TextView
                val context: Context = textView.context
                XbqSdk.openPrivacyPolicy(context)
            }
        }
    }
}
