/*
 * Builds the Retrofit used for API calls from an OkHttp client with auth and logging interceptors
 * and a Gson converter that handles Timestamp.
 */
package unnamed

import com.google.gson.Gson
import com.solneto.xbqsdk.XbqSdk
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.sql.Timestamp
import java.util.concurrent.TimeUnit

object HttpClientFactory {
    /**
     * client is a getter with no backing field, so each read builds a fresh OkHttpClient and
     * Retrofit instead of reusing one.
     */
    @JvmStatic
    val client: Retrofit
        get() {
            // 使用 OkHttp
            val builder = OkHttpClient.Builder()
            //网络等待时间
            builder.connectTimeout(3000L, TimeUnit.SECONDS)
            builder.readTimeout(3000L, TimeUnit.SECONDS)
            // The list is cleared, then AuthInterceptor goes in before the logger; OkHttp runs
            // application interceptors in that order, so the logged request already has the
            // rewritten URL and the Authorization header, which redactHeader masks.
            builder.interceptors().clear()
            //日志拦截器配置
            val interceptor = HttpLoggingInterceptor()
            //打印请求日志
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            // 日志中不输出登录令牌
            interceptor.redactHeader("Authorization")
            //设置 Header 拦截器
            builder.addInterceptor(AuthInterceptor())
            //添加日志拦截器
            builder.addInterceptor(interceptor)
            // 注册 Timestamp 类型适配器
            val gsonBuilder = Gson().newBuilder()
            gsonBuilder.registerTypeAdapter(Timestamp::class.java, TimestampAdapter())
            val gson = gsonBuilder.create()
            val retrofit = Retrofit.Builder()
            retrofit.client(builder.build())
            retrofit.baseUrl(XbqSdk.baseUrl)
            retrofit.addConverterFactory(GsonConverterFactory.create(gson))
            return retrofit.build()
        }
}
