package unnamed

import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.net.constants.SysConfigEnum

/** The SDK's dialog helper (XbqSdk.helper); its statics tell which pay types can be offered. */
class DialogProvider {
    companion object {
        /** Alipay, unless the server's config disables it. */
        @JvmStatic
        fun isAlipayEnabled(): Boolean = !UserSession.isConfigEnabled(SysConfigEnum.DISABLE_ALIPAY)

        /** WeChat Pay: needs the WeChat app id config and WeChat installed. */
        @JvmStatic
        fun isWeixinEnabled(): Boolean =
            UserSession.getConfigValue(SysConfigEnum.WX_APPID).isNotEmpty() && AppUtils.isAppInstalled("com.tencent.mm")
    }
}
