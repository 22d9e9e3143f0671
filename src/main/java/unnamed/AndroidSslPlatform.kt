/*
 * Picks a TLS adapter for each socket from an ordered list of candidates and forwards protocol
 * setup and protocol queries to it. Each call takes the first kept adapter whose matchesSocket
 * accepts the socket, so list order sets priority. If no adapter matches, configuration is skipped
 * and the selected protocol is null. Certificate-chain cleaning uses Android's
 * X509TrustManagerExtensions when it can wrap the trust manager, and otherwise falls back to the
 * superclass.
 */
package unnamed

import android.annotation.SuppressLint
import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import okhttp3.Protocol
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

/**
 * Platform that hands each socket to the first supported adapter that matches it.
 */
class AndroidSslPlatform : TlsPlatform() {
    val platforms: List<SslPlatformCheck>

    init {
        val possiblePlatforms =
            listOf(
                if (TlsPlatform.isAndroid() && Build.VERSION.SDK_INT >= 29) Api29Platform() else null,
                PlatformSupport(ConscryptPlatform.factory),
                PlatformSupport(OpenSslPlatform),
                PlatformSupport(JdkSslPlatform),
            )

        // filterNotNull drops the null slot left below API 29 or off Android, and the isSupported
        // filter keeps the remaining order, so an unsupported adapter never sees a socket.
        platforms = possiblePlatforms.filterNotNull().filter { it.isSupported }
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        val platform = platforms.firstOrNull { it.matchesSocket(sslSocket) }
        platform?.configureProtocols(
            sslSocket,
            hostname,
            protocols,
        )
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val platform = platforms.firstOrNull { it.matchesSocket(sslSocket) }
        return platform?.getSelectedProtocol(sslSocket)
    }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertChainCleaner {
        // A trust manager the extensions class refuses raises IllegalArgumentException; it becomes
        // null so the superclass cleaner is used instead.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }
        return if (extensions != null) {
            TrustExtensionsWrapper(trustManager, extensions)
        } else {
            super.buildCertificateChainCleaner(trustManager)
        }
    }

    @SuppressLint("NewApi")
    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }

    companion object {
        @JvmField
        val isApi29Plus = TlsPlatform.isAndroid() && Build.VERSION.SDK_INT >= 29
    }
}
