package com.solneto.xbqsdk.core.event

import androidx.annotation.Keep

/**
 * code/state获取
 */
@Keep
class WxAuthEvent(
    val success: Boolean,
    val errMessage: String? = null,
    val code: String,
    val state: String
)
