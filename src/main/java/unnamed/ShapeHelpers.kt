/*
 * Small helpers built on the app context and EditText. They look up a string resource id by name,
 * check or trim field text, and read an asset file into a String. I/O failures while reading an
 * asset are printed and become an empty string.
 */
package unnamed

import android.widget.EditText
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException

/**
 * 获取String对应资源id
 * @param name name
 * @return id_int
 */
fun getStringResourceId(name: String): Int {
    // getIdentifier returns 0 when the app's package has no string resource with that name.
    return Utils.getApp().getResources()
        .getIdentifier(name, "string", Utils.getApp().getPackageName())
}

fun EditText.isEmptyText(): Boolean {
    // Throws if the field's text is null. Text made only of whitespace does not count as empty
    // here.
    val text: CharSequence = this.text!!
    return text.length == 0
}

/**
 * 读Assets下文件到字符串里
 * @param fileName 资源文件名字
 * @return 字符串
 */
fun readAssetAsString(fileName: String?): String {
    try {
        val asset: InputStream? = Utils.getApp().getAssets().open(fileName!!)
        val file: ByteArray?
        if (asset == null) {
            file = null
        } else {
            var output: ByteArrayOutputStream? = null
            try {
                output = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                while (true) {
                    // Copies the asset in 8192-byte chunks until read returns -1 at the end of the
                    // stream.
                    val read = asset.read(buffer, 0, 8192)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                output = null
            } finally {
                try {
                    asset.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            // A read error left output null: the file is then null and "" is returned.
            file = output?.toByteArray()
        }
        if (file != null) {
            // isSpace(null) is true, so the bytes are decoded with the platform default charset.
            if (StringUtils.isSpace(null)) {
                return String(file)
            } else {
                try {
                    return java.lang.String(file, null as String?).toString()
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Returned after an IOException from opening or reading the asset.
    return ""
}

fun EditText.getTrimmedText(): String {
    return text.trim().toString()
}
