/*
 * Runs a WeChat app payment as one suspending call. It asks the server to confirm an order, turns
 * the returned payment data into a PayReq and sends it through the WeChat API. It then polls until
 * onPayResult stores the outcome. The two methods share only the atomic wxPayResult slot. Before
 * paying, api must be assigned and the instance registered with EventBus; the wait has no timeout,
 * so without an event the call never returns.
 */
package com.solneto.xbqsdk.core.pay

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.vo.ConfirmOrderVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommonApi
import unnamed.JsonUtils

/**
 * 微信App支付
 */
class WxPayUtils(
    val context: Context,
    private val commonApi: CommonApi
) {
    /**
     * Must be assigned before confirmCommonProductOrder runs; reading it uninitialized throws
     * UninitializedPropertyAccessException.
     */
    lateinit var api: IWXAPI
    /**
     * Hand-off slot between the event handler and the paying coroutine; null means the result is
     * still pending.
     */
    private val wxPayResult = AtomicReference<WxPayResultEvent?>(null)

    /**
     * 协程方法执行微信支付
     */
    suspend fun confirmCommonProductOrder(
        productId: String,
        activityCodeCode: String,
        channelId:String,
        sourceId:String
    ): DataResponse<String> {
        // Clears the result of any earlier payment so the wait below cannot return it at once.
        wxPayResult.set(null)
        // channelId and sourceId are passed by position, so they must stay third and fourth in the
        // constructor.
        val confirmOrderDto = ConfirmOrderDto(
            productId = productId,
            payType = PayTypeEnum.WXPAY_APP,
            channelId,
            sourceId,
            totalFee = BigDecimal.ZERO,
            activityCode = activityCodeCode
        )
        // Suspends on the server call; a failed response skips WeChat entirely and returns the
        // server's message.
        val response: DataResponse<ConfirmOrderVO> = commonApi.confirmOrder(confirmOrderDto)
        return if (response.success()) {
            val data = response.data!!
            val confirmOrderVO = data
            // paymentData is a JSON string holding the WeChat prepay fields that are copied into
            // the PayReq below.
            val wxPayOrderResult =
                JsonUtils.getParser()
                    .fromJson(WxPayAppOrderResult::class.java, confirmOrderVO.paymentData)
            val payReq = PayReq()
            payReq.appId = wxPayOrderResult.appId
            payReq.partnerId = wxPayOrderResult.partnerId
            payReq.prepayId = wxPayOrderResult.prepayId
            payReq.packageValue = wxPayOrderResult.packageValue
            payReq.nonceStr = wxPayOrderResult.nonceStr
            payReq.timeStamp = wxPayOrderResult.timeStamp
            payReq.sign = wxPayOrderResult.sign
            // WeChat hands extData back in its pay response, so the order number travels with the
            // request.
            payReq.extData = confirmOrderVO.orderNo
            val sendReq = api.sendReq(payReq)
            // false means WeChat did not take the request, so the method returns before the wait
            // loop.
            if (!sendReq) {
                return DataResponse.fail("支付失败。")
            }
            // 等待 onPayResult 收到支付结果
            while (wxPayResult.get() == null) {
                // Checks every 100 ms. delay suspends rather than blocks, so onPayResult can still
                // run on the main thread meanwhile.
                delay(100L)
            }
            val wxPayResultEvent = wxPayResult.get()!!
            if (wxPayResultEvent.isSuccess) {
                DataResponse.success(wxPayResultEvent.orderNo)
            } else {
                DataResponse.fail(wxPayResultEvent.errorMessage)
            }
        } else {
            DataResponse.fail(response.message)
        }
    }

    /**
     * Delivered on the main thread; the atomic set makes the event visible to the polling
     * coroutine, whatever thread it runs on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: WxPayResultEvent) {
        LogUtils.d("onPayResult:" + JsonUtils.toJson(event))
        wxPayResult.set(event)
    }
}
