/*
 * Forwards java.util.logging records to Android's Log. Levels above INFO map to WARN, INFO maps to
 * INFO, and all others map to DEBUG. The tag comes from a registry, or is derived from the logger
 * name.
 */
package unnamed

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord
import kotlin.math.min

object LogcatHandler : Handler() {
    override fun publish(record: LogRecord) {
        // 计算优先级
        val priority = when {
            record.level.intValue() > Level.INFO.intValue() -> Log.WARN
            record.level.intValue() == Level.INFO.intValue() -> Log.INFO
            else -> Log.DEBUG
        }
        val loggerName: String = record.loggerName
        var msg: String = record.message
        val t = record.thrown
        val tag = AndroidLogRegistry.loggerTags[loggerName] ?: loggerName.D()
        if (Log.isLoggable(tag, priority)) {
            if (t != null) {
                val sb = StringBuilder().append(msg).append("\n")
                sb.append(Log.getStackTraceString(t))
                msg = sb.toString()
            }
            // 按换行拆分输出，每段最多 4000 个字符
            val length = msg.length
            var i = 0
            // Prints each line separately and cuts long lines into 4000-character pieces. For
            // example, a 9000-character line prints as 4000, 4000 and 1000 characters, and then
            // i++ steps past the newline.
            while (i < length) {
                var newline = msg.indexOf('\n', i)
                newline = if (newline != -1) newline else length
                do {
                    val end = min(newline, i + 4000)
                    val part = msg.substring(i, end)
                    Log.println(priority, tag, part)
                    i = end
                } while (i < newline)
                i++
            }
        }
    }

    override fun flush() {
    }

    override fun close() {
    }
}
