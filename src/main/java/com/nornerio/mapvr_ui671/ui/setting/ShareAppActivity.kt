/*
 * Shows a share page with a back button, a button that copies the configured download URL, and a
 * QR code of that URL drawn into an image view. The root is padded by the status bar height
 * because the bar is made transparent, and the QR falls back to a name-and-version text when no
 * URL is configured.
 */
package com.nornerio.mapvr_ui671.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.nornerio.mapvr_ui671.databinding.ActivityShareAppBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DimensionUtils
import unnamed.QrCodeUtils
import unnamed.StatusBarUtils
import unnamed.UserSession
import unnamed.ViewClickUtils

@AndroidEntryPoint(VBActivity::class)
class ShareAppActivity: Hilt_ShareAppActivity<ActivityShareAppBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.transparentStatusBar()
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        immersionBar.init()
        ViewClickUtils.click(binding.imgBack) { finish() }
        // Copies the raw config value, so an empty URL is copied as is, not the fallback text
        // built below.
        ViewClickUtils.click(binding.tvSubmit) { ClipboardUtils.copyText(UserSession.getConfigValue(SysConfigEnum.APP_DOWNLOAD_URL)) }
        // The app icon stays visible only if QR generation returns null.
        binding.ivQrCode.setImageResource(AppUtils.getAppIconId())
        var downloadUrl = UserSession.getConfigValue(SysConfigEnum.APP_DOWNLOAD_URL)
        if(downloadUrl.isEmpty()){
            downloadUrl = "${AppUtils.getAppName()}-V${AppUtils.getAppVersionName()}"
        }
        val bitmap = QrCodeUtils.createQrBitmap(
            DimensionUtils.dp2px(100f),
            DimensionUtils.dp2px(100f),
            downloadUrl
        )
        bitmap?.let {
            binding.ivQrCode.setImageBitmap(bitmap)
        }

    }
}
