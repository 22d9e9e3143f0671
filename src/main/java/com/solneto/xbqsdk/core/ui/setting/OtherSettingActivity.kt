/*
 * Shows a settings screen whose buttons open the system details page for this app. A tip built
 * from the app's name asks the user to add the app to the power-saving protection whitelist.
 */
package com.solneto.xbqsdk.core.ui.setting

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.IntentUtils
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityOtherSettingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述 设置
 */
@AndroidEntryPoint(VBActivity::class)
class OtherSettingActivity : Hilt_OtherSettingActivity<XbqActivityOtherSettingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.topBar.setNavigationOnClickListener {
            finish()
        }
        // Both buttons build the system details-settings intent for this package and start it with
        // FLAG_ACTIVITY_NEW_TASK added.
        binding.btnOpenSetting.setOnClickListener {
            IntentUtils.getLaunchAppDetailsSettingsIntent(packageName).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        }
        binding.btnPictureFolder.setOnClickListener {
            IntentUtils.getLaunchAppDetailsSettingsIntent(packageName).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
        }

        // The app name is read twice, once for each bracketed mention in the tip.
        binding.tvTip.text = "系统为了省电会在定位过程中误杀【${AppUtils.getAppName()}】，需要您将【${AppUtils.getAppName()}】加入保护白名单。"
    }
}
