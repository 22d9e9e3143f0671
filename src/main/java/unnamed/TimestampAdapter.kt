/*
 * Gson maps Timestamp to and from JSON through this adapter: write emits epoch milliseconds or
 * JSON null, and read accepts a number, a digit string or text that Timestamp.valueOf can parse.
 */
package unnamed

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.sql.Timestamp

/** Gson adapter for Timestamp: epoch milliseconds, or "yyyy-[m]m-[d]d hh:mm:ss[.f...]" text. */
class TimestampAdapter : TypeAdapter<Timestamp>() {
    override fun write(out: JsonWriter, value: Timestamp?) {
        if (value == null) out.nullValue() else out.value(value.time)
    }

    override fun read(reader: JsonReader): Timestamp? {
        return when (reader.peek()) {
            // nextNull consumes the token, so the reader moves past it.
            JsonToken.NULL -> reader.nextNull().let { null }
            JsonToken.NUMBER -> Timestamp(reader.nextLong())
            else -> {
                val text = reader.nextString()
                // Digits such as "1500" give Timestamp(1500); other text falls through to valueOf.
                text.toLongOrNull()?.let { Timestamp(it) }
                    ?: try {
                        Timestamp.valueOf(text)
                    } catch (e: IllegalArgumentException) {
                        throw JsonParseException("Bad timestamp: $text", e)
                    }
            }
        }
    }
}
