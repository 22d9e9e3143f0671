package unnamed

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.net.constants.SysConfigEnum

/** Shares the app's download link (the APP_DOWNLOAD_URL config) through the system chooser. */
fun Context.share() {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, "${AppUtils.getAppName()} ${UserSession.getConfigValue(SysConfigEnum.APP_DOWNLOAD_URL)}")
    startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
