/*
 * Developer screen that gathers device, app, signature, SDK-version and stored-config details into
 * one text block, shown in infoTv. It also lets the user switch LogUtils console and file logging
 * on or off and open XbqLogActivity to read the log files. The report is built once in onCreate,
 * so values changed later only appear after the screen is reopened.
 */
package com.solneto.xbqsdk.core.ui.dev

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.CompoundButton
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.nornerio.mapvr_ui671.ui.demostic.FragmentListener
import com.google.gson.reflect.TypeToken
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.databinding.XbqActivityDevInfoBinding
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ConfigStore
import unnamed.JsonUtils
import unnamed.UserSession
import unnamed.getStringResourceId
import unnamed.click

@AndroidEntryPoint(VBActivity::class)
class DevInfoActivity : Hilt_DevInfoActivity<XbqActivityDevInfoBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val infoTv = binding.infoTv
        val info = StringBuilder()
        // A freshly built BaseDto supplies the market value printed in both the market and channel
        // lines.
        val channelInfo = BaseDto()
        // DPI comes from the system Resources, while the resolution below is read from the window
        // manager's default display.
        info.append("\n手机DPI：" + Resources.getSystem().displayMetrics.densityDpi + ",xdpi=" + Resources.getSystem().displayMetrics.xdpi + ",ydpi=" + Resources.getSystem().displayMetrics.ydpi)
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        info.append("\n手机分辨率：${dm.widthPixels}*${dm.heightPixels}")
        info.append("\n应用名称：${AppUtils.getAppName()}")
        info.append("\n包名：${AppUtils.getAppPackageName()}")
        info.append("\n版本名：${AppUtils.getAppVersionName()}")
        info.append("\n版本号：${AppUtils.getAppVersionCode()}")
        info.append("\n内部版本号：${XbqSdk.innerVersion}")
        info.append("\n市场：${channelInfo.appMarket}")
        info.append("\n渠道：${channelInfo.appMarket}")

        // getStringResourceId is checked for a positive id here, so the build-time line is left
        // out when that string resource is absent.
        val buildTimeXml = getStringResourceId("app_build_time")
        if (buildTimeXml > 0) {
            info.append("\n发布时间：${resources.getText(buildTimeXml)}")
        }

        // Only the first signature is used, with colons stripped and letters lowercased, so
        // "AB:CD:EF" becomes "abcdef"; no signature gives an empty value.
        info.append("\nMD5签名：${AppUtils.getAppSignaturesMD5(Utils.getApp().packageName).firstOrNull()?.replace(":", "")?.lowercase() ?: ""}")
        info.append("\nSHA1签名：${AppUtils.getAppSignaturesSHA1(Utils.getApp().packageName).firstOrNull() ?: ""}")
        info.append("\nSHA256签名：${AppUtils.getAppSignaturesSHA256(Utils.getApp().packageName).firstOrNull() ?: ""}")
        info.append("\n微信AppID：${UserSession.getConfigValue(SysConfigEnum.WX_APPID)}")
        // Any failure reading this version string shows "-" instead of stopping the report.
        try{
            val csjVs = resources.getString(getStringResourceId("xbq_csj_version")) ?: ""
            info.append("\n穿山甲版本：${csjVs}")
        }catch (_: Throwable){
            info.append("\n穿山甲版本：-")
        }
        val umengCommon = resources.getString(getStringResourceId("xbq_umeng_common_version")) ?: ""
        val umengAsms = resources.getString(getStringResourceId("xbq_umeng_asms_version")) ?: ""
        val umengApm = resources.getString(getStringResourceId("xbq_umeng_apm_version")) ?: ""
        info.append("\n友盟版本：common=${umengCommon}, asms=${umengAsms}, apm=${umengApm}")
        info.append("\nxbqsdk版本：${resources.getString(getStringResourceId("xbq_sdk_version")) ?: ""}")

        // Stored configs are a JSON object of string pairs; a missing entry gives an empty map.
        // Keys are sorted and printed one per line, so {"b":"2","a":"1"} becomes "a: 1" then "b:
        // 2".
        val configMap = ConfigStore.getInstance(UserSession.USER_DATA_PREFS).getString(UserSession.CONFIGS_KEY, null).let {
            if (it != null) {
                JsonUtils.getParser().fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type)
            } else {
                emptyMap()
            }
        }.toSortedMap().entries.map { "${it.key}: ${it.value}" }.joinToString("\n")
        info.append("\n配置：\n$configMap")

        infoTv.text = info.toString()

        binding.cvToolbar.setNavigationOnClickListener {
            finish()
        }
        // Toolbar menu clicks are handed to a FragmentListener built with this activity.
        binding.cvToolbar.setOnMenuItemClickListener(FragmentListener(this))

        // The switches are set from the current LogUtils config before their listeners are
        // attached, so this initial setChecked does not write the config back.
        val switchValue = LogUtils.getConfig()
        binding.debugLogSwitch.setChecked(switchValue.isLogSwitch)
        binding.acccountSwitch.setChecked(switchValue.isLog2FileSwitch)

        // Each toggle changes the live LogUtils config right away; console output and writing to
        // file are controlled separately.
        binding.debugLogSwitch.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            LogUtils.getConfig().setLogSwitch(isChecked)
        }

        binding.acccountSwitch.setOnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            LogUtils.getConfig().setLog2FileSwitch(isChecked)
        }

        binding.btnViewLog.click {
            ActivityUtils.startActivity(XbqLogActivity::class.java)
        }
    }
}
