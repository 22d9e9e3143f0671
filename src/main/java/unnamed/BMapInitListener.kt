package unnamed

import android.util.Log
import com.baidu.lbsapi.MKGeneralListener

/** Logs the map engine's key check; [source] tells which screen started the engine. */
class BMapInitListener(private val source: Int) : MKGeneralListener {
    override fun onGetPermissionState(error: Int) {
        if (error != 0) Log.w("BMapManager", "key check failed ($error), from $source")
    }
}
