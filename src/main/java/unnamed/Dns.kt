/*
 * Declares a hostname-to-addresses lookup contract with a shared default resolver instance.
 */
package unnamed

import java.net.InetAddress

interface Dns {
    fun lookup(hostname: String): List<InetAddress>

    companion object {
        @JvmField
        val defaultResolver: CoroutineHelpersKt = CoroutineHelpersKt()
    }
}
