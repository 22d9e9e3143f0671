/*
 * Converts a Baidu BDLocation into a PoiBean named "my location" and provides a suspend function
 * that asks once for the device location. requestLocation starts a LocationClient in GCJ02 mode
 * and suspends until the first callback. The callback stops the client, clears it and resumes with
 * the converted bean, or with null when no location arrives. Setup failures resume with null, and
 * cancellation stops the client.
 */
package unnamed

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypePoi
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

fun convertToPoiBean(poi: BDLocation): PoiBean {
    return PoiBean().also {
        it.accuracy = poi.acc
        it.adCode = poi.adCode ?: ""
        it.address = poi.addrStr ?: ""
        it.city = poi.city ?: ""
        // accuracy was already set from acc above; this later assignment wins, so the bean keeps
        // the radius.
        it.accuracy = poi.radius
        it.altitude = poi.altitude
        it.direction = poi.direction
        it.province = poi.province ?: ""
        it.city = poi.city ?: ""
        it.isWorld = false
        it.latitude = poi.latitude
        it.longitude = poi.longitude
        it.name = "我的位置"
        it.typePoi = TypePoi.POINT
        // Only a coorType equal to "gcj02", ignoring case, maps to GCJ02; any other type is
        // labelled BD09.
        it.latlngType = if (poi.coorType.lowercase() == "gcj02") LatLngType.GCJ02 else LatLngType.BD09
    }
}

/**
 * Suspends until the first location callback or a setup failure. It returns null when setup fails
 * or when the callback delivers no location.
 */
suspend fun requestLocation(context: Context): PoiBean? {
    return suspendCancellableCoroutine { continuation ->
        var locationClient: LocationClient? = null
        // Privacy agreement is set first, before any client is built; the application context is
        // used so the client does not hold the caller's Context.
        try {
            // 设置隐私合规
            LocationClient.setAgreePrivacy(true)

            // 初始化 LocationClient
            locationClient = LocationClient(context.applicationContext)

            // 配置 LocationClientOption
            val option = LocationClientOption().apply {
                coorType = "gcj02" // 国测局坐标系
                scanSpan = 3000 // 定位间隔，单位毫秒
                isOnceLocation = true // 仅定位一次
                setIsNeedAddress(false) // 不需要地址信息
                setIsNeedAltitude(false) // 不需要海拔信息
                SetIgnoreCacheException(true) // 忽略缓存异常
                isIgnoreKillProcess = false
            }

            // locationClient was assigned just above, so it is non-null here.
            locationClient!!.locOption = option

            // 注册定位结果监听器
            val listener = object : BDAbstractLocationListener() {
                override fun onReceiveLocation(location: BDLocation?) {
                    // Stopping and nulling the client here means a later cancellation handler
                    // finds null and does nothing more.
                    locationClient?.stop()
                    locationClient = null
                    continuation.resume(location?.let { convertToPoiBean(it) })
                }
            }
            locationClient?.registerLocationListener(listener)

            // 启动定位
            locationClient?.start()
            // A cancelled caller stops the client too, so it doesn't go on locating for no one.
            continuation.invokeOnCancellation { locationClient?.stop() }
        } catch (e: Exception) {
            e.printStackTrace()
            // 异常时清理并返回 null
            locationClient?.stop()
            locationClient = null
            // The continuation is resumed with null instead of being left suspended, so a caller
            // waiting after a setup error still gets a result.
            continuation.resume(null)
        }

    }
}
