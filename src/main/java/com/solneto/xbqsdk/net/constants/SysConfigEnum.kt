package com.solneto.xbqsdk.net.constants

import androidx.annotation.Keep

/** The server's config keys, each with the value used while the server gave none. */
@Keep
enum class SysConfigEnum(private val defaultValue: String?) {
    IS_CHARGE("false"),
    FREE_TRIALS("0"),
    WX_APPID(""),
    DISABLE_ALIPAY("false"),
    APP_DOWNLOAD_URL("");

    fun getKeyName(): String = name

    fun getValue(): String? = defaultValue
}
