/*
 * Drives the account and settings screens under Robolectric against a local ApiServer that is
 * started once for the class. These include the settings page, registration, login, account
 * cancellation, feedback, the about and developer-info screens, and the agreement and list web
 * pages. Navigation is checked by reading the next started intent from a shadow. Where a flow
 * returns, the test builds the target activity from that intent and passes its result code back
 * with receiveResult. Asynchronous server calls are awaited with idleUntil. The server keeps its
 * users across tests, so each test registers its own user name.
 */
package com.nornerio.mapvr_ui671.ui.setting

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.SigningInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.fgwl.awgqjjdt.R
import com.kongzue.dialogx.DialogX
import com.nornerio.mapvr_ui671.login_register.LoginActivity
import com.nornerio.mapvr_ui671.login_register.RegisterActivity
import com.nornerio.mapvr_ui671.vip.VipActivity
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.core.ui.dev.XbqLogActivity
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import stubs.server.ApiServer
import java.io.File
import java.net.URLEncoder
import java.time.Duration
import unnamed.UserSession
import testutil.idleUntil
import testutil.lastToast

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A Hilt entry point on the application gives the app's own user API, so tests can call the
     * server directly, for example to fetch configs or to register an account, without going
     * through a screen.
     */
    private val userApi get() = EntryPointAccessors.fromApplication(app, unnamed.NetworkModule.Apis::class.java).userApi()

    @Before
    fun setUp() {
        // UserSession is reached statically, so its logged-in flag is cleared before each test to
        // start logged out.
        UserSession.loggedIn.set(false)
        DialogX.init(app)
    }

    /**
     * Hosts SettingFragment in a ShareAppActivity; commitNow attaches it at once, so its binding
     * can be used as soon as this returns.
     */
    private fun settings(): Pair<ShareAppActivity, SettingFragment> {
        val host = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        val fragment = SettingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /**
     * Idles first because clicks may post the start. Returns the started class name, or null when
     * nothing was started.
     */
    private fun Activity.nextStarted(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun settingsPageFollowsTheSession() {
        val (host, page) = settings()
        // When logged out, the name field shows the click-to-login text.
        assertEquals(host.getString(R.string.tv_click_to_login), page.binding.tvUsername.text.toString())

        page.binding.btnFeedback.performClick()
        assertEquals(FeedbackActivity::class.java.name, host.nextStarted())
        page.binding.btnAboutUs.performClick()
        assertEquals(AboutUsActivity::class.java.name, host.nextStarted())
        page.binding.btnPrivacyPolicy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This start is read from the application's shadow rather than the host's.
        val web = shadowOf(app).nextStartedActivity
        assertEquals(PrivacyPolicyAndUserAgreementActivity::class.java.name, web.component!!.className)
        assertEquals("隐私政策", web.getStringExtra("title"))
        // The page URL is the server base plus pages/privacy_policy and an app query that begins
        // with n=.
        assertTrue(web.getStringExtra("url")!!.startsWith(server.baseUrl + "pages/privacy_policy?n="))
        page.binding.btnShareApp.performClick()
        assertEquals(ShareAppActivity::class.java.name, host.nextStarted())

        // The name opens the app's login screen; registering through its link comes back here.
        page.binding.tvUsername.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val toLogin = shadowOf(host).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, toLogin.component!!.className)
        // LoginActivity is built from the captured intent, so it sees the same extras the settings
        // page sent.
        val login = Robolectric.buildActivity(LoginActivity::class.java, toLogin).setup().get()
        login.binding.tvGotoRegister.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val toRegister = shadowOf(login).nextStartedActivity
        val register = Robolectric.buildActivity(RegisterActivity::class.java, toRegister).setup().get()
        // Matching passwords and the ticked agreement box let registration go through to the
        // server.
        register.binding.etUsername.setText("sam")
        register.binding.etPsw.setText("secret9")
        register.binding.etConfirmPsw.setText("secret9")
        register.binding.cbAgree.isChecked = true
        register.binding.btnRegister.performClick()
        // idleUntil keeps running the looper until the register screen finishes, which happens
        // only after the server replies.
        idleUntil("register") { register.isFinishing }
        // Results are passed back by hand: the register result makes login finish, and the login
        // result then refreshes the settings page.
        shadowOf(login).receiveResult(toRegister, shadowOf(register).resultCode, null)
        assertTrue(login.isFinishing)
        shadowOf(host).receiveResult(toLogin, shadowOf(login).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("sam", page.binding.tvUsername.text.toString())
        assertEquals(View.VISIBLE, page.binding.btnExitLogin.visibility)

        // Sets the server's FREE_TRIALS config to "0" and fetches the configs through the app's
        // API before the buy-VIP tap.
        server.configs["FREE_TRIALS"] = "0"
        runBlocking { userApi.configs() }
        page.binding.btnBuyVip.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val vip = shadowOf(host).nextStartedActivity
        assertEquals(VipActivity::class.java.name, vip.component!!.className)
        // The VIP screen is told the feature MAP_VR and the origin settingfragment.
        assertEquals("MAP_VR" to "settingfragment", vip.getStringExtra("feature") to vip.getStringExtra("where"))

        page.binding.btnExitLogin.performClick()
        idleUntil("exit dialog") { host.window.decorView.findViewById<View>(R.id.btn_cancel) != null }
        host.window.decorView.findViewById<View>(R.id.btn_cancel)!!.performClick()
        // Advances a second so the dismissed dialog has left the view tree before the null check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull("cancel closes the dialog", host.window.decorView.findViewById<View>(R.id.btn_cancel))
        assertTrue("cancel keeps the user logged in", UserSession.isTokenValid)
        page.binding.btnExitLogin.performClick()
        idleUntil("exit dialog") { host.window.decorView.findViewById<View>(R.id.btn_confirm) != null }
        host.window.decorView.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Confirming logs out asynchronously; the page then returns to the click-to-login text.
        idleUntil("logout") { !UserSession.isTokenValid }
        idleUntil("logged-out page") { page.binding.tvUsername.text.toString() == host.getString(R.string.tv_click_to_login) }
    }

    @Test
    fun registerThenLogInWithTheAppScreens() {
        val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        register.binding.etUsername.setText("amy")
        register.binding.etPsw.setText("secret1")
        register.binding.etConfirmPsw.setText("other11")
        register.binding.cbAgree.isChecked = true
        register.binding.btnRegister.performClick()
        // Mismatched passwords stop registration before it reaches the server: a toast appears and
        // no user is created.
        idleUntil("mismatch message") { lastToast() == register.getString(R.string.password_is_not_same) }
        assertFalse(server.hasUser("amy"))

        register.binding.etConfirmPsw.setText("secret1")
        // A second of looper time passes before each retry click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        register.binding.btnRegister.performClick()
        idleUntil("register") { register.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertTrue(server.hasUser("amy") && UserSession.isTokenValid)

        // Clears the logged-in flag that registering set, so the login screen opens logged out.
        UserSession.loggedIn.set(false)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.btnLogin.performClick()
        // Tapping login with an empty name only shows a toast.
        idleUntil("empty-name message") { lastToast() == login.getString(R.string.user_name_cannot_empty) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.binding.etUsername.setText("amy")
        login.binding.etPsw.setText("wrong-pw")
        login.binding.cbAgree.isChecked = true
        login.binding.btnLogin.performClick()
        // The server's error text is shown as the toast, and the login screen stays open.
        idleUntil("server message") { lastToast() == "用户名或密码错误" }
        assertFalse(login.isFinishing)

        login.binding.etPsw.setText("secret1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        login.binding.btnLogin.performClick()
        idleUntil("login") { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun cancelAccountDeletesItOnTheServer() {
        // Creates and logs in the account directly through the API, so the cancel screen acts on a
        // live session.
        runBlocking { userApi.registerAndLogin("kim", "secret2") }
        val activity = Robolectric.buildActivity(CancelAccountActivity::class.java).setup().get()
        // The password is typed into edPhoneNum, the field this screen submits.
        activity.binding.edPhoneNum.setText("secret2")
        activity.binding.tvSubmit.performClick()
        idleUntil("confirm dialog") { activity.window.decorView.findViewById<View>(R.id.btn_confirm) != null }
        activity.window.decorView.findViewById<View>(R.id.btn_confirm)!!.performClick()
        idleUntil("deletion") { activity.isFinishing }
        // Deletion removes the user on the server and ends the local session.
        assertFalse(server.hasUser("kim"))
        assertFalse(UserSession.isTokenValid)
    }

    @Test
    fun feedbackReachesTheServer() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.binding.edDescriptionYourProblem.setText("  the map is slow  ")
        activity.binding.tvSubmit.performClick()
        idleUntil("feedback") { activity.isFinishing }
        // The server receives the text with its surrounding spaces trimmed.
        assertEquals("the map is slow", server.feedback.last().get("feedBackContent").asString)
    }

    @Test
    fun aboutShowsTheManifestAndOpensDeveloperInfo() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The version label and the email come from the app's manifest and resources.
        assertEquals("V1.0.0", about.binding.tvVersion.text.toString())
        assertTrue(about.binding.tvEmail.text.contains("10000@qq.com"))
        about.binding.appIcon.performClick()
        assertEquals(DevInfoActivity::class.java.name, about.nextStarted())

        // Gives the package a SigningInfo built with its no-argument constructor before
        // DevInfoActivity is created.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            ReflectionHelpers.callConstructor(SigningInfo::class.java)
        val dev = Robolectric.buildActivity(DevInfoActivity::class.java).setup().get()
        // The copy action puts exactly the info text on the clipboard.
        dev.binding.cvToolbar.menu.performIdentifierAction(com.solneto.xbqsdk.R.id.action_copy, 0)
        val clipboard = dev.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(dev.binding.infoTv.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        dev.binding.btnViewLog.performClick()
        assertEquals(XbqLogActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Writes a log file into the directory and with the extension LogUtils is configured for,
        // so XbqLogActivity has a file to share.
        val log = File(LogUtils.getConfig().dir, "util-2026-12-16" + LogUtils.getConfig().fileExtension)
        log.parentFile!!.mkdirs()
        log.writeText("a log line")
        val logs = Robolectric.buildActivity(XbqLogActivity::class.java).setup().get()
        logs.binding.cvToolbar.menu.performIdentifierAction(com.solneto.xbqsdk.R.id.action_share, 0)
        // The share action starts a wrapper intent whose EXTRA_INTENT carries the actual share;
        // its EXTRA_STREAM is the log's URI.
        val shared = shadowOf(logs).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The log is shared through the utilcode file provider as a content URI, and reading that
        // URI returns what was written.
        assertEquals("content" to "${app.packageName}.utilcode.fileprovider", uri.scheme to uri.authority)
        assertEquals("a log line", app.contentResolver.openInputStream(uri)!!.reader().readText())
    }

    @Test
    fun agreementAndListPagesOpenOnTheirUrlWithTheAppQuery() {
        val (host, page) = settings()
        // The app name is URL-encoded in UTF-8, and the remaining parameters are fixed for this
        // build.
        val query = "?n=" + URLEncoder.encode(host.getString(R.string.app_name), "utf-8") +
            "&gs=&qq=10000&pkg=${host.packageName}&market=official&version=1"
        val pages = listOf(page.binding.btnUserAgreement to "user_agreement",
            page.binding.btnPersonalInfo to "personal_info", page.binding.btnOtherSdk to "third_party_share")
        var intent: Intent? = null
        for ((button, name) in pages) {
            button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(app).nextStartedActivity
            // The user agreement opens PrivacyPolicyAndUserAgreementActivity, while the
            // personal-info and third-party pages open XbqWebviewActivity.
            val screen = if (name == "user_agreement") PrivacyPolicyAndUserAgreementActivity::class else XbqWebviewActivity::class
            assertEquals(screen.java.name, intent.component!!.className)
            assertEquals(server.baseUrl + "pages/$name$query", intent.getStringExtra("url"))
        }
        // intent still holds the last start, the third-party list page, so the web screen shows
        // that page's title and loads its URL.
        val web = Robolectric.buildActivity(XbqWebviewActivity::class.java, intent).setup().get()
        assertEquals("SDK共享清单", web.binding.topAppBar.title.toString())
        assertEquals(intent!!.getStringExtra("url"), shadowOf(web.binding.webView).lastLoadedUrl)
    }

    companion object {
        /**
         * One server serves every test in the class, so users created in one test remain on it for
         * the later ones.
         */
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once before any test; exportSettings is called before the tests run.
            server = ApiServer(0).startServer().exportSettings()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }
}
