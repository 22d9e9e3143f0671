package com.solneto.xbqsdk.core.ui.mine

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityShareAppBinding
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import unnamed.ClickDispatcher2
import unnamed.DimensionUtils
import unnamed.LoginClickListener
import unnamed.QrCodeHelper
import unnamed.UserSession

/**
 * 分享应用。
 */
class XbqShareAppActivity : VBActivity<XbqActivityShareAppBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener(ClickDispatcher2(this, 4))

        binding.btnCopy.setOnClickListener(LoginClickListener(this, 6))

        // If no download URL is configured, the QR code encodes the app name instead.
        val appDownloadUrl = UserSession.getConfigOrDefault(SysConfigEnum.APP_DOWNLOAD_URL.name, AppUtils.getAppName())

        // 创建二维码
        val bitmap = QrCodeHelper.createQrCode(DimensionUtils.dp2px(140f), DimensionUtils.dp2px(140f), appDownloadUrl)

        binding.ivQrCode.setImageBitmap(bitmap)
    }
}
