package unnamed

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/** The 3D map page's chrome client: passes the page's console to the log. */
class MapWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(message: ConsoleMessage): Boolean {
        Log.d("xbqmap3d", "${message.sourceId()}:${message.lineNumber()} ${message.message()}")
        return true
    }
}
