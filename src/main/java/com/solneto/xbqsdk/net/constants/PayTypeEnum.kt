/*
 * The two pay channels an order can name: Alipay, WeChat Pay.
 */
package com.solneto.xbqsdk.net.constants

import androidx.annotation.Keep

@Keep
enum class PayTypeEnum {
    ALIPAY_APP, WXPAY_APP
}
