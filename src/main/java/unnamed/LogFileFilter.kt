package unnamed

import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileFilter

/** Accepts the log files LogUtils writes: plain files with its file extension. */
class LogFileFilter : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.endsWith(LogUtils.getConfig().fileExtension)
}
