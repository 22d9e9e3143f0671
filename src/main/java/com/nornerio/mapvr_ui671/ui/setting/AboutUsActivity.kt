/*
 * Shows the about screen with the app name, version, a support email and a registration number,
 * plus a back button and a tappable logo that opens DevInfoActivity. The status bar is made
 * transparent with dark icons, so the top bar is padded down by the status bar height.
 */
package com.nornerio.mapvr_ui671.ui.setting

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.nornerio.mapvr_ui671.databinding.ActivityAboutUsBinding
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppInfo
import unnamed.StatusBarUtils
import unnamed.ViewClickUtils

@AndroidEntryPoint(VBActivity::class)
class AboutUsActivity : Hilt_AboutUsActivity<ActivityAboutUsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏边距
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            transparentStatusBar()
            binding.topBar.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
        // 点击logo
        ViewClickUtils.click(binding.appIcon, block = {
            startActivity(Intent(this, DevInfoActivity::class.java))
        })

        ViewClickUtils.click(binding.imgBack, block = {
            finish()
        })

        binding.tvAppName.text = AppUtils.getAppName()
        binding.tvVersion.text = "V${AppUtils.getAppVersionName()}"
        // The address is the value AppInfo.getMetaData returns for key QQ with @qq.com appended,
        // and the version gets a V prefix, so 1.2.0 shows as V1.2.0.
        binding.tvEmail.text = "客服邮箱：${AppInfo.getMetaData(this, "QQ")}@qq.com"
        binding.tvBeian.text = "备案号： ${AppInfo.getMetaData(this, "BEIAN_NO")}"
    }
}
