/*
 * Parses the abroad suggestion answer and turns each place into the app's PoiBean. success and
 * getResult spare callers from handling a missing status or list.
 */
package com.solneto.xbqmaputils.bdworldsearch

import androidx.annotation.Keep
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean

/** The answer of Baidu's place_abroad suggestion service: status 0 and the places found. */
@Keep
class BaiduWorldResult(val status: Int = -1, val message: String? = null, private val result: List<BaiduWorldPoiBean>? = null) {
    /**
     * Because the default is -1, an answer without a status counts as failed.
     */
    fun success() = status == 0

    /**
     * A missing list reads as empty, so callers can iterate without null checks.
     */
    fun getResult(): List<BaiduWorldPoiBean> = result ?: emptyList()
}

/** One place abroad; its location is in WGS84. */
@Keep
class BaiduWorldPoiBean(
    val name: String? = null,
    val uid: String? = null,
    val province: String? = null,
    val city: String? = null,
    val district: String? = null,
    val address: String? = null,
    val location: Location? = null
) {
    @Keep
    class Location(val lat: Double = 0.0, val lng: Double = 0.0)

    /**
     * Null text fields become empty strings and a missing location becomes 0.0, 0.0. Every bean is
     * marked WGS84 and isWorld.
     */
    fun toPoiBean() = PoiBean().also {
        it.name = name ?: ""
        it.uid = uid ?: ""
        it.province = province ?: ""
        it.city = city ?: ""
        it.address = address ?: ""
        it.latitude = location?.lat ?: 0.0
        it.longitude = location?.lng ?: 0.0
        it.latlngType = LatLngType.WGS84
        it.isWorld = true
    }
}
