/*
 * Exercises the VIP gate and the purchase screens against one ApiServer shared by the class. Each
 * test registers a fresh user with charging on and one free trial. It then drives ensureVipHint,
 * VipActivity, XbqVipActivity, CommonProductActivity and XbqPayButtonFragment, idling the main
 * looper after taps so that dialogs and coroutines settle. Alipay answers come from
 * PayTask.testAnswer, which tearDown clears. Unless payForReal sets a paid answer, a payment ends
 * in the failure toast. Orders are checked through the product id of the user's last order on the
 * server.
 */
package com.nornerio.mapvr_ui671.vip

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.fgwl.awgqjjdt.R
import com.fgwl.awgqjjdt.wxapi.WXPayEntryActivity
import com.nornerio.mapvr_ui671.databinding.ItemVipRecyclerviewBinding
import com.kongzue.dialogx.DialogX
import com.alipay.sdk.app.PayTask
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.pay.WxPayResultEvent
import com.solneto.xbqsdk.core.pay.XbqPayButtonFragment
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipUIData
import com.solneto.xbqsdk.databinding.XbqItemCommonProductBinding
import com.tencent.mm.opensdk.modelpay.PayResp
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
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
import unnamed.NetworkModule
import unnamed.UserSession
import testutil.idleUntil
import testutil.lastToast

@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val apis get() = EntryPointAccessors.fromApplication(app, NetworkModule.Apis::class.java)
    /**
     * A per-instance user name keeps tests apart on the server, whose accounts outlive each test.
     * Taking nanoTime modulo 1e9 keeps the suffix to at most nine digits.
     */
    private val user = "vip" + System.nanoTime() % 1_000_000_000
    /**
     * Counts how often a gated action ran. JUnit builds a new instance per test, so the count
     * starts at zero each time.
     */
    private var ran = 0
    /**
     * Filled by onWxPayResult only while this instance is registered on the default EventBus.
     */
    private val events = mutableListOf<WxPayResultEvent>()

    @Subscribe
    fun onWxPayResult(event: WxPayResultEvent) {
        events += event
    }

    @Before
    fun setUp() {
        // The start initialises DialogX once privacy consent is given.
        DialogX.init(app)
        // Charging on with one free trial is the starting point for every test. Tests that change
        // these values call configs() again so that the app sees the change.
        server.configs["IS_CHARGE"] = "true"
        server.configs["FREE_TRIALS"] = "1"
        runBlocking { assertTrue(apis.userApi().registerAndLogin(user, "secret1").success()) }
    }

    @After
    fun tearDown() {
        // Clears the payment answer so that a paid answer set in one test does not carry into the
        // next.
        PayTask.testAnswer = null
    }

    /** The latest toast's text (blankj's ToastUtils puts it in the toast's own view). */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Shows the gate's VIP dialog and taps its confirm button. */
    private fun confirmVipDialog(activity: Activity, where: String) {
        // The first idle lets the dialog reach the decor view. The second idle runs what the
        // confirm tap posts, such as the trial action or starting the VIP screen.
        activity.ensureVipHint(where, "开通会员后可用") { ran++ }
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        assertEquals("开通会员后可用", decor.findViewById<TextView>(R.id.tv_message)!!.text.toString())
        decor.findViewById<View>(R.id.btn_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The SDK's own VIP screen, with the extras its default factory gives. */
    private fun vipScreen(where: String): XbqVipActivity {
        val intent = Intent(app, XbqVipActivity::class.java).putExtra("feature", "MAP_VR").putExtra("where", where)
            .putExtra("vipUiData", XbqVipUIData("MAP_VR", "解锁VIP特权"))
        val activity = Robolectric.buildActivity(XbqVipActivity::class.java, intent).setup().get()
        // Products load asynchronously, so this waits until the adapter holds data before the
        // screen is used.
        idleUntil("products") { activity.adapter.data.isNotEmpty() }
        return activity
    }

    private fun products(list: RecyclerView, name: (View) -> TextView): List<String> {
        // BRVAH counts its empty view as an item, so wait for the data itself.
        idleUntil("products") { (list.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }
        // A fixed 1080x1920 measure and layout makes the RecyclerView bind its rows, so each
        // position has an itemView to read. The !! fails if a row falls outside that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .map { name(it).text.toString() }
    }

    /**
     * Returns the product id of the user's most recent order as a string. For example, choosing
     * row 1 on VipActivity gives "2".
     */
    private fun latestOrderProduct(): String = server.ordersOf(user).last().product.get("id").asString

    /** Makes the stand-ins answer paid: Alipay says 9000 and the server marks the order paid. */
    private fun payForReal() {
        // Parses the order info as a query string to get out_trade_no and marks that order paid on
        // the server. It then returns 9000 as the Alipay result status.
        PayTask.testAnswer = PayTask.Answer { info ->
            val orderNo = Uri.parse("?$info").getQueryParameter("out_trade_no")!!
            assertTrue(server.markPaid(orderNo))
            "9000"
        }
    }

    /**
     * With FREE_TRIALS at 1, the first confirm uses the trial and runs the action. The second
     * confirm on the same where starts VipActivity instead, with the feature and where extras. A
     * different where has its own trial, so ran goes 1, 1, 2.
     */
    @Test
    fun gateRunsTheTrialsPerWhereThenOpensTheVipScreen() {
        val activity = host()
        val where = "map$user"
        confirmVipDialog(activity, where)
        assertEquals("the free trial runs the action", 1, ran)

        confirmVipDialog(activity, where)
        assertEquals(1, ran)
        val vip = shadowOf(activity).nextStartedActivity
        assertEquals(VipActivity::class.java.name, vip.component!!.className)
        assertEquals("MAP_VR", vip.getStringExtra("feature"))
        assertEquals(where, vip.getStringExtra("where"))

        confirmVipDialog(activity, "other$user")
        assertEquals("another where has its own trial", 2, ran)
    }

    @Test
    fun freeModeAndNonVipItemsRunAtOnce() {
        val activity = host()
        activity.ensureVipHint("list$user", isHint = false) { ran++ }
        assertEquals(1, ran)

        server.configs["IS_CHARGE"] = "false"
        runBlocking { apis.userApi().configs() }
        activity.ensureVipHint("list$user") { ran++ }
        assertEquals(2, ran)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun vipScreenListsProductsAndAnUnpaidAlipayLeavesNoVip() {
        // The Alipay answer here is unpaid, so the screen shows the failure toast, stays open and
        // the feature stays off. Pressing back shows an exit dialog, and its btnExit finishes the
        // screen.
        val activity = vipScreen("setting")
        assertEquals(listOf("月度会员", "季度会员", "年度会员", "永久会员"), activity.adapter.data.map { it.name })

        activity.binding.btnPay.performClick()
        idleUntil("unpaid answer") { lastToast() == "订单支付失败" }
        assertFalse(activity.isFinishing)
        assertFalse(UserSession.hasFeature("MAP_VR"))

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        activity.window.decorView.findViewById<View>(R.id.btnExit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paidOrderRefreshesFeaturesAndTheGateLetsTheActionThrough() {
        // With no free trials, the first confirm goes straight to VipActivity and the action has
        // not run.
        server.configs["FREE_TRIALS"] = "0"
        runBlocking { apis.userApi().configs() }
        val activity = host()
        confirmVipDialog(activity, "pano$user")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(0, ran)

        payForReal()
        val vip = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        products(vip.binding.recyclerView) { ItemVipRecyclerviewBinding.bind(it).tvName }
        vip.binding.btnBuyZhifubao.performClick()
        idleUntil("paid") { vip.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
        assertTrue(UserSession.hasFeature("MAP_VR"))

        // Delivering RESULT_OK for the started intent back to the host lets the gate run the
        // action that was waiting. Now that the feature is held, ensureVipHint runs the action
        // directly.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("the action runs after the purchase", 1, ran)
        activity.ensureVipHint("pano$user") { ran++ }
        assertEquals(2, ran)
    }

    @Test
    fun vipActivityPaysForTheChosenProduct() {
        // The intent comes from the SDK's vipIntentFactory, so the screen gets the same extras
        // that the gate sends. The WeChat button is hidden, and choosing row 1 orders product id
        // 2.
        val activity = Robolectric.buildActivity(VipActivity::class.java, XbqSdk.vipIntentFactory(app, "MAP_VR", "vip")).setup().get()
        val list = activity.binding.recyclerView
        assertEquals(listOf("月度会员", "季度会员", "年度会员", "永久会员"), products(list) { ItemVipRecyclerviewBinding.bind(it).tvName })
        assertEquals(View.GONE, activity.binding.btnBuyWeixin.visibility)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.binding.btnBuyZhifubao.performClick()
        idleUntil("unpaid answer") { lastToast() == "订单支付失败" }
        assertFalse(UserSession.hasFeature("MAP_VR"))
        assertEquals("2", latestOrderProduct())
    }

    @Test
    fun commonProductActivityPaysThroughThePayTypeChooser() {
        val intent = Intent(app, CommonProductActivity::class.java)
            .putExtra("feature", "MAP_VR").putExtra("title", "购买会员").putExtra("buyDesc", "开通后全部可用")
        val activity = Robolectric.buildActivity(CommonProductActivity::class.java, intent).setup().get()
        assertEquals("购买会员", activity.binding.e.title)
        assertEquals("年度会员", products(activity.binding.d) { XbqItemCommonProductBinding.bind(it).g }[2])

        // The test expects a pay type chooser in the decor view after the click on binding.b. In
        // that chooser the WeChat choice is hidden, and Alipay pays for product id 1 and finishes
        // with RESULT_OK.
        payForReal()
        activity.binding.b.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        assertEquals(View.GONE, decor.findViewById<View>(R.id.btnWxPay)!!.visibility)
        decor.findViewById<View>(R.id.btnAlipay)!!.performClick()
        idleUntil("paid") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("1", latestOrderProduct())
    }

    @Test
    fun payButtonFragmentStartsThePaymentOfItsHost() {
        // The fragment is added over the VIP screen and pays for its host's product. With no row
        // chosen, the order is for product id 1.
        val activity = vipScreen("buttons")
        val fragment = XbqPayButtonFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(View.GONE, fragment.binding.btnWxPay.visibility)

        fragment.binding.btnAlipay.performClick()
        idleUntil("unpaid answer") { lastToast() == "订单支付失败" }
        assertEquals("1", latestOrderProduct())
    }

    @Test
    fun weChatPayResultIsPosted() {
        // Registering just before onResp and unregistering just after keeps the event inside this
        // test. errCode -2 with extData SO42 must post one failed event for order SO42 with the
        // cancel message, and the entry screen must finish.
        EventBus.getDefault().register(this)
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        activity.onResp(PayResp().apply { errCode = -2; extData = "SO42" })
        EventBus.getDefault().unregister(this)
        assertEquals("SO42", events.single().orderNo)
        assertFalse(events.single().isSuccess)
        assertEquals("用户取消", events.single().errorMessage)
        assertTrue(activity.isFinishing)
    }

    /**
     * One ApiServer is created with 0 and started before the first test of the class. It is
     * stopped after the last test, so users and orders pile up across tests.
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
