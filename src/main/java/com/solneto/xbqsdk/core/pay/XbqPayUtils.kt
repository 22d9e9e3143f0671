/*
 * Coordinates WeChat and Alipay payments and, after a successful payment, refreshes the user's
 * membership features from the server. register must run before any order call, since it builds
 * both lateinit helpers and wires the WeChat API and EventBus subscription. unregister undoes that
 * and sets the shared cancelled flag, which stops any running feature polling. A successful order
 * leads to fetchFeatures, which polls userFeatures, stores the result in ConfigStore and posts
 * UserInfoChanged.
 */
package com.solneto.xbqsdk.core.pay

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.util.coroutine.await
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import unnamed.CommonApi
import unnamed.ConfigStore
import unnamed.JsonUtils
import unnamed.UserSession

class XbqPayUtils @Inject constructor(
    context: Activity,
    val commonApi: CommonApi
) {

    /**
     * The injected Activity is kept only as a plain Context.
     */
    val context: Context = context

    lateinit var wxPayUtils: WxPayUtils
    lateinit var aliPayUtils: AliPayUtils

    /**
     * Set only by unregister and never reset, so any later fetchFeatures on this instance skips
     * its loop and returns failure.
     */
    private val cancelled = AtomicBoolean(false)
    private val failCount = AtomicInteger(0)
    /**
     * Reset at the start of each fetchFeatures call, so overlapping calls on one instance share
     * and disturb the same count.
     */
    private val retryCount = AtomicInteger(0)

    companion object {
        @JvmStatic
        suspend fun fetchFeatures(payUtils: XbqPayUtils): ApiResponse {
            // 最多尝试100次，每次失败后等待5秒
            payUtils.retryCount.set(0)
            // getAndIncrement tests the value before adding, so attempts 0 through 99 run. That is
            // at most 100 calls and, in the worst case, 100 waits of 5 s, about 500 s.
            while (payUtils.retryCount.getAndIncrement() < 100 && !payUtils.cancelled.get()) {
                // An exception becomes a failed response, so a network error only costs one retry.
                val featureResponse = try {
                    payUtils.commonApi.userFeatures(BaseDto())
                } catch (ignore: Exception) {
                    DataResponse.fail("调用userFeatures接口异常")
                }
                if (featureResponse.success()) {
                    // Success alone is not enough: at least one valid feature is required,
                    // otherwise the loop waits and tries again.
                    val data = (featureResponse.data?: emptyList()).filter { it.isValid }
                    if (data.isNotEmpty()) {
                        // The full list, including invalid entries, is what gets serialized and
                        // stored.
                        featureResponse.data?.let { userFeatures ->
                            val configStore = ConfigStore.getInstance(UserSession.USER_DATA_PREFS)
                            val json = JsonUtils.toJson(userFeatures)
                            configStore.put(UserSession.USER_FEATURE_KEY, json,true)
                        }
                        // Posted after the store is written, so subscribers that read the store
                        // see the new features.
                        EventBus.getDefault().post(UserInfoChanged())
                        return ApiResponse.ok()
                    }
                }
                // Reached after a failed response, an exception or a list with no valid feature.
                delay(5000L)
            }
            // Returned once attempts run out or after unregister has set cancelled.
            return ApiResponse.fail("支付成功，但是获取会员信息失败，请重新打开应用即可看到会员信息。")
        }
    }


    suspend fun confirmCommonProductOrder(
        productId: String,
        payType: PayTypeEnum,
        couponCode: String
    ,activity: ComponentActivity): DataResponse<String> =  await {
        // Any type other than ALIPAY_APP goes to WeChat. Order source and channel are passed as
        // empty strings.
        if (payType == PayTypeEnum.ALIPAY_APP) {
            this@XbqPayUtils.aliPayUtils.confirmCommonProductOrder(productId, couponCode, "", "", activity)
        } else {
            this@XbqPayUtils.wxPayUtils.confirmCommonProductOrder(productId, couponCode, "", "")
        }
    }.also { result ->
        // 支付成功后从服务器刷新会员权益
        if (result.success()) {
            // Runs only after a successful payment. A failed refresh is shown as a toast but does
            // not change the payment result that is returned.
            val features = fetchFeatures(this)
            if (!features.success()) ToastUtils.showShort(features.message)
        }
    }

    /**
     * 创建支付工具并向微信注册，接收微信支付结果；与 unregister 成对调用
     */
    fun register() {
        wxPayUtils = WxPayUtils(context, commonApi)
        aliPayUtils = AliPayUtils(commonApi)
        // The WeChat app id is read from UserSession config and used both to create the API and to
        // register it.
        val appId = UserSession.getConfigValue(SysConfigEnum.WX_APPID)
        wxPayUtils.api = WXAPIFactory.createWXAPI(context, appId, false)
        wxPayUtils.api.registerApp(appId)
        // Subscribes wxPayUtils so that WeChat payment results posted over EventBus reach it.
        EventBus.getDefault().register(wxPayUtils)
    }

    fun unregister() {
        cancelled.set(true)
        // Needs register to have run first, otherwise the uninitialized lateinit wxPayUtils
        // throws.
        wxPayUtils.api.unregisterApp()
        EventBus.getDefault().unregister(wxPayUtils)
    }

}
