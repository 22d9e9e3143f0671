/*
 * Holds one shared JDK logger named okio.Okio, exposed as a static field for Java callers.
 */
package unnamed

import java.util.logging.Logger

object OkioLogger {
    @JvmField
    val logger: Logger = Logger.getLogger("okio.Okio")
}
