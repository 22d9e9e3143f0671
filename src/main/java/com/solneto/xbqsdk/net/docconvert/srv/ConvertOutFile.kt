package com.solneto.xbqsdk.net.docconvert.srv

import androidx.annotation.Keep
import java.io.File

/**
 * 转换产物(单个输出文件)
 */
@Keep
data class ConvertOutFile(
    val file: File,
    /**
     * 该文件的序号
     */
    val orderNo: Int,
)
