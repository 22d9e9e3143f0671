/*
 * Wraps a payload alongside ApiResponse's code and message; success() holds only for code 0, and
 * every fail builder leaves data null.
 */
package com.solneto.xbqsdk.net.base

import androidx.annotation.Keep

@Keep
class DataResponse<T>(
    code: Int = 0,
    message: String = "",
    val data: T? = null
) : ApiResponse(code, message) {
    companion object {
        @JvmStatic
        fun <T> success(data: T) = DataResponse(0, "", data)

        @JvmStatic
        fun <T> fail(message: String) = DataResponse<T>(-1, message, null)

        @JvmStatic
        fun <T> fail(code: Int, message: String) = DataResponse<T>(code, message, null)
    }
}
