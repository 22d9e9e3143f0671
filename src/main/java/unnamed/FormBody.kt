/*
 * Encodes already-encoded form name/value pairs as an application/x-www-form-urlencoded request
 * body. Pairs are matched by index, so encodedValues must hold at least as many entries as
 * encodedNames. The length query and the write both go through writeOrMeasure, so the measured
 * size matches the written bytes.
 */
package unnamed

import java.nio.charset.Charset
import kotlin.jvm.JvmOverloads
import unnamed.MediaType.Companion.toMediaType

/** A request body made of URL-encoded form fields. */
class FormBody(
        encodedNames: ArrayList<String>,
        encodedValues: ArrayList<String>
) : RequestBody() {
    @JvmField val encodedNames: List<String> = encodedNames.toImmutableList()
    @JvmField val encodedValues: List<String> = encodedValues.toImmutableList()

    override fun contentType() = CONTENT_TYPE

    /**
     * Measures by encoding into a scratch buffer, so names [a, b] and values [1, 2] give a=1&b=2,
     * which is 7 bytes.
     */
    override fun contentLength() = writeOrMeasure(null, true)

    override fun writeTo(sink: BufferedSink) {
        writeOrMeasure(sink, false)
    }

    fun writeOrMeasure(sink: BufferedSink?, countBytes: Boolean): Long {
        var byteCount = 0L

        // Writing requires a non-null sink and appends to its buffer. In that mode the returned
        // count stays 0.
        val buffer = if (countBytes) Buffer() else sink!!.buffer

        for (i in 0 until encodedNames.size) {
            if (i > 0) buffer.writeByte('&'.toInt())
            buffer.writeUtf8(encodedNames[i])
            buffer.writeByte('='.toInt())
            buffer.writeUtf8(encodedValues[i])
        }

        if (countBytes) {
            byteCount = buffer.size
            buffer.clear()
        }

        return byteCount
    }

    class Builder @JvmOverloads constructor() {
        @JvmField val charset: Charset? = null

        @JvmField val names = ArrayList<String>()
        @JvmField val values = ArrayList<String>()
    }

    companion object {
        @JvmField val CONTENT_TYPE: MediaType = "application/x-www-form-urlencoded".toMediaType()
    }
}
