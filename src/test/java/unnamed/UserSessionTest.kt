/*
 * Tests UserSession on login data that the tests save directly, with no server involved. token
 * builds a three-part, dot-separated token whose middle part is the URL-safe Base64 of a JSON
 * payload with exp in epoch seconds. login saves that data and then sets the in-memory flag. A
 * token counts as valid only with an exp still ahead and the flag set. The Listener fragment
 * subscribes to UserInfoChanged once its view exists and counts the events that logout posts.
 */
package unnamed

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import com.nornerio.mapvr_ui671.MapVrApp
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO
import com.solneto.xbqsdk.util.registerSubscriber
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {

    /**
     * For example, token(now/1000 + 3600) expires one hour from now, and token(now/1000 - 60)
     * expired a minute ago. NO_WRAP keeps the part on one line.
     */
    private fun token(expSeconds: Long): String {
        val payload = """{"sub":"tom","exp":$expSeconds}""".toByteArray()
        return "e30." + Base64.encodeToString(payload, Base64.URL_SAFE or Base64.NO_WRAP) + ".sig"
    }

    private fun login(token: String) {
        // Stores IS_CHARGE "true" and FREE_TRIALS "3" as configs, plus one feature marked true and
        // one marked false.
        UserSession.saveLoginData(
            LoginVO(
                "tom", token, mapOf("IS_CHARGE" to "true", "FREE_TRIALS" to "3"),
                listOf(UserFeatureVO("MAP_VR", true), UserFeatureVO("OLD", false))
            )
        )
        // Set after saving, because isTokenValid needs this flag as well as an unexpired token.
        UserSession.loggedIn.set(true)
    }

    @Test
    fun applicationStartsFromTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() is MapVrApp)
    }

    @Test
    fun savedLoginIsReadBack() {
        login(token(System.currentTimeMillis() / 1000 + 3600))
        assertTrue(UserSession.isTokenValid)
        assertTrue(UserSession.isConfigEnabled(com.solneto.xbqsdk.net.constants.SysConfigEnum.IS_CHARGE))
        assertEquals("3", UserSession.getConfigValue(com.solneto.xbqsdk.net.constants.SysConfigEnum.FREE_TRIALS))
        assertFalse(UserSession.isFreeUser())
        assertTrue(UserSession.hasFeature("MAP_VR"))
        // A feature stored with false is not counted as one the user has.
        assertFalse("an invalid feature doesn't count", UserSession.hasFeature("OLD"))
    }

    @Test
    fun expiredMalformedOrUnmarkedTokensAreInvalid() {
        // The token expired 60 s ago, so it is invalid even though login set the flag.
        login(token(System.currentTimeMillis() / 1000 - 60))
        assertFalse(UserSession.isTokenValid)
        // A string without the token's parts is invalid too.
        login("not-a-token")
        assertFalse(UserSession.isTokenValid)
        login(token(System.currentTimeMillis() / 1000 + 3600))
        UserSession.loggedIn.set(false)
        // The token is an hour from expiring, so only the cleared flag makes it invalid here.
        assertFalse("the in-memory flag is required", UserSession.isTokenValid)
    }

    class Listener : Fragment() {
        var events = 0
        override fun onCreateView(i: LayoutInflater, c: ViewGroup?, s: Bundle?): View = FrameLayout(requireContext())

        /**
         * Subscribes only once the view exists, so the fragment must get that far before logout
         * posts its event.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) = registerSubscriber()

        @Subscribe
        fun onUserInfoChanged(event: UserInfoChanged) {
            events++
        }
    }

    @Test
    fun logoutClearsTheSessionAndTellsSubscribers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val listener = Listener()
        // commitNow runs the transaction at once, so the listener's view is created and subscribed
        // before logout.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, listener).commitNow()
        login(token(System.currentTimeMillis() / 1000 + 3600))

        UserSession.logout()

        assertEquals(1, listener.events)
        assertFalse(UserSession.isTokenValid)
        // Logout drops the features to null, but getConfigOrDefault still returns the stored "3"
        // and not the default "0".
        assertNull(UserSession.userFeatures)
        assertEquals("configs outlive logout", "3", UserSession.getConfigOrDefault("FREE_TRIALS", "0"))
    }
}
