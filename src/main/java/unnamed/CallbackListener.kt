/*
 * Runs callback only for a button value of -1 and ignores every other value.
 */
package unnamed

class CallbackListener(@JvmField val callback: () -> Unit) : DialogButtonListener {
    override fun onButtonClick(which: Int) {
        if (which == -1) {
            callback()
        }
    }
}
