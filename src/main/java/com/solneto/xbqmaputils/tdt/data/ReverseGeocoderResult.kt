package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

/**
 * 逆地址解析的结果。
 */
@Keep
data class ReverseGeocoderResult(
    /**
     * 标准的地址全称。
     */
    val formatted_address: String,
    /**
     * 逆地址解析的输入点在地图上的位置坐标。
     */
    val location: Location,
    /**
     * 多个详细的行政区划和商圈标签信息
     */
    val addressComponent: AddressComponent
)
