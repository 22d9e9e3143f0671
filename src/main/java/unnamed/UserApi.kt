package unnamed

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.vo.LoginVO

/**
 * Every call suspends, so callers need a coroutine; only the login variants and fetchConfig return
 * data, the rest a status or nothing.
 */
interface UserApi {
    suspend fun login(
        loginName: String,
        password: String
    ): DataResponse<LoginVO>

    suspend fun loginWithCode(
        loginName: String,
        smsCode: String
    ): DataResponse<LoginVO>

    suspend fun sendSmsCode(
        phone: String
    ): ApiResponse

    suspend fun register(
        loginName: String,
        password: String
    ): ApiResponse

    suspend fun resetPassword(
        loginName: String,
        newPwd: String
    ): ApiResponse

    suspend fun fetchConfig(): DataResponse<Map<String, String>>

    suspend fun logout()
}
