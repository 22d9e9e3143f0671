package com.nornerio.mapvr_ui671.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.b
import com.nornerio.mapvr_ui671.databinding.ActivityShareAppBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClipboardHelper
import unnamed.DimensionUtils
import unnamed.QrCodeUtils
import unnamed.StatusBarUtils
import unnamed.UserSession
import unnamed.ViewClickUtils

@AndroidEntryPoint
class ShareAppActivity: Hilt_ShareAppActivity<ActivityShareAppBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.k(true)
        immersionBar.j()
        // The root is pushed down by the status-bar height so the layout starts below the bar.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        immersionBar.e()
        ViewClickUtils.setClickListener(binding.imgBack) { finish() }
        ViewClickUtils.setClickListener(binding.tvSubmit) { ClipboardHelper.copyToClipboard(this@ShareAppActivity) }
        // This image is a fallback; it stays if QR generation below returns null.
        binding.ivQrCode.setImageResource(b.a())
        var downloadUrl = UserSession.getConfigValue(SysConfigEnum.APP_DOWNLOAD_URL)
        // With no configured download URL, the QR code encodes a locally built string instead.
        if(downloadUrl.isEmpty()){
            downloadUrl = "${b.b()}-V${b.f()}"
        }
        // The bitmap is a 100dp square, converted to pixels for this device.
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
