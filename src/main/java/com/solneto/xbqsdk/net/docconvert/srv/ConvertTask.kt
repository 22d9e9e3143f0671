package com.solneto.xbqsdk.net.docconvert.srv

import androidx.annotation.Keep
import java.sql.Timestamp

/**
 * 文件转换任务
 */
@Keep
data class ConvertTask(
    val serverId: Long,
    /**
     * 转换类型
     */
    val convertType: String,
    /**
     * 转换状态
     */
    val convertState: String,
    val createTime: Timestamp,
    /**
     * 失败信息
     */
    var failMessage: String? = null,
    /**
     * 起始页
     */
    val startPage: Int? = null,
    /**
     * 结束页
     */
    val endPage: Int? = null,
    /**
     * 输出文件
     */
    val outputFiles: List<ConvertOutFile>?,
)
