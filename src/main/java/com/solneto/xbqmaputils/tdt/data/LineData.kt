/*
 * Describes one line entry by stationNum, poiType, name and uuid, all strings.
 */
package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

@Keep
data class LineData(
    val stationNum: String,
    val poiType: String,
    val name: String,
    val uuid: String
)
