package unnamed

/** Log text as shown in the log viewer: the file's text, or an empty string when it could not be read. */
object LogFormatter {
    @JvmStatic
    fun format(text: String?): String = text ?: ""
}
