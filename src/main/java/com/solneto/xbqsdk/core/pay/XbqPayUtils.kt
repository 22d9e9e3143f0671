package com.solneto.xbqsdk.core.pay

import android.app.Activity
import android.content.Context
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.await
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AppEventBus
import unnamed.CommonApi
import unnamed.ConfigStore
import unnamed.JsonUtils
import unnamed.UserSession
import unnamed.delayMillis

class XbqPayUtils(
    context: Activity,
    private val commonApi: CommonApi
) {

    private val context: Context = context

    /**
     * Both must be assigned before confirmCommonProductOrder runs, or access throws.
     */
    lateinit var wxPayUtils: WxPayUtils
    lateinit var aliPayUtils: AliPayUtils

    private val cancelled = AtomicBoolean(false)
    private val failCount = AtomicInteger(0)
    private val retryCount = AtomicInteger(0)

    companion object {
        @JvmStatic
        suspend fun fetchFeatures(payUtils: XbqPayUtils): ApiResponse<*> {
            // 最多尝试100次，每次失败后等待5秒
            payUtils.retryCount.set(0)
            // retryCount is reset on each call, so each call gets up to 100 attempts, about 500
            // seconds of waiting in total. cancelled is only checked here, before each attempt.
            while (payUtils.retryCount.getAndIncrement() < 100 && !payUtils.cancelled.get()) {
                val featureResponse = try {
                    payUtils.commonApi.userFeatures(BaseDto())
                } catch (ignore: Exception) {
                    DataResponse.fail("调用userFeatures接口异常")
                }
                if (featureResponse.success()) {
                    // Success alone is not enough: an empty list, or one holding only invalid
                    // entries, is retried.
                    val data = (featureResponse.getData()?: emptyList()).filter { it.isValid() }
                    if (data.isNotEmpty()) {
                        // The whole list, including invalid entries, is saved before listeners are
                        // notified.
                        featureResponse.getData()?.let { userFeatures ->
                            val configStore = ConfigStore.getInstance(UserSession.USER_DATA_PREFS)
                            val json = JsonUtils.toJson(userFeatures)
                            configStore.save(UserSession.USER_FEATURE_KEY, json,true)
                        }
                        AppEventBus.getInstance().post(UserInfoChanged())
                        return ApiResponse.ok()
                    }
                }
                delayMillis(5000L)
            }
            return ApiResponse.fail("支付成功，但是获取会员信息失败，请重新打开应用即可看到会员信息。")
        }
    }


    suspend fun confirmCommonProductOrder(
        productId: String,
        payType: PayTypeEnum,
        couponCode: String
    ,activity: XbqBaseVipActivity): DataResponse<String> =  await {
        // Any pay type other than ALIPAY_APP goes to wxPayUtils.
        if (payType == PayTypeEnum.ALIPAY_APP) {
            this@XbqPayUtils.aliPayUtils.confirmCommonProductOrder(productId, couponCode, "", "", activity)
        } else {
            this@XbqPayUtils.wxPayUtils.confirmCommonProductOrder(productId, couponCode, "", "", activity)
        }
    }

}
