package com.solneto.xbqsdk.core.pay

import androidx.annotation.Keep

/**
 * 微信支付结果：orderNo 为下单时放入 PayReq.extData 的订单号
 */
@Keep
class WxPayResultEvent(
    val isSuccess: Boolean,
    val orderNo: String,
    val errorMessage: String
)
