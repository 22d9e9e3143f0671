/*
 * Turns the WeChat payment callback into an app-wide event. onCreate builds the IWXAPI with the
 * WX_APPID value from UserSession and passes it the launching intent. onNewIntent passes any later
 * intent to the same instance. The SDK then calls onReq or onResp, and both of them finish the
 * activity.
 */
package com.fgwl.awgqjjdt.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solneto.xbqsdk.core.pay.WxPayResultEvent
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.UserSession

/**
 * 微信支付结果回调页：微信支付完成后由微信打开（<包名>.wxapi.WXPayEntryActivity），
 * 将结果以 WxPayResultEvent 发出（orderNo 取下单时放入的 extData），随即关闭
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, UserSession.getConfigValue(SysConfigEnum.WX_APPID))
        // When handleIntent returns false, the activity closes here instead of waiting for onReq
        // or onResp.
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Success maps to an empty message. Other codes use errStr, so an error code with a
            // null errStr gives 支付失败.
            val message = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> ""
                BaseResp.ErrCode.ERR_USER_CANCEL -> "用户取消"
                else -> resp.errStr ?: "支付失败"
            }
            // orderNo falls back to an empty string when resp is not a PayResp or when its extData
            // is null.
            EventBus.getDefault().post(
                WxPayResultEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, (resp as? PayResp)?.extData ?: "", message)
            )
        }
        finish()
    }
}
