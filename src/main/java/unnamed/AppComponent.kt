/*
 * Builds the app's API objects on demand. Each provider field wraps a Factory whose id picks what
 * get() creates: ids 2 and 3 make Retrofit services from HttpClientFactory.createRetrofit(), id 1
 * makes a UserRepositoryImpl over commonApi, and id 0 returns whatever userRepository yields.
 * Nothing is created while the component is built, only when a provider's get() runs.
 */
package unnamed

import com.google.common.collect.ImmutableSet
import com.solneto.xbqsdk.net.UserRepositoryImpl

class AppComponent(@JvmField val module: HttpClientFactory) : BaseComponent() {
    /**
     * Declared before the providers because property initializers run in order, so self is already
     * set when each Factory captures it.
     */
    @JvmField val self: AppComponent = this
    @JvmField var commonApi: Provider<CommonApi> = SingletonProvider.wrap(Factory(self, 2))
    @JvmField var userRepository: Provider<UserRepositoryImpl> = SingletonProvider.wrap(Factory(self, 1))
    @JvmField var userApi: Provider<UserApi> = SingletonProvider.wrap(Factory(self, 0))
    @JvmField var mapVRApi: Provider<MapVRApi> = SingletonProvider.wrap(Factory(self, 3))

    override fun componentHolder(): ComponentHolder {
        return ComponentHolder(self)
    }

    override fun getFlags(): ImmutableSet<Any> {
        return ImmutableSet.of()
    }

    override fun inject() {
    }

    class Factory<T>(
        @JvmField val component: AppComponent,
        @JvmField val id: Int
    ) : Provider<T> {

        override fun get(): T {
            return when(id) {
                0 -> (component.userRepository.get()
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")) as T
                1 -> UserRepositoryImpl(component.commonApi.get()) as T
                2 -> (HttpClientFactory.createRetrofit().create(CommonApi::class.java)
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")) as T
                3 -> (HttpClientFactory.createRetrofit().create(MapVRApi::class.java)
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")) as T
                else -> throw AssertionError(id)
            }
        }
    }
}
