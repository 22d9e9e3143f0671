/*
 * Plain record of a station's line name, group uuid and parallel-station uuid.
 */
package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

@Keep
data class StationData(
    val lineName: String,
    /**
     * 分组标识
     */
    val uuid: String,
    /**
     * 并行站uuid
     */
    val stationUuid: String
)
