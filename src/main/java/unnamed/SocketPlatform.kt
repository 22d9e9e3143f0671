/*
 * Declares a per-platform strategy for TLS sockets: deciding whether it applies to a socket,
 * setting OkHttp protocols for a hostname, and reading back the protocol that was negotiated.
 */
package unnamed

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

interface SocketPlatform {

    fun matchesSocket(sslSocket: SSLSocket): Boolean

    /**
     * Null means no protocol could be read from the socket.
     */
    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String,
        protocols: List<@JvmWildcard Protocol>
    )

    fun isSupported(): Boolean
}
