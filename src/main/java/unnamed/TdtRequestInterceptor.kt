/*
 * Sits in an OkHttp chain and acts on both directions of one call. The outgoing request gets a
 * fixed set of extra headers, and the response is timed and its body logged. Log messages get the
 * caller location prefixed only while the debug setting is on.
 */
package unnamed

import android.util.Log
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.GzipSource

/**
 * 请求拦截器
 * 添加请求头、记录请求日志
 */
class TdtRequestInterceptor : Interceptor {

    /**
     * A body is read whole and handed on as plain text (gunzipped when gzip), without Content-Encoding.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        
        // addHeader appends rather than replaces, so headers already on the request are sent
        // twice. Setting Accept-Encoding here also means OkHttp does not gunzip transparently, so
        // the body may still arrive compressed.
        val newRequest = originalRequest.newBuilder()
            .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 8.0.0; SM-G955U Build/R16NW) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/137.0.0.0 Mobile Safari/537.36 Edg/137.0.0.0")
            .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8")
            .addHeader("Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8")
            .addHeader("Accept-Encoding", "gzip, deflate")
            .addHeader("Connection", "keep-alive")
            .addHeader("Cache-Control", "no-cache")
            .addHeader("Host", "api.tianditu.gov.cn")
            .addHeader("Origin", "https://map.tianditu.gov.cn")
            .addHeader("Referer", "https://map.tianditu.gov.cn/")
            .build()

        // The timing brackets only chain.proceed, so it covers the rest of the chain and the
        // network, not header building.
        val startTime = System.currentTimeMillis()
        val response = chain.proceed(newRequest)
        val endTime = System.currentTimeMillis()
        val responseBody = response.body
        if (responseBody != null) {
            val contentType = responseBody.contentType()
            // request(Long.MAX_VALUE) loads the whole body into the source's buffer, and reading
            // from clones leaves that buffer unconsumed. Text decoding uses the content type's
            // charset, falling back to UTF-8.
            val responseStr = responseBody.source().apply { request(Long.MAX_VALUE) }.buffer.let { buffer ->
                if ("gzip" == response.header("Content-Encoding")) {
                    // Only an exact "gzip" value takes this branch.
                    val decompressed = GzipSource(buffer.clone())
                    decompressed.use {
                        Buffer().apply { writeAll(it) }
                    }
                } else {
                    buffer
                }
            }.clone().readString(
                contentType?.charset(Charset.forName("UTF-8")) ?: Charset.forName("UTF-8")
            )
            val bodyMessage = "解压后的响应: $responseStr"
            Log.d("lhp-TdtService", if (AppSettingsHelper.debugEnabled) AppSettingsHelper.getCallerLocation() + bodyMessage else bodyMessage)
            
            // 重新创建ResponseBody
            val newResponseBody = responseStr.toResponseBody(contentType)
            
            // For example, status 200 with start 1000 and end 1250 logs "200 (250ms)".
            val doneMessage = "请求完成: ${response.code} (${endTime - startTime}ms)"
            Log.i("lhp-TdtService", if (AppSettingsHelper.debugEnabled) AppSettingsHelper.getCallerLocation() + doneMessage else doneMessage)
            // 重新构建响应，并移除 Content-Encoding 头
            return response.newBuilder()
                .body(newResponseBody)
                .removeHeader("Content-Encoding")
                .build()
        }
        // Without a body the response passes through unchanged and no completion line is logged.
        return response
    }
}
