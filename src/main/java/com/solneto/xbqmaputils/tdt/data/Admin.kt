package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

@Keep
data class Admin(
    val adminName: String,
    val adminCode: String,
    val lonlat: String,
    val ename: String,
    val count: Int,
    val isleaf: Boolean
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy, and a copy
     * starts uncached.
     */
    private var _lat: Double? = null

    /**
     * Latitude parsed from the second part of [lonlat]; cached once parsed, 0.0 if it can't be parsed.
     */
    fun lat(): Double {
        _lat?.let { return it }

        // For "116.4,39.9" this gives 39.9; with no comma the index throws and the 0.0 result is
        // not cached, so each call retries.
        return try {
            val parseDouble = lonlat.split(",")[1].toDouble()
            _lat = parseDouble
            parseDouble
        } catch (e: Exception) {
            0.0
        }
    }

    private var _lng: Double? = null

    /**
     * Longitude parsed from the first part of [lonlat]; cached once parsed, 0.0 if it can't be parsed.
     */
    fun lng(): Double {
        _lng?.let { return it }

        return try {
            val parseDouble = lonlat.split(",")[0].toDouble()
            _lng = parseDouble
            parseDouble
        } catch (e: Exception) {
            0.0
        }
    }
}
