/*
 * Starts an Alipay payment from the order data the server returns, and wraps the SDK's raw result
 * map in a typed object.
 */
package com.solneto.xbqsdk.core.pay

import com.alipay.sdk.app.PayTask
import com.solneto.xbqsdk.net.common.vo.ConfirmOrderVO

/**
 * 调用支付宝SDK发起支付，并包装支付结果
 */
internal fun payWithAlipay(aliPay: PayTask, confirmOrderVO: ConfirmOrderVO): AliPayResult {
    // payV2 blocks until the payment flow ends, so callers must run this off the main thread; true
    // lets the SDK show its loading indicator.
    val aliPayResult = aliPay.payV2(confirmOrderVO.paymentData, true)
    val alipayResult = AliPayResult(aliPayResult)
    return alipayResult
}

/**
 * 支付宝支付结果：payV2 返回的 resultStatus、result、memo
 */
class AliPayResult(rawResult: Map<String, String>) {
    /**
     * A missing key becomes an empty string, so none of the three fields is ever null.
     */
    val resultStatus: String = rawResult["resultStatus"] ?: ""
    val result: String = rawResult["result"] ?: ""
    val memo: String = rawResult["memo"] ?: ""
}
