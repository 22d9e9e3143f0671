/*
 * Hilt builds one Retrofit, taken from HttpClientFactory.client, and creates CommonApi and
 * MapVrApi from it; UserRepositoryImpl is built on that CommonApi. All of these are singletons, so
 * injected code and code reaching them through the Apis entry point get the same instances.
 */
package unnamed

import com.solneto.xbqsdk.net.UserRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

/** The bindings AppComponent describes: the API interfaces from one Retrofit, UserApi as UserRepositoryImpl. */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    fun retrofit(): Retrofit = HttpClientFactory.client

    @Provides
    @Singleton
    fun commonApi(retrofit: Retrofit): CommonApi = retrofit.create(CommonApi::class.java)

    @Provides
    @Singleton
    fun mapVrApi(retrofit: Retrofit): MapVrApi = retrofit.create(MapVrApi::class.java)

    @Provides
    @Singleton
    fun userRepository(commonApi: CommonApi): UserRepositoryImpl = UserRepositoryImpl(commonApi)

    /**
     * Unscoped, but it returns the singleton repository, so every UserApi is that one object.
     */
    @Provides
    fun userApi(userRepository: UserRepositoryImpl): UserApi = userRepository

    /** For code that Hilt doesn't inject. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Apis {
        fun userApi(): UserApi
        fun commonApi(): CommonApi
        fun mapVrApi(): MapVrApi
    }
}
