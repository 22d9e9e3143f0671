/*
 * Sends byteCount bytes of a byte array, starting at offset, as a request body whose declared
 * length matches.
 */
package unnamed

class ByteArrayRequestBody(
    private val mediaType: MediaType?,
    private val content: ByteArray,
    private val byteCount: Int,
    private val offset: Int
) : RequestBody() {
    override fun contentType() = mediaType
    override fun contentLength() = byteCount.toLong()
    override fun writeTo(sink: BufferedSink) {
        sink.write(content, offset, byteCount)
    }
}
