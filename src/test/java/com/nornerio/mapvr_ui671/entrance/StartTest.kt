/*
 * Drives the app in Robolectric against one ApiServer shared by the class, started before all
 * tests and stopped after them. Each test goes through start(), which launches WelcomeActivity,
 * agrees if the consent dialog appears, waits for the next activity, checks that it is
 * MainActivity and that the welcome screen is finishing, and builds it. The tests cover consent on
 * first launch, the five bottom-bar tabs and switching by the bar alone, and which tabs free mode
 * hides on each channel.
 */
package com.nornerio.mapvr_ui671.entrance

import android.content.Context
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.nornerio.mapvr_ui671.ui.demostic.DemosticFragment
import com.nornerio.mapvr_ui671.ui.live.LiveFragment
import com.nornerio.mapvr_ui671.ui.setting.SettingFragment
import com.solneto.xbqsdk.core.ui.setting.PrivacyDialogFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import testutil.idleUntil

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The server outlives each test and one test sets IS_CHARGE to false, so it is set back
        // before every test.
        server.configs["IS_CHARGE"] = "true"
    }

    private fun consentDialog(welcome: WelcomeActivity) =
        welcome.supportFragmentManager.findFragmentByTag("privacy_dialog") as PrivacyDialogFragment?

    /** Launches the launcher and returns the main screen it opens (consenting when asked). */
    private fun start(): MainActivity {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Safe calls: once consent is stored, no dialog is shown and the click is skipped.
        consentDialog(welcome)?.binding?.btnAgree?.performClick()
        idleUntil("the main screen") { shadowOf(welcome).peekNextStartedActivity() != null }
        val intent = shadowOf(welcome).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(welcome.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Each bottom-bar item is a LinearLayout whose first TextView holds its label.
     */
    private fun tabs(main: MainActivity): List<String> =
        main.binding.bottomBar.children.map { item ->
            (item as LinearLayout).children.filterIsInstance<TextView>().first().text.toString()
        }.toList()

    /**
     * Changes the UMENG_CHANNEL meta-data in Robolectric's package info for the app under test.
     */
    private fun setChannel(channel: String) {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", channel)
    }

    @Test
    fun firstLaunchAsksForConsentOnce() {
        // Refusing comes first, so the later start() is the first agreement.
        val refused = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        consentDialog(refused)!!.binding.btnRefuse.performClick()
        assertTrue("refusing closes the app", refused.isFinishing)

        start()
        val later = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // After start() agreed, a new launch finds no dialog and still moves on.
        assertNull("a later launch asks nothing", consentDialog(later))
        idleUntil("straight on") { shadowOf(later).peekNextStartedActivity() != null }
        assertTrue(app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).getBoolean("IS_AGREE_PRIVACY", false))
    }

    @Test
    fun mainScreenHasItsTabsAndSwitchesOnlyByTheBar() {
        val main = start()
        assertEquals(listOf("地图", "国内", "国外", "直播", "设置"), tabs(main))
        // Index 3 is the live tab; the view pager must follow the bar click while swiping stays
        // disabled.
        main.binding.bottomBar.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, main.binding.viewPager.currentItem)
        assertTrue(main.fragments[3] is LiveFragment)
        assertTrue(!main.binding.viewPager.isUserInputEnabled)
    }

    @Test
    fun freeModeOnHuaweiAndXiaomiHidesTabs() {
        // Free mode with the huawei channel drops the domestic tab but keeps live; xiaomi keeps
        // domestic, drops live and still ends with settings.
        server.configs["IS_CHARGE"] = "false"
        setChannel("huawei")
        val huawei = start()
        assertTrue(huawei.fragments.none { it is DemosticFragment })
        assertTrue(huawei.fragments.any { it is LiveFragment })
        setChannel("xiaomi")
        val xiaomi = start()
        assertTrue(xiaomi.fragments.any { it is DemosticFragment })
        assertTrue(xiaomi.fragments.none { it is LiveFragment })
        assertTrue(xiaomi.fragments.last() is SettingFragment)
        setChannel("official")
    }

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
