/*
 * Fills an about screen with the app's icon, name and version name, plus two values read from
 * manifest metadata. Clicking the icon through ViewClickUtils opens DevInfoActivity.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity
import com.solneto.xbqsdk.databinding.XbqActivityAboutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppInfo
import unnamed.CommonApi
import unnamed.ViewClickUtils

@AndroidEntryPoint(VBActivity::class)
class XbqAboutActivity : Hilt_XbqAboutActivity<XbqActivityAboutBinding>() {

    @Inject
    lateinit var aboutHelper: CommonApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topBar.setNavigationOnClickListener { finish() }

        binding.iconApp.setImageResource(AppUtils.getAppIconId())
        binding.appName.text = AppUtils.getAppName()
        // The version name comes from the package info of XbqSdk.getApp's package, requested with
        // flags 0.
        binding.versionName.text = "版本号: ${
            packageManager.getPackageInfo(XbqSdk.getApp.packageName, 0).versionName
        }"

        // The QQ metadata value becomes the local part of a qq.com address. The BEIAN_NO value is
        // shown as it is.
        binding.tvAppCustomerEmail.text = "客服邮箱: ${AppInfo.getMetaData(this, "QQ")}@qq.com"
        binding.tvAppBeianCode.text = "APP备案号: ${AppInfo.getMetaData(this, "BEIAN_NO")}"

        binding.iconApp.run {
            ViewClickUtils.click(this) {
                ActivityUtils.startActivity(DevInfoActivity::class.java)
            }
        }
    }
}
