/*
 * Describes one named area by its bound, lonlat, adminCode and level strings.
 */
package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

@Keep
data class Area(
    val name: String,
    val bound: String,
    val lonlat: String,
    val adminCode: String,
    val level: String
)
