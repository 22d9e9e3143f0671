package unnamed

/** Receives the result code of an activity started for a result. */
fun interface ResultCodeListener {
    fun onResult(resultCode: Int)
}
