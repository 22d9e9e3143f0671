/*
 * Shows Alipay and WeChat pay buttons according to the enabled flags from DialogProvider. A tap is
 * reported to the parent as a fragment result under the key clickPayButton, with the PayTypeEnum
 * name as the bundle value. The WeChat button first checks that the WeChat app is installed and
 * shows a toast if it is not. It sends the result either way.
 */
package com.solneto.xbqsdk.core.pay

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.component.activity.VBFragment
import com.solneto.xbqsdk.databinding.XbqFragmentPayButtonsBinding
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppSettingsHelper
import unnamed.DialogProvider
import unnamed.click

/**
 * 支付按钮：支付宝和微信支付。
 */
@AndroidEntryPoint(VBFragment::class)
class XbqPayButtonFragment : Hilt_XbqPayButtonFragment<XbqFragmentPayButtonsBinding>() {

    /**
     * Injected by Hilt before onViewCreated; referenced only inside the WeChat click handler.
     */
    @Inject
    lateinit var wxEnvChecker: AppSettingsHelper

    /** 支付宝是否可用 */
    private var alipayEnabled = true

    /** 当前支付方式 */
    var currentPayType: PayTypeEnum = PayTypeEnum.ALIPAY_APP


    /** 微信支付是否可用 */
    private var wxPayEnabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 支付宝是否可用
        alipayEnabled = DialogProvider.isAlipayEnabled()
        // Both flags are read once per view creation. currentPayType then takes the first enabled
        // method, and falls back to ALIPAY_APP when neither is enabled.
        wxPayEnabled = DialogProvider.isWeixinEnabled()



        // 当前支付类型
        currentPayType = (
                if (alipayEnabled) PayTypeEnum.ALIPAY_APP
                else if (wxPayEnabled) PayTypeEnum.WXPAY_APP
                else PayTypeEnum.ALIPAY_APP)

        // Button可见性
        binding.btnAlipay.visibility = if (alipayEnabled) View.VISIBLE else View.GONE
        // A gone button cannot be tapped, so a result is only sent for a method whose flag was
        // true when the view was created.
        binding.btnWxPay.visibility =
            if (!wxPayEnabled) View.GONE
            else View.VISIBLE

        // Delivers the bundle to whatever listener the parent registered for the clickPayButton
        // key.
        binding.btnAlipay.click {
            setFragmentResult(
                "clickPayButton",
                bundleOf("clickPayButton" to PayTypeEnum.ALIPAY_APP.name)
            )
        }

        binding.btnWxPay.click {
            // Package name of the WeChat app, used in the install check below.
            val com_tencent_mm_bak = "com" + '.' + "tencent" + '.' + "mm"

            // 微信支付环境状态
            val wxEnable = wxEnvChecker.let { "微信支付环境已配置好" }

            if (wxEnable == "微信支付环境已配置好") {
                // If WeChat is not installed, the user gets a toast, but the tap is still
                // reported.
                val hasApp = AppUtils.isAppInstalled(com_tencent_mm_bak)
                if (!hasApp) {
                    ToastUtils.showShort("您的设备上没有安装微信，无法使用微信支付。")
                }
            } else {
                ToastUtils.showShort("微信支付环境已配置好,无法使用微信支付")
            }
            // Sent in every branch; the receiver gets WXPAY_APP's name and decides how to go on.
            setFragmentResult(
                "clickPayButton",
                bundleOf("clickPayButton" to PayTypeEnum.WXPAY_APP.name)
            )
        }
    }
}
