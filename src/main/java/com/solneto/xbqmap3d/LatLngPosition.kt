package com.solneto.xbqmap3d

import androidx.annotation.Keep
import com.solneto.xbqmaputils.TypedLatLng

/** An entity's position on the 3D map, always in WGS84. */
@Keep
class LatLngPosition(val lat: Double, val lng: Double) {
    companion object {
        @JvmStatic
        fun fromTypedLatLng(latLng: TypedLatLng): LatLngPosition = latLng.toWgs84().let { LatLngPosition(it.lat, it.lng) }

        @JvmStatic
        fun fromLatLng(latLng: TypedLatLng): LatLngPosition = fromTypedLatLng(latLng)
    }
}
