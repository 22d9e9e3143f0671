/*
 * Holds one parsed search reply: the required count, keyword, resultType and status, plus optional
 * lists that stay null when the reply omits them. Whether the search worked is read only through
 * status.
 */
package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

@Keep
data class SearchResponse(
    /**
     * 搜索点：1；
     * 搜索多个行政区：2；
     * 有省/市/县：3；
     * 有省/市/县，且有POI搜索结果：4；
     * 该字段普通请求无此字段，周边搜索/行政区后还有此字段
     */
    val resultType: Int,
    /**
     * 返回检索到的总条目数。
     */
    val count: String,
    /**
     * 返回用户输入的查询关键字。
     */
    val keyword: String,
    val pois: List<Poi>? = null,
    /**
     * 	queryType = 3时返回信息统计情况。
     */
    val statistics: Statistics? = null,
    /**
     * 当queryType为12时，返回的数据级别
     */
    val area: Area? = null,


    /**
     * 当queryType为12时，返回的关联的城市数据
     */
    val areas: List<Area>? = null,
    /**
     * 当queryType为6时，返回的线路信息。
     */
    val lineData: List<LineData>? = null,
    /**
     * 错误提示信息
     */
    val prompt: List<Prompt>? = null,
    /**
     * 当无法匹配输入值，系统将以模糊查询结果推荐。
     * 当queryType=1、2、3时，返回字段suggests：代表关键词模糊提示列表；
     */
    val suggests: List<Suggest>? = null,
    val status: Status,
) {
    /**
     * Delegates to status, so success never depends on whether pois or the other lists are present
     * or empty.
     */
    val isSuccess: Boolean
        get() {
            return status.isSuccess
        }
}
