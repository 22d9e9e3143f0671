/*
 * Tags a latitude and longitude with its coordinate system and converts it between GCJ02, BD09 and
 * WGS84 through CoordConverter, using GCJ02 as the middle step.
 */
package com.solneto.xbqmaputils

import androidx.annotation.Keep

@Keep
class TypedLatLng(
    var lat: Double,
    var lng: Double,
    var type: LatLngType
) {
    /**
     * Branches needing no conversion return this same mutable instance, not a copy.
     */
    fun toGcj02() = when (type) {
        LatLngType.BD09 -> CoordConverter.bd09ToGcj02(lat, lng).let {
            TypedLatLng(it.lat, it.lng, LatLngType.GCJ02)
        }
        LatLngType.WGS84 -> CoordConverter.wgs84ToGcj02(lat, lng).let {
            TypedLatLng(it.lat, it.lng, LatLngType.GCJ02)
        }
        else -> this
    }

    fun toBd09() = when (type) {
        LatLngType.GCJ02 -> CoordConverter.gcj02ToBd09(lat, lng).let {
            TypedLatLng(it.lat, it.lng, LatLngType.BD09)
        }
        // WGS84 reaches BD09 by way of GCJ02.
        LatLngType.WGS84 -> CoordConverter.wgs84ToGcj02(lat, lng).let {
            CoordConverter.gcj02ToBd09(it.lat, it.lng)
        }.let {
            TypedLatLng(it.lat, it.lng, LatLngType.BD09)
        }
        else -> this
    }

    /**
     * WGS84 is estimated by applying the forward shift once and subtracting it. For example, if
     * wgs84ToGcj02 moves the input 0.002 north, the result lies 0.002 south.
     */
    fun toWgs84() = when (type) {
        // BD09 is first brought to GCJ02, then the same estimate is applied.
        LatLngType.BD09 -> CoordConverter.bd09ToGcj02(lat, lng).let { gcj ->
            val gcjLat = gcj.lat
            val gcjLng = gcj.lng
            CoordConverter.wgs84ToGcj02(gcjLat, gcjLng).let { d ->
                val gLng: Double = gcjLng - (d.lng - gcjLng)
                val gLat: Double = gcjLat - (d.lat - gcjLat)
                TypedLatLng(gLat, gLng, LatLngType.WGS84)
            }
        }

        LatLngType.GCJ02 -> CoordConverter.wgs84ToGcj02(lat, lng).let {
            val gLng: Double = lng - (it.lng - lng)
            val gLat: Double = lat - (it.lat - lat)
            TypedLatLng(gLat, gLng, LatLngType.WGS84)
        }
        else -> this
    }

    override fun toString(): String {
        return "TypedLatLng(lat=$lat, lng=$lng, type=$type)"
    }
}
