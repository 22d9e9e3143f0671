/*
 * Handles the navigation dialog's confirm click by closing the dialog, then passing the typed
 * pattern to both a shared reference and a callback.
 */
package unnamed

import android.view.View
import com.nornerio.mapvr_ui671.databinding.DialogNavigationBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref

class NavigationClickListener(
    private val dialog: CustomDialog?,
    private val navigationPattern: Ref.ObjectRef<String>,
    private val binding: DialogNavigationBinding,
    private val callback: (String) -> Unit

) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
        val pattern = binding.navigationPatternInput.text.toString()
        // Stored before the callback runs, so the callback already sees the new value through the
        // shared reference.
        navigationPattern.element = pattern
        callback(pattern)
    }
}
