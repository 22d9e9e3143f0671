package unnamed

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.vo.LoginVO

/**
 * Every call suspends, so callers need a coroutine; only the login variants and configs return
 * data, the rest a status or nothing.
 */
interface UserApi {
    suspend fun login(
        loginName: String,
        password: String
    ): DataResponse<LoginVO>

    suspend fun registerAndLogin(
        loginName: String,
        password: String
    ): DataResponse<LoginVO>

    suspend fun deleteSelfAccount(
        password: String
    ): ApiResponse

    suspend fun register(
        loginName: String,
        password: String
    ): ApiResponse

    suspend fun deleteWxAccount(
        appid: String,
        code: String
    ): ApiResponse

    suspend fun configs(): DataResponse<Map<String, String>>

    suspend fun autoLogin()
}
