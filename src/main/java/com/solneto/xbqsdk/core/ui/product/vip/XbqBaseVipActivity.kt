/*
 * Base screen for buying VIP: it needs a "feature" extra and sends payments through the injected
 * XbqPayUtils. onCreate builds new WeChat and Alipay helpers on that pay object. It then registers
 * the WeChat API with the app ID from UserSession config and subscribes the WeChat helper to
 * EventBus; onDestroy undoes both steps, so the two methods must stay paired. Subclasses call
 * doPay once a product and pay type are chosen. A successful order returns RESULT_OK and closes
 * the screen; otherwise the server message is shown as a toast.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solneto.xbqsdk.R
import com.solneto.xbqsdk.core.pay.AliPayUtils
import com.solneto.xbqsdk.core.pay.WxPayUtils
import com.solneto.xbqsdk.core.pay.XbqPayUtils
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.CommonApi
import unnamed.ConfirmDialogBinder
import unnamed.DimensionUtils
import unnamed.UserSession

/**
 * xbq vip界面的基类
 */
@AndroidEntryPoint(AppCompatActivity::class)
open class XbqBaseVipActivity : Hilt_XbqBaseVipActivity() {

    /**
     * Read lazily on first access, which onCreate triggers; a null or empty value toasts and
     * finishes the screen.
     */
    val feature: String? by lazy {
        intent.getStringExtra("feature")
    }

    @Inject
    lateinit var commonApi: CommonApi

    @Inject
    lateinit var xbqPayUtils: XbqPayUtils

    /**
     * Runs in a lifecycle-bound coroutine and passes the SKU, pay type, the caller's "where" tag
     * and this activity to order confirmation.
     */
    fun doPay(where: String, productVO: ProductVO, payType: PayTypeEnum) {
        LifecycleCoroutines.launchInLifecycle(this) {
            val resultDto = xbqPayUtils.confirmCommonProductOrder(
                productVO.sku,
                payType,
                where,
                this@XbqBaseVipActivity
            )

            // RESULT_OK tells the caller, if it started this screen for a result, that the
            // purchase went through.
            if (resultDto.success()) {
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.showShort(resultDto.message)
            }
        }
    }

    /**
     * 显示退出vip界面提示
     */
    fun showVipExitTip() {
        // Not cancelable, so the user must pick one of the dialog's own actions, and the passed
        // lambda finishes the activity; the 280dp width is converted to pixels.
        CustomDialog.build()
            .setCustomView(
                ConfirmDialogBinder(
                    null,
                    { finish() },
                    R.layout.xbq_dlg_vip_exit
                )
            )
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#66000000"))
            .setWidth(DimensionUtils.dp2px(280f))
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (feature.isNullOrEmpty()) {
            ToastUtils.showShort("请传入feature参数")
            finish()
        }

        // 初始化支付工具，并向微信注册
        val payUtils = xbqPayUtils
        // The helpers are rebuilt on every onCreate, so the registration below targets the new
        // WxPayUtils, and onDestroy reads back that same instance.
        payUtils.wxPayUtils = WxPayUtils(payUtils.context, payUtils.commonApi)
        payUtils.aliPayUtils = AliPayUtils(payUtils.commonApi)

        val wxPayUtils = payUtils.wxPayUtils
        LogUtils.d("registToWx")
        val appId = UserSession.getConfigValue(SysConfigEnum.WX_APPID)
        wxPayUtils.api = WXAPIFactory.createWXAPI(wxPayUtils.context, appId, false)
        wxPayUtils.api.registerApp(appId)
        // Subscribes the WeChat helper to the default EventBus; onDestroy must unregister it, or
        // the bus keeps holding the helper.
        EventBus.getDefault().register(wxPayUtils)
    }

    /**
     * Declared final so subclasses cannot skip the unregister and EventBus cleanup for the helper
     * set up in onCreate.
     */
    final override fun onDestroy() {
        val wxPayUtils = xbqPayUtils.wxPayUtils
        LogUtils.d("WxPayUtils, on destory")
        wxPayUtils.api.unregisterApp()
        EventBus.getDefault().unregister(wxPayUtils)
        super.onDestroy()
    }

}
