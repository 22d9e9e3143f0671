package unnamed

import com.solneto.xbqsdk.XbqSdk
import okhttp3.logging.HttpLoggingInterceptor
import java.sql.Timestamp
import java.util.concurrent.TimeUnit

object HttpClientFactory {
    /**
     * Every read builds a new OkHttpClient and Retrofit, and nothing is cached between reads.
     */
    @JvmStatic
    val client: Retrofit
        get() {
            // 使用 OkHttp
            val builder = OkHttpClient.Builder()
            //网络等待时间
            builder.s = kf0.b(3000L, TimeUnit.SECONDS)
            builder.t = kf0.b(3000L, TimeUnit.SECONDS)
            builder.c.clear()
            //日志拦截器配置
            val interceptor = HttpLoggingInterceptor()
            //打印请求日志
            interceptor.b = HttpLoggingInterceptor.Level.BODY
            // 日志中不输出登录令牌
            interceptor.redactHeader("Authorization")
            //设置 Header 拦截器
            builder.a(AuthInterceptor())
            //添加日志拦截器
            builder.a(interceptor)
            // 注册 Timestamp 类型适配器
            val gsonBuilder = GsonBuilder(Gson())
            // Timestamp fields are converted by TimestampAdapter, and other types use Gson's
            // defaults.
            gsonBuilder.b(TimestampAdapter(), Timestamp::class.java)
            val gson = gsonBuilder.a()
            val retrofit = Retrofit.Builder()
            retrofit.b = OkHttpClient(builder)
            retrofit.a(XbqSdk.a)
            retrofit.d.add(GsonConverterFactory(gson))
            return retrofit.build()
        }
}
