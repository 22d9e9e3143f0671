package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

object HttpUtils {
    private val client by lazy { OkHttpClient() }

    /** GETs the URL and returns its body as text; a failed request or a non-2xx answer throws. */
    @JvmStatic
    fun fetch(url: String): String = client.newCall(Request.Builder().url(url).build()).execute().use {
        if (!it.isSuccessful) throw IOException("HTTP ${it.code} for $url")
        it.body?.string() ?: ""
    }
}
