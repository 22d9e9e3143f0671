package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

/** Tianditu's geocoder answer: status "0" is success, with the result. */
@Keep
data class ReverseGeocoderResponse(val result: ReverseGeocoderResult?, val msg: String, val status: String) {
    val isSuccess: Boolean
        get() = status == "0" && result != null
}

/** 坐标（经度 lon，纬度 lat）。 */
@Keep
data class Location(val lon: Double, val lat: Double)

/** A search hit: name, address and "lng,lat". */
@Keep
data class Poi(val name: String, val address: String?, val lonlat: String)

/** A search prompt: its type and the keywords it refers to. */
@Keep
data class Prompt(val type: Int, val keyword: String?)

/** Search status codes (infocode). */
enum class SearchStatusCode(val code: Int) { OK(1000) }
