/*
 * Watches focus changes across a window. A newly focused EditText is stored and handed to a task
 * 100 ms later. When focus moves anywhere else, the keyboard is hidden for the stored field and
 * the field is forgotten.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.solneto.xbqsdk.util.KeyboardFocusManager

class KeyboardFocusListener(val manager: KeyboardFocusManager) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        if (manager.activityRef.get() == null) return

        if (newFocus is EditText) {
            manager.focusedEditText = newFocus
            newFocus.postDelayed(FocusRunnable(manager, 1), 100)
        } else {
            manager.focusedEditText?.let {
                KeyboardFocusManager.hideSoftInput(it)
                manager.focusedEditText = null
            }
        }
    }
}
