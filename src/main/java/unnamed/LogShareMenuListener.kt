/*
 * Shares the log file shown on the XbqLogActivity pager's current page through the system share
 * chooser when a toolbar menu item is tapped. It picks the file by page index, checks that its
 * path is non-empty and that the file exists and is readable, and shows a toast for each failure.
 * It then builds an ACTION_SEND intent with a content Uri and read permission, and takes the MIME
 * type from the file extension.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.MenuItem
import android.webkit.MimeTypeMap
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.core.ui.dev.XbqLogActivity
import java.io.File

class LogShareMenuListener(
    @JvmField val activity: XbqLogActivity,
    @JvmField val logFiles: List<File>
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // With no log files nothing happens, but the click is still reported as handled.
        if (logFiles.size > 0) {
            // The pager's current page index is used directly as the index into logFiles.
            val logFilePath = logFiles[activity.binding.viewPager.currentItem].absolutePath
            if (TextUtils.isEmpty(logFilePath)) {
                ToastUtils.showShort("文件路径不能为空")
            } else {
                val file = File(logFilePath)
                if (!file.exists()) {
                    ToastUtils.showShort("文件不存在")
                } else if (!file.canRead()) {
                    ToastUtils.showShort("文件无法读取")
                } else {
                    try {
                        val fileUri: Uri = com.blankj.utilcode.util.UriUtils.file2Uri(file)

                        val shareIntent = Intent(Intent.ACTION_SEND)
                        // Assigning flags replaces all earlier flags, so this must come before
                        // addFlags or the read-permission grant would be lost.
                        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)

                        // 取最后一个路径分隔符之后的扩展名
                        var ext = ""
                        if (!com.blankj.utilcode.util.StringUtils.isSpace(logFilePath)) {
                            // Only a dot after the last separator counts: "/logs/app.log" gives
                            // "log", while "/logs/v1.2/app" gives no extension because its dot
                            // comes before the separator.
                            val dotIndex = logFilePath.lastIndexOf('.')
                            val separatorIndex = logFilePath.lastIndexOf(File.separator)
                            if (dotIndex != -1 && separatorIndex < dotIndex) {
                                ext = logFilePath.substring(dotIndex + 1)
                            }
                        }
                        val mime: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
                        val mimeType: String =
                            if (TextUtils.isEmpty(mime) || mime == null) "*/*" else mime
                        shareIntent.setType(mimeType)
                        com.blankj.utilcode.util.LogUtils.d("mimetype: $mimeType")

                        activity.startActivity(Intent.createChooser(shareIntent, "分享文件"))
                    } catch (e: Exception) {
                        com.blankj.utilcode.util.LogUtils.e("分享文件失败", e)
                        ToastUtils.showShort("分享文件失败")
                    }
                }
            }
        }
        // Returns true on every path, so the menu click is always consumed.
        return true
    }
}
