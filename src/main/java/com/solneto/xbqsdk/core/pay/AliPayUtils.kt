/*
 * Places an Alipay app order and runs the Alipay payment for it. The server is first asked through
 * commonApi to confirm an order of type ALIPAY_APP. The returned params string then goes to
 * PayTask on the IO dispatcher. The payment's resultStatus is mapped to a DataResponse that
 * carries the server's order number on success.
 */
package com.solneto.xbqsdk.core.pay

import androidx.activity.ComponentActivity
import com.alipay.sdk.app.PayTask
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import java.math.BigDecimal
import unnamed.CommonApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AliPayUtils(private val commonApi: CommonApi) {


    suspend fun confirmCommonProductOrder(
        productId: String,
        couponCode: String,
        orderSource: String,
        channelId: String,
        activity: ComponentActivity
    ): DataResponse<String> {
        // The arguments are positional and must follow the constructor's order; the amount slot is
        // always BigDecimal.ZERO here.
        val confirmOrderDto = ConfirmOrderDto(
            productId,
            PayTypeEnum.ALIPAY_APP,
            orderSource,
            channelId,
            BigDecimal.ZERO,
            couponCode
        )
        // A failed confirmation returns the server's message at once, so PayTask is never started.
        val confirmOrderDtoResponse = commonApi.confirmOrder(confirmOrderDto)
        if (!confirmOrderDtoResponse.success()) {
            return DataResponse.fail(confirmOrderDtoResponse.message)
        }
        val confirmOrderVO = confirmOrderDtoResponse.data!!
        val task = PayTask(activity)
        // 支付宝支付需在后台线程中调用
        val result = withContext(Dispatchers.IO) {
            AliPayResult(task.payV2(confirmOrderVO.paramsStr, true))
        }
        val resultInfo: String = result.result
        val resultStatus: String = result.resultStatus
        // Only 9000 counts as success. 4000, 5000, 6001 and 6002 each map to a fixed failure
        // message, and any other status gets a generic one.
        when(resultStatus) {
            "9000" -> return DataResponse.success(confirmOrderVO.orderNo)
            "4000" -> return DataResponse.fail("订单支付失败")
            "5000" -> return DataResponse.fail("重复请求")
            "6001" -> return DataResponse.fail("用户取消")
            "6002" -> return DataResponse.fail("网络错误")
            else -> return DataResponse.fail("其它支付错误")
        }
    }
}
