package unnamed

import android.util.Base64
import com.solneto.xbqpanorama.UrlCacheUtil
import com.solneto.xbqsdk.XbqSdk
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaUtils {
    /** The place search's forbidden words, read once from the config "mapvr_forbbiden_search_words". */
    @JvmStatic
    var mForbiddenSearchWords: Set<String>? = null

    /** The URL cache of the map screen shown last. */
    private var urlCache: UrlCacheUtil? = null

    @JvmStatic
    fun setUrlCache(cache: UrlCacheUtil?) {
        urlCache = cache
    }

    @JvmStatic
    fun bindUrlCache(cache: UrlCacheUtil) = setUrlCache(cache)

    /**
     * RSA/PKCS#1 v1.5 encryption of [data] (UTF-8) with an X.509 public key given in Base64;
     * the result is Base64 without line breaks.
     */
    @JvmStatic
    fun encryptByPublicKey(data: String, publicKey: String): String {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /** Whether the URL is on the app's own server (XbqSdk.baseUrl), whose answers a WebView may take across origins. */
    @JvmStatic
    fun isTrustedUrl(url: String): Boolean = url.startsWith(XbqSdk.baseUrl)

    /** The map's approval number shown on map screens, from the server config "mapvr_mapno" (empty without it). */
    @JvmStatic
    fun getMapNo(): String = UserSession.getConfigOrDefault("mapvr_mapno", "")
}
