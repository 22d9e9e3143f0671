/*
 * Statistics for a queryType 3 search: an admin count, two non-null admin lists and the keyword.
 */
package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

@Keep
data class Statistics(
    /**
     * 返回总条目数
     */
    val adminCount: Int,
    /**
     * 重点城市信息（仅限县级检索）
     */
    val priorityCitys: List<Admin>,
    /**
     * 返回省份/市/县详细信息（仅限县级检索）
     */
    val allAdmins: List<Admin>,
    val keyword: String
)
