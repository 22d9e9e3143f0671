/*
 * Login result: token plus configs and features, either possibly null.
 */
package com.solneto.xbqsdk.net.common.vo

import androidx.annotation.Keep

@Keep
class LoginVO(
    val userName: String = "",
    val token: String = "",
    val configs: Map<String, String>? = null,
    val userFeatures: List<UserFeatureVO>? = null
)
