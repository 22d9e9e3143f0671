/*
 * Tests the user API against an ApiServer that is started once for the whole class and shared by
 * every test. Each test gets the API from the Hilt entry point on the Robolectric application and
 * checks UserSession after each call. It also counts UserInfoChanged events, because this instance
 * is registered with EventBus between setUp and tearDown. The server keeps its users from test to
 * test, so each test registers a name of its own.
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import unnamed.ConfigStore
import unnamed.NetworkModule
import unnamed.UserSession
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {

    /**
     * A getter, so the entry point is looked up again from the current test's application on each
     * use rather than cached once.
     */
    private val apis get() =
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), NetworkModule.Apis::class.java)
    /**
     * Starts at 0 for each test, since JUnit makes a new instance of the class for every test
     * method.
     */
    private var changes = 0

    @Subscribe
    fun onUserInfoChanged(event: UserInfoChanged) {
        changes++
    }

    @Before
    fun setUp() {
        // Without the in-memory flag UserSession.isTokenValid is false (UserSessionTest checks
        // this), so each test starts logged out even if login data was saved earlier.
        UserSession.loggedIn.set(false)
        // Needed for onUserInfoChanged to be called; tearDown unregisters, so an old instance does
        // not keep receiving events.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    @Test
    fun registerThenLogin() = runBlocking {
        val repo = apis.userApi()
        assertTrue(repo.register("alice", "secret1").success())
        val taken = repo.register("alice", "other12")
        // Registering a name that is already taken fails and carries the server's message.
        assertFalse(taken.success())
        assertEquals("用户名已存在", taken.message)

        val wrong = repo.login("alice", "wrong-pw")
        assertEquals("用户名或密码错误", wrong.message)
        assertFalse(UserSession.isTokenValid)
        // A failed login leaves no valid token and posts no UserInfoChanged.
        assertEquals(0, changes)

        assertTrue(repo.login("alice", "secret1").success())
        assertTrue(UserSession.isTokenValid)
        // Exactly one event for one successful login.
        assertEquals(1, changes)
    }

    @Test
    fun configsAndFeaturesAreStored() = runBlocking {
        val repo = apis.userApi()
        assertTrue(repo.configs().success())
        assertFalse(UserSession.isFreeUser())
        // configs() stores the fetched system configs in UserSession, which gives back FREE_TRIALS
        // as the string "3".
        assertEquals("3", UserSession.getConfigValue(SysConfigEnum.FREE_TRIALS))

        assertTrue(repo.registerAndLogin("bob", "secret2").success())
        assertFalse(UserSession.hasFeature("MAP_VR"))
        val order = apis.commonApi().confirmOrder(
            ConfirmOrderDto("3", PayTypeEnum.ALIPAY_APP, "", "", BigDecimal.ZERO, "")
        ).data!!
        // Right after confirmOrder the order is unpaid, so the user has no features yet.
        assertTrue(apis.commonApi().userFeatures(BaseDto()).data!!.isEmpty())
        // The test marks the order paid on the server directly; no payment goes through the app.
        assertTrue(server.markPaid(order.orderNo))
        assertTrue(repo.login("bob", "secret2").success())
        // The feature shows up only after a new login, which stores the user's features again.
        assertTrue(UserSession.hasFeature("MAP_VR"))
    }

    @Test
    fun autoLoginLogsInWithTheRememberedPassword() = runBlocking {
        val repo = apis.userApi()
        repo.registerAndLogin("carol", "secret3")
        // The password is remembered only as the cipher text sent to the server.
        assertFalse(ConfigStore.getInstance(UserSession.USER_DATA_PREFS).all.values.any { it.toString().contains("secret3") })
        // Clearing the flag acts like a restart, so autoLogin has to log in from the stored data
        // alone.
        UserSession.loggedIn.set(false)
        assertFalse(UserSession.isTokenValid)
        repo.autoLogin()
        assertTrue(UserSession.isTokenValid)
    }

    @Test
    fun deleteOwnAccount() = runBlocking {
        val repo = apis.userApi()
        repo.registerAndLogin("dave", "secret4")
        assertEquals("密码错误", repo.deleteSelfAccount("nope").message)
        // A wrong password is refused, and the account stays on the server.
        assertTrue(server.hasUser("dave"))

        assertTrue(repo.deleteSelfAccount("secret4").success())
        assertFalse(server.hasUser("dave"))
        // Deleting the account also ends the local session, and a later login reports the user as
        // missing.
        assertFalse(UserSession.isTokenValid)
        assertEquals("用户不存在", repo.login("dave", "secret4").message)
    }

    companion object {
        /**
         * Set by startServer before any test runs, and read by the tests that check the server's
         * state.
         */
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer(0).startServer().exportSettings()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
