package unnamed

import android.app.Activity

/** Runs the callback when the result code is RESULT_OK. */
class CallbackClickListener(@JvmField val callback: () -> Unit) : ResultCodeListener {
    /**
     * Any other result code, including 0, is ignored.
     */
    override fun onResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            callback()
        }
    }
}
