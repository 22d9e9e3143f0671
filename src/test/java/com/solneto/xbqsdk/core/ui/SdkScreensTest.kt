/*
 * Drives the SDK's account, settings, feedback, about and preview screens, and the privacy consent
 * dialog, against a class-wide ApiServer. setUp marks the session logged out and initialises
 * DialogX so that SDK dialogs can show. idle and nextStarted run pending main-looper work before
 * reading what was started. confirmDialog waits for a DialogX dialog's positive button and taps
 * it. The checks cover both the screens and the server, such as whether a user exists or feedback
 * arrived.
 */
package com.solneto.xbqsdk.core.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.LogUtils
import com.fgwl.awgqjjdt.R
import com.kongzue.dialogx.DialogX
import com.nornerio.mapvr_ui671.ui.setting.PrivacyPolicyAndUserAgreementActivity
import com.nornerio.mapvr_ui671.ui.setting.ShareAppActivity
import com.solneto.xbqsdk.core.ext.showPrivacy
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment
import com.solneto.xbqsdk.core.ui.account.XbqRegisterFragment
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
import com.solneto.xbqsdk.core.ui.setting.XbqAboutActivity
import com.solneto.xbqsdk.core.ui.setting.XbqSettingActivity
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
import stubs.server.ApiServer
import unnamed.UserSession
import testutil.idleUntil
import testutil.lastToast

@RunWith(RobolectricTestRunner::class)
class SdkScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val userApi get() = EntryPointAccessors.fromApplication(app, unnamed.NetworkModule.Apis::class.java).userApi()

    @Before
    fun setUp() {
        // Every test starts logged out, and the tests that need an account register one
        // themselves.
        UserSession.loggedIn.set(false)
        DialogX.init(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nextStarted(): Intent {
        idle()
        // Reads from the application's shadow, so starts made from any activity are seen.
        return shadowOf(app).nextStartedActivity
    }

    /** Taps the positive button of the DialogX dialog shown over [activity]. */
    private fun confirmDialog(activity: Activity) {
        // DialogX adds its views after a post, so this polls until the positive button is in the
        // decor view.
        idleUntil("dialog") { activity.window.decorView.findViewById<View>(R.id.btn_selectPositive) != null }
        activity.window.decorView.findViewById<View>(R.id.btn_selectPositive)!!.performClick()
    }

    @Test
    fun privacyConsentIsAskedUntilAgreed() {
        // Clears the global log tag so that the later check shows that agreeing sets it.
        LogUtils.getConfig().setGlobalTag("")
        var agreed = 0
        val refused = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        refused.showPrivacy { agreed++ }
        idle()
        (refused.supportFragmentManager.findFragmentByTag("privacy_dialog") as PrivacyDialogFragment).binding.btnRefuse.performClick()
        assertTrue(refused.isFinishing)

        val host = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        host.showPrivacy { agreed++ }
        idle()
        assertEquals(0, agreed)
        (host.supportFragmentManager.findFragmentByTag("privacy_dialog") as PrivacyDialogFragment).binding.btnAgree.performClick()
        idle()
        assertEquals(1, agreed)
        assertTrue(host.getSharedPreferences(host.packageName, Context.MODE_PRIVATE).getBoolean("IS_AGREE_PRIVACY", false))
        assertEquals("sdklog", LogUtils.getConfig().globalTag)
        assertNull(host.supportFragmentManager.findFragmentByTag("privacy_dialog"))

        host.showPrivacy { agreed++ }
        idle()
        assertEquals(2, agreed)
        assertNull(host.supportFragmentManager.findFragmentByTag("privacy_dialog"))
    }

    @Test
    fun sdkRegisterAndLoginAskToAgreeFirst() {
        val screen = Robolectric.buildActivity(XbqLoginActivity::class.java).setup().get()
        idle()
        val register = screen.supportFragmentManager.fragments.filterIsInstance<XbqRegisterFragment>().single()
        register.binding.etUserName.setText("lee")
        register.binding.etPassword.setText("secret3")
        register.binding.etPasswordConfirm.setText("secret3")
        // Until the agree dialog is confirmed, nothing reaches the server. Confirming checks the
        // box, registers, logs in and finishes with RESULT_OK.
        register.binding.btnRegister.performClick()
        idle()
        assertFalse(server.hasUser("lee"))
        confirmDialog(screen)
        idleUntil("register") { screen.isFinishing }
        assertTrue(register.binding.checkboxAgree.isChecked)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(server.hasUser("lee") && UserSession.isTokenValid)

        // Logging out lets the login path be checked the same way: there is no token until the
        // dialog is confirmed.
        UserSession.logout()
        val again = Robolectric.buildActivity(XbqLoginActivity::class.java).setup().get()
        idle()
        val login = again.supportFragmentManager.fragments.filterIsInstance<XbqLoginFragment>().single()
        login.binding.etUserName.setText("lee")
        login.binding.etPassword.setText("secret3")
        login.binding.btnLogin.performClick()
        idle()
        assertFalse(UserSession.isTokenValid)
        confirmDialog(again)
        idleUntil("login") { again.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        assertTrue(UserSession.isTokenValid)
    }

    @Test
    fun settingScreenDeletesTheAccountThroughTheSdkDialog() {
        runBlocking { userApi.registerAndLogin("zoe", "secret4") }
        val screen = Robolectric.buildActivity(XbqSettingActivity::class.java).setup().get()
        screen.binding.btnOtherSetting.performClick()
        assertEquals(OtherSettingActivity::class.java.name, nextStarted().component!!.className)

        // Deletion asks for the password in a DialogX input dialog. A wrong password keeps the
        // account and shows the server's error toast. The right one, typed into the same field,
        // deletes the account, ends the session and finishes the screen.
        screen.binding.btnDeleteAccount.performClick()
        idleUntil("delete dialog") { screen.window.decorView.findViewById<View>(R.id.txt_input) != null }
        val password = screen.window.decorView.findViewById<EditText>(R.id.txt_input)!!
        password.setText("wrong-pw")
        confirmDialog(screen)
        idleUntil("server message") { lastToast() == "密码错误" }
        assertTrue(server.hasUser("zoe"))

        password.setText("secret4")
        confirmDialog(screen)
        idleUntil("deletion") { screen.isFinishing }
        assertFalse(server.hasUser("zoe"))
        assertFalse(UserSession.isTokenValid)
    }

    @Test
    fun feedbackNeedsEveryFieldThenReachesTheServer() {
        runBlocking { userApi.registerAndLogin("ivy", "secret5") }
        val screen = Robolectric.buildActivity(XbqFeedbackActivity::class.java).setup().get()
        val sent = server.feedback.size
        screen.binding.etContent.setText("the search is slow")
        // Submitting with only the content filled in puts errors on the title and contact fields
        // and sends nothing to the server.
        screen.binding.btnSubmit.performClick()
        assertEquals("标题不能为空", screen.binding.etTitle.error?.toString())
        assertEquals("联系方式不能为空", screen.binding.etContactPhone.error?.toString())
        assertEquals(sent, server.feedback.size)

        screen.binding.etTitle.setText("search")
        screen.binding.etContactPhone.setText("10000")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        screen.binding.btnSubmit.performClick()
        idleUntil("feedback") { screen.isFinishing }
        assertEquals("the search is slow", server.feedback.last().get("feedBackContent").asString)
    }

    @Test
    fun aboutShowsTheManifestAndOpensDeveloperInfo() {
        val about = Robolectric.buildActivity(XbqAboutActivity::class.java).setup().get()
        // The about screen shows the app name, version and email. The last label has nothing after
        // it because its value is empty.
        assertEquals(app.getString(R.string.app_name), about.binding.appName.text.toString())
        assertEquals("版本号: 1.0.0", about.binding.versionName.text.toString())
        assertEquals("客服邮箱: 10000@qq.com", about.binding.tvAppCustomerEmail.text.toString())
        assertEquals("APP备案号: ", about.binding.tvAppBeianCode.text.toString())
        about.binding.iconApp.performClick()
        assertEquals(DevInfoActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun otherSettingOpensTheAppDetails() {
        val screen = Robolectric.buildActivity(OtherSettingActivity::class.java).setup().get()
        assertTrue(screen.binding.tvTip.text.contains("【${app.getString(R.string.app_name)}】"))
        screen.binding.btnOpenSetting.performClick()
        val intent = nextStarted()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)
    }

    @Test
    fun picturePreviewCountsItsPages() {
        val images = arrayListOf(Uri.parse("file:///a.png"), Uri.parse("file:///b.png"), Uri.parse("file:///c.png"))
        val intent = Intent(app, XbqPicturePreviewActivity::class.java)
            .putParcelableArrayListExtra("imageList", images).putExtra("currentIndex", 1)
        val screen = Robolectric.buildActivity(XbqPicturePreviewActivity::class.java, intent).setup().get()
        // The counter is one-based: currentIndex 1 of three images shows 2/3, and moving to page 2
        // shows 3/3.
        assertEquals("2/3", screen.binding.tvIndex.text.toString())
        screen.binding.viewPager.currentItem = 2
        idle()
        assertEquals("3/3", screen.binding.tvIndex.text.toString())
    }

    @Test
    fun consentLinksOpenTheAgreementPagesWhoseBackButtonCloses() {
        val host = Robolectric.buildActivity(ShareAppActivity::class.java).setup().get()
        host.showPrivacy { }
        idle()
        val text = (host.supportFragmentManager.findFragmentByTag("privacy_dialog") as PrivacyDialogFragment).binding.tvPrivacy.text as Spanned
        // Clicking each ClickableSpan in the consent text starts one page, and the intents are
        // collected in the spans' order.
        val pages = text.getSpans(0, text.length, ClickableSpan::class.java).map {
            it.onClick(host.window.decorView)
            nextStarted()
        }
        assertEquals(listOf("隐私政策", "用户协议"), pages.map { it.getStringExtra("title") })
        assertEquals(listOf("privacy_policy", "user_agreement"), pages.map {
            assertEquals(PrivacyPolicyAndUserAgreementActivity::class.java.name, it.component!!.className)
            // Strips the server's pages/ prefix and everything from ?n= on, which leaves the page
            // name.
            it.getStringExtra("url")!!.removePrefix(server.baseUrl + "pages/").substringBefore("?n=")
        })
        val screen = Robolectric.buildActivity(PrivacyPolicyAndUserAgreementActivity::class.java, pages[1]).setup().get()
        assertEquals("用户协议", screen.binding.titleText.text.toString())
        // The agreement screen shows the title extra and loads the url extra unchanged in its web
        // view.
        assertEquals(pages[1].getStringExtra("url"), shadowOf(screen.binding.webView).lastLoadedUrl)
        screen.binding.backButton.performClick()
        assertTrue(screen.isFinishing)
    }

    /**
     * One ApiServer is created with 0 and started before the first test. It is stopped after the
     * last test, so accounts created by earlier tests stay on it.
     */
    companion object {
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
