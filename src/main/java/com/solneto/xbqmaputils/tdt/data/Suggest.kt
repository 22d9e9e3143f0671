/*
 * Carries one suggestion entry and lazily parses longitude and latitude from its comma-separated
 * lonlat, caching each value once it has been parsed.
 */
package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

@Keep
data class Suggest(
    val gbCode: String,
    val name: String,
    val address: String,
    val lonlat: String,
) {
    private var _lat: Double? = null
    private var _lng: Double? = null

    fun lat(): Double {
        return _lat
            ?: try {
                // Latitude is the second field, so "116.4,39.9" gives 39.9; a missing or bad field
                // returns 0.0 without caching it, so it is parsed again on every call.
                val lat = this.lonlat.split(",")[1].toDouble()
                _lat = lat
                lat
            } catch (e: Exception) {
                0.0
            }
    }

    fun lng(): Double {
        return _lng
            ?: try {
                val lng = this.lonlat.split(",")[0].toDouble()
                _lng = lng
                lng
            } catch (e: Exception) {
                0.0
            }
    }

    override fun toString(): String {
        return "Suggest(gbCode=$gbCode, name=$name, address=$address, lonlat=$lonlat)"
    }
}
