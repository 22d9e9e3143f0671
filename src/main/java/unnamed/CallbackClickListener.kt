package unnamed

/** Runs the callback when the result code is -1. */
class CallbackClickListener(@JvmField val callback: () -> Unit) : ResultCodeListener {
    /**
     * Any other result code, including 0, is ignored.
     */
    override fun onResult(resultCode: Int) {
        if (resultCode == -1) {
            callback()
        }
    }
}
