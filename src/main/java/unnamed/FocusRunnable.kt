/*
 * Focuses the KeyboardFocusManager's EditText and shows the soft keyboard for it. Mode is ignored,
 * and a missing EditText means nothing happens.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.solneto.xbqsdk.util.KeyboardFocusManager

class FocusRunnable(@JvmField val target: Any, @JvmField val mode: Int) : Runnable {
    override fun run() {
        when(mode) {
            else -> {
                (target as KeyboardFocusManager).focusedEditText?.let { editText ->
                    val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Focus is requested first because showSoftInput acts only on a focused view.
                    editText.requestFocus()
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
