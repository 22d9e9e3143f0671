/*
 * One click listener for several screens, where mode picks how owner is cast and what runs. The
 * modes dismiss a dialog, toggle the search scope, show a map chooser or finish a screen, and any
 * other mode starts login. Owner must have the type its mode expects, or the cast throws.
 */
package unnamed

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.nornerio.mapvr_ui671.ui.map.SearchActivity
import com.nornerio.mapvr_ui671.ui.map.SearchResultActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.core.ui.mine.XbqMineFragment

class ClickHandler(@JvmField val owner: LifecycleOwner?, @JvmField val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            // Only this mode casts nullably, so a null owner does nothing.
            0 -> {
                (owner as CustomDialog?)?.dismiss()
            }
            1 -> {
                (owner as SearchActivity).apply {
                    val newIsGlobal = !isGlobal
                    // A free user or disabled world search forces local search whatever the
                    // current state; otherwise a false isGlobal becomes true.
                    if(UserSession.isFreeUser() || worldSearchDisabled) {
                        setGlobalSearch(false)
                    } else {
                        setGlobalSearch(newIsGlobal)
                    }
                }
            }
            2 -> {
                SearchResultActivity.showMapChooser(owner as SearchResultActivity)
            }
            3 -> {
                (owner as DevInfoActivity).finish()
            }
            else -> {
                XbqMineFragment.login(owner as XbqMineFragment)
            }
        }
    }
}
