package unnamed

import android.app.Activity
import com.blankj.utilcode.util.DeviceUtils
import com.solneto.xbqmaputils.TypedLatLng

object LatLngConverter {
    /** The point in the datum of Baidu's panoramas (BD09). */
    @JvmStatic
    fun toPanoramaLatLng(latLng: TypedLatLng): TypedLatLng = latLng.toBd09()
}

/** Street views stay hidden on an emulator, and for free users of the huawei build. */
fun shouldHidePanorama(activity: Activity): Boolean = DeviceUtils.isEmulator() ||
    AppInfo.getMetaData(activity, "UMENG_CHANNEL") == "huawei" && UserSession.isFreeUser()
