/*
 * Handles the logout dialog's confirm button: in the fragment's lifecycle scope it logs out, then
 * repaints the fragment's login state.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.content.DialogInterface
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import unnamed.UserSession

class ExitLoginListener(private val fragment: XbqMineFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.launchInLifecycle {
            UserSession.logout()
            fragment.refreshUserState()
        }
    }
}
