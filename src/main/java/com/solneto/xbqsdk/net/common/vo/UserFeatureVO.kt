package com.solneto.xbqsdk.net.common.vo

import androidx.annotation.Keep

/** A feature the user holds; a limited one carries its remaining amount or expiry. */
@Keep
class UserFeatureVO(
    val feature: String = "",
    val isValid: Boolean = false,
    val limitAmount: Boolean = false,
    val balance: Int = 0,
    val limitExpireTime: Boolean = false,
    val expireTime: String = ""
) {
    fun formatSimpleFeature(): String = when {
        limitExpireTime -> "有效期至$expireTime"
        limitAmount -> "剩余${balance}次"
        else -> "永久"
    }
}
