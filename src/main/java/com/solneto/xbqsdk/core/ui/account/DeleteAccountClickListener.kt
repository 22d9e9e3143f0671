/*
 * Turns the confirm button of a DialogX input dialog into an account-deletion request, run as a
 * coroutine on the host activity's lifecycleScope so it is cancelled when that activity is
 * destroyed.
 */
package com.solneto.xbqsdk.core.ui.account

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener
import unnamed.UserApi
import kotlinx.coroutines.launch

class DeleteAccountClickListener(
    activity: FragmentActivity,
    private val userRepository: UserApi,
    private val onDeleteAccountSuccess: () -> Unit
) : OnInputDialogButtonClickListener<InputDialog> {
    private val activity: ComponentActivity = activity
    
    override fun onClick(dialog: InputDialog?, v: View?, inputStr: String?): Boolean {
        activity.lifecycleScope.launch {
            // A null input is passed on as an empty string, and the dialog itself is handed over
            // so deleteAccount can act on it once the request ends.
            deleteAccount(inputStr ?: "", userRepository, dialog, onDeleteAccountSuccess)
        }
        // Returning true tells DialogX not to close the dialog on its own after the click.
        return true
    }
}
