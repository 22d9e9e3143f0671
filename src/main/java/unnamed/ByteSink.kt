/*
 * A closeable, flushable target that takes byteCount bytes from a Buffer and exposes a timeout.
 */
package unnamed

import java.io.Closeable
import java.io.Flushable

interface ByteSink : Closeable, Flushable {

    fun write(source: Buffer, byteCount: Long)

    override fun flush()

    fun timeout(): Timeout

    override fun close()
}
