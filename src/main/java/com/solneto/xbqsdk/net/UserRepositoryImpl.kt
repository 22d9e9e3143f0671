/*
 * Runs the account calls against CommonApi and encrypts user name and password with publicKey
 * before they are sent. A successful password login stores the session in UserSession and
 * remembers the name and sent cipher text in the USER_DATA_PREFS store. It also records the user
 * type and posts UserInfoChanged. autoLogin reads that stored type and either replays login with
 * the remembered pair or calls wxRelogin. Deleting an account logs out only when the server
 * reports success.
 */
package com.solneto.xbqsdk.net

import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.DeleteUserBySelfDto
import com.solneto.xbqsdk.net.common.dto.DeleteWxUserDto
import com.solneto.xbqsdk.net.common.dto.RegisterUserDto
import com.solneto.xbqsdk.net.common.vo.LoginVO
import org.greenrobot.eventbus.EventBus
import unnamed.CommonApi
import unnamed.ConfigStore
import unnamed.JsonUtils
import unnamed.RsaUtils
import unnamed.UserApi
import unnamed.UserSession

class UserRepositoryImpl(
    private val commonApi: CommonApi,
) : UserApi {
    // RSA public key used to encrypt the credentials before they are sent
    @Suppress("SpellCheckingInspection")
    // (setting xbq.api.public_key gives the key of the server the app is pointed at)
    private val publicKey = System.getProperty("xbq.api.public_key") ?:
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA2jz2rqQXyO0jloAWDpom7xsVhDfHCiGtyDofrqwSGnfXqH80sY8FUJ8LhzDkWhXkZdmjuZ9PuYEs3TaJV0JA8yQ6pHh8o6bAP2RmnwBZySGXBSx6MJ/o36wvKdkW9AQ7At3q7cXRe1tVVyOftZnIS+tvYrBSP+1QkpZKVSsLdpVHXpSqiLp2vdrJBjYq8U+ifZDflxJF9hO1QSy1sNq8L96xwa7CB9mngr2wuQF96BFSjPOuoSJlRJ/CbLjbmRUUTCwIkOOfhmfqU6lox0f/t+2vBwfvaKM+EG9shimix1ivVexH9YSk6sChdb+roPf8DQfPUebG7BSzPdQLlW/yVQIDAQAB"

    /**
     * Returns the server response unchanged. On failure the local session stays logged in.
     */
    override suspend fun deleteSelfAccount(account: String): ApiResponse {
        val response = commonApi.deleteUserBySelf(DeleteUserBySelfDto(account))
        if (response.success()) {
            UserSession.logout()
        }
        return response
    }

    override suspend fun deleteWxAccount(openId: String, unionId: String): ApiResponse {
        val response = commonApi.deleteWxUser(DeleteWxUserDto(openId, unionId))
        if (response.success()) {
            UserSession.logout()
        }
        return response
    }

    /**
     * Accepts the password either as plain text or as the cipher text stored by an earlier login.
     * Example: autoLogin reads cipher text C and passes it in, so password == remembered and C is
     * sent unchanged instead of being encrypted again.
     */
    override suspend fun login(userName: String, password: String): DataResponse<LoginVO> {
        // The remembered password is kept as its RSA cipher text (see below), which goes out as it is.
        val remembered = ConfigStore.getInstance(UserSession.USER_DATA_PREFS).getString(UserSession.REMEMBER_PASSWORD_KEY, null)
        val user = RegisterUserDto(
            RsaUtils.encryptByPublicKey(userName, publicKey),
            if (password == remembered) password else RsaUtils.encryptByPublicKey(password, publicKey)
        )
        val response = commonApi.login(user)
        if (response.success()) {
            // Success with null data throws here, before anything is saved.
            UserSession.saveLoginData(response.data!!)
            UserSession.loggedIn.set(true)
            ConfigStore.getInstance(UserSession.USER_DATA_PREFS).put(UserSession.REMEMBER_USERNAME_KEY, userName, true)
            // Stores the value actually sent, so the next call with it matches remembered above.
            ConfigStore.getInstance(UserSession.USER_DATA_PREFS).put(UserSession.REMEMBER_PASSWORD_KEY, user.password, true)
            // This type makes autoLogin take the password path.
            UserSession.saveUserType("USER_TYPE_REGISTER")
            EventBus.getDefault().post(UserInfoChanged())
        }
        return response
    }

    /**
     * The password is encrypted here only for register. On success login gets the plain text and
     * encrypts it again, so the session, remembered pair and event all come from login. A failed
     * register becomes a DataResponse with its code and message and no data.
     */
    override suspend fun registerAndLogin(userName: String, password: String): DataResponse<LoginVO> {
        val user = RegisterUserDto(
            RsaUtils.encryptByPublicKey(userName, publicKey),
            RsaUtils.encryptByPublicKey(password, publicKey)
        )
        val response = commonApi.register(user)
        return if (!response.success()) {
            DataResponse.fail(response.code, response.message)
        } else {
            return login(userName, password)
        }
    }

    /**
     * Only registers. It sets no session, remembered data or event.
     */
    override suspend fun register(userName: String, password: String): ApiResponse {
        val user = RegisterUserDto(
            RsaUtils.encryptByPublicKey(userName, publicKey),
            RsaUtils.encryptByPublicKey(password, publicKey)
        )
        return commonApi.register(user)
    }

    /**
     * Sends no credentials. On success it does what login does, except remembering a name and
     * password.
     */
    suspend fun wxRelogin(): DataResponse<LoginVO> {
        val response = commonApi.wxLogin(BaseDto())
        if (response.success()) {
            UserSession.saveLoginData(response.data!!)
            UserSession.loggedIn.set(true)
            UserSession.saveUserType("USER_TYPE_WXLOGIN")
            EventBus.getDefault().post(UserInfoChanged())
        }
        return response
    }

    override suspend fun autoLogin() {
        // With no stored type, the default sends autoLogin down the password path.
        val userType = ConfigStore.getInstance(UserSession.USER_DATA_PREFS)
            .getString(UserSession.USER_TYPE_KEY, "USER_TYPE_REGISTER")
        if (userType.equals("USER_TYPE_REGISTER")) {
            val loginBean = ConfigStore.getInstance(UserSession.USER_DATA_PREFS).run {
                val username = getString(UserSession.REMEMBER_USERNAME_KEY, "")
                val password = getString(UserSession.REMEMBER_PASSWORD_KEY, "")
                // A blank name or empty password leaves nothing to replay, so autoLogin returns
                // without a request.
                if (!username.isBlank() && password.isNotEmpty()) {
                    return@run UserPasswordBean(username, password)
                }
                return@run null
            } ?: return
            // Passes the stored cipher text as the password. The result is ignored.
            login(loginBean.userName, loginBean.password)
        } else if (ConfigStore.getInstance(UserSession.USER_DATA_PREFS)
                .getString(UserSession.USER_TYPE_KEY, "USER_TYPE_REGISTER")
                .equals("USER_TYPE_WXLOGIN")
        ) {
            wxRelogin()
        }
    }

    override suspend fun configs(): DataResponse<Map<String, String>> {
        val response = commonApi.getConfigs(BaseDto())
        if (response.success()) {
            // Success with null data throws. The map is cached as JSON under CONFIGS_KEY.
            ConfigStore.getInstance(UserSession.USER_DATA_PREFS)
                .put(UserSession.CONFIGS_KEY, JsonUtils.toJson(response.data!!), true)
            EventBus.getDefault().post(UserInfoChanged())
        }
        return response
    }
}
