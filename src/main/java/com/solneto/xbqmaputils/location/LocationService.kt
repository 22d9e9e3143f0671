/*
 * Turns an Android Location into a PoiBean marked as a WGS84 point, optionally fills province,
 * city and address through TdtService reverse geocoding, saves it with LocationStore and passes it
 * to a callback, all inside a coroutine launched in the caller's scope. As a lifecycle observer it
 * also logs on stop and removes itself from the owner on destroy.
 */
package com.solneto.xbqmaputils.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypePoi
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqmaputils.tdt.api.TdtService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.GeoUtils
import unnamed.LocationStore

class LocationService(val context: Context) : DefaultLifecycleObserver {
    val logTag = "lhp-location"
    val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    companion object {
        @JvmStatic
        fun formatLocation(location: Location): String {
            return "provider:${location.provider},lat:${location.latitude},lng:${location.longitude},acc:${location.accuracy}"
        }
    }

    fun handleLocation(
        location: Location,
        needAddress: Boolean,
        scope: CoroutineScope,
        callback: suspend (PoiBean) -> Unit
    ) {
        // handleLocation returns at once; the lookup, save and callback run later in the launched
        // coroutine and may never run if the scope is cancelled first.
        scope.launch {
            Log.d(
                logTag,
                "location:${location.latitude},${location.longitude},provider:${location.provider},acc:${location.accuracy}}"
            )
            val poiBean = PoiBean()
            poiBean.name = "我的位置"
            poiBean.latitude = location.latitude
            poiBean.longitude = location.longitude
            poiBean.accuracy = location.accuracy.toDouble()
            poiBean.altitude = location.altitude
            poiBean.latlngType = LatLngType.WGS84
            poiBean.typePoi = TypePoi.POINT
            poiBean.time = location.time
            poiBean.isWorld = GeoUtils.isWorld(location.latitude, location.longitude)
            // A failed lookup comes back from TdtService as a response with a null result, so all
            // three fields become empty strings instead of throwing.
            if (needAddress) {
                val reverseResult = TdtService.reverseGeocode(
                    TypedLatLng(
                        location.latitude,
                        location.longitude,
                        LatLngType.WGS84
                    ), 1
                )
                poiBean.province = reverseResult.result?.addressComponent?.province ?: ""
                poiBean.city = reverseResult.result?.addressComponent?.city ?: ""
                poiBean.address = reverseResult.result?.formatted_address ?: ""
            }
            // Saving comes before the callback, so the store already holds this point when the
            // callback runs.
            LocationStore.save(poiBean)
            callback(poiBean)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Log.d(logTag, "stopLocationUpdates: 已停止位置更新")
        // Detaching here means the destroyed owner no longer keeps a reference to this observer.
        owner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d(logTag, "stopLocationUpdates: 已停止位置更新")
        super.onStop(owner)
    }

}
