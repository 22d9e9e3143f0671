package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

/**
 * @param infocode 返回的数据状态码,详细见 [SearchStatusCode]
 * @param cndesc 状态描述
 */
@Keep
data class Status(val infocode: Int, val cndesc: String) {
    /**
     * Success only when infocode equals SearchStatusCode.OK's code; any other value counts as
     * failure.
     */
    val isSuccess: Boolean
        get() = infocode == SearchStatusCode.OK.code

    override fun toString(): String = "Status(infocode=$infocode, cndesc=$cndesc)"
}
