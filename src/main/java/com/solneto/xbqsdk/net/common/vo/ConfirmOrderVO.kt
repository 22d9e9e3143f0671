package com.solneto.xbqsdk.net.common.vo

import androidx.annotation.Keep

/** An order the server made: Alipay's order string or WeChat's payment data, and its number. */
@Keep
class ConfirmOrderVO(
    val orderNo: String = "",
    val paramsStr: String = "",
    val paymentData: String = ""
)
