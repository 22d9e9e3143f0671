/*
 * Shows the app's download link as a 140dp QR code and lets the user copy it. The link comes from
 * the session's APP_DOWNLOAD_URL config, falling back to the app name. The toolbar's navigation
 * button closes the screen.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityShareAppBinding
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import unnamed.DimensionUtils
import unnamed.QrCodeUtils
import unnamed.UserSession

/**
 * 分享应用。
 */
class XbqShareAppActivity : VBActivity<XbqActivityShareAppBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { finish() }

        // The value is read again on each click, so a config change after the screen opens is
        // reflected in the copied text but not in the QR code.
        binding.btnCopy.setOnClickListener { ClipboardUtils.copyText(UserSession.getConfigOrDefault(SysConfigEnum.APP_DOWNLOAD_URL.name, AppUtils.getAppName())) }

        val appDownloadUrl = UserSession.getConfigOrDefault(SysConfigEnum.APP_DOWNLOAD_URL.name, AppUtils.getAppName())

        // 创建二维码
        val bitmap = QrCodeUtils.createQrBitmap(DimensionUtils.dp2px(140f), DimensionUtils.dp2px(140f), appDownloadUrl)

        // The bitmap is set once in onCreate and is not regenerated later.
        binding.ivQrCode.setImageBitmap(bitmap)
    }
}
