/*
 * Rewrites each outgoing request before it is sent: the URL placeholder is replaced with
 * XbqSdk.apiPrefix, and a Bearer Authorization header is built from the login record saved in
 * ConfigStore.
 */
package unnamed

import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.vo.LoginVO
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor: Interceptor {
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var url = request.url.toString()

        // 检查URL是否包含占位符
        if (url.contains("__API_PREFIX_PLACEHOLDER__")) {
            val prefix = XbqSdk.apiPrefix // 获取真实的前缀
            url = url.replace("__API_PREFIX_PLACEHOLDER__", prefix)
        }

        // 替换请求URL
        val builder = request.newBuilder()
        builder.url(url)

        // 添加Authorization头
        val data = ConfigStore.getInstance(UserSession.USER_DATA_PREFS).getString(UserSession.LOGIN_DATA_KEY, null)
        val loginVO = if (data != null) {
            JsonUtils.getParser().fromJson(LoginVO::class.java, data)
        } else {
            null
        }
        // With no saved login, or a record without a token, the header is still added, as "Bearer
        // " followed by an empty token.
        builder.addHeader(
            "Authorization",
            "Bearer " + (loginVO?.token ?: "")
        )
        return chain.proceed(builder.build())
    }
}
