package com.solneto.xbqsdk.core.pay

import androidx.annotation.Keep

/**
 * 微信App支付下单结果：ConfirmOrderVO.paymentData 的内容，即 PayReq 所需字段
 */
@Keep
class WxPayAppOrderResult(
    val appId: String = "",
    val partnerId: String = "",
    val prepayId: String = "",
    val packageValue: String = "",
    val nonceStr: String = "",
    val timeStamp: String = "",
    val sign: String = ""
)
