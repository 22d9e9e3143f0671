/*
 * Collects writes in its own buffer and passes bytes on to the wrapped sink. Each write checks
 * that the sink is open, then calls emitCompleteSegments, which forwards only
 * completeSegmentByteCount() bytes and keeps the rest buffered. Flush and close push out
 * everything left. After close, every write, flush and emitCompleteSegments throws
 * IllegalStateException with "closed".
 */
package unnamed

import java.nio.ByteBuffer
import okio.ByteString

class RealBufferedSink(
    @JvmField val sink: ByteSink
) : BufferedSink {

    @JvmField val buffer = Buffer()
    /**
     * Set only by close, and left true even when close throws, so a repeated close returns at
     * once.
     */
    @JvmField var closed = false

    override fun buffer(): Buffer = buffer

    override fun write(source: ByteArray): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source, 0, source.size)
        return emitCompleteSegments()
    }

    override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(source, offset, byteCount)
        return emitCompleteSegments()
    }

    /**
     * This overload returns nothing but still emits complete segments.
     */
    override fun write(source: Buffer, byteCount: Long) {
        check(!closed) { "closed" }
        buffer.write(source, byteCount)
        emitCompleteSegments()
    }

    override fun write(source: ByteBuffer): Int {
        check(!closed) { "closed" }
        val result = buffer.write(source)
        emitCompleteSegments()
        return result
    }

    override fun write(byteString: ByteString): BufferedSink {
        check(!closed) { "closed" }
        buffer.write(byteString)
        return emitCompleteSegments()
    }

    override fun writeUtf8(string: String): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeUtf8(string)
        return emitCompleteSegments()
    }

    override fun writeByte(b: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeByte(b)
        return emitCompleteSegments()
    }

    override fun writeShort(s: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeShort(s)
        return emitCompleteSegments()
    }

    override fun writeInt(i: Int): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeInt(i)
        return emitCompleteSegments()
    }

    override fun writeDecimalLong(v: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeDecimalLong(v)
        return emitCompleteSegments()
    }

    override fun writeHexadecimalUnsignedLong(v: Long): BufferedSink {
        check(!closed) { "closed" }
        buffer.writeHexadecimalUnsignedLong(v)
        return emitCompleteSegments()
    }

    fun emitCompleteSegments(): BufferedSink {
        check(!closed) { "closed" }
        val byteCount = buffer.completeSegmentByteCount()
        // When the count is zero the sink isn't called at all, so small writes stay buffered.
        if (byteCount > 0L) {
            sink.write(buffer, byteCount)
        }
        return this
    }

    override fun isOpen(): Boolean = !closed

    override fun flush() {
        check(!closed) { "closed" }
        if (buffer.size > 0) {
            sink.write(buffer, buffer.size)
        }
        // The sink is flushed even when the buffer was empty.
        sink.flush()
    }

    override fun timeout(): Timeout = sink.timeout()

    override fun toString(): String {
        return "buffer($sink)"
    }

    override fun close() {
        if (closed) return

        // Keeps only the first failure: if writing the rest fails and sink.close() also fails, the
        // write error is the one rethrown.
        var thrown: Throwable? = null
        try {
            if (buffer.size > 0) {
                sink.write(buffer, buffer.size)
            }
        } catch (e: Throwable) {
            thrown = e
        }

        // The wrapped sink is closed even when the final write failed, so it isn't left open.
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        closed = true
        if (thrown != null) throw thrown
    }
}
