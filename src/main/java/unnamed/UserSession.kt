/*
 * Keeps login state as an in-memory loggedIn flag plus JSON strings in the user_data ConfigStore,
 * saved by saveLoginData and saveUserType. The readers re-parse the stored JSON on every call, so
 * a newer save is seen by the very next read. isTokenValid combines the flag with the expiry in
 * the token payload, and the config and feature lookups read their own keys. logout clears the
 * flag, removes most keys and posts UserInfoChanged.
 */
package unnamed

import android.util.Base64
import android.util.Log

import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus

import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

object UserSession {
    // 登录状态标志
    @JvmField
    val loggedIn = AtomicBoolean(false)

    /**
     * Every key below lives in this one store, which is fetched through ConfigStore.getInstance on
     * each access.
     */
    const val USER_DATA_PREFS = "user_data"
    const val LOGIN_DATA_KEY = "LOGIN_DATA"
    const val USER_FEATURE_KEY = "USER_FEATURE"
    const val CONFIGS_KEY = "CONFIGS"

    const val USER_TYPE_KEY = "USER_TYPE"
    const val REMEMBER_USERNAME_KEY = "remember_username"
    const val REMEMBER_PASSWORD_KEY = "remember_password"

    /**
     * 保存登录应答信息
     */
    @JvmStatic
    fun saveLoginData(data: LoginVO) {
        // 保存登录信息
        ConfigStore.getInstance(USER_DATA_PREFS).put(
            LOGIN_DATA_KEY, JsonUtils.toJson(data), true
        )
        // 保存系统配置
        ConfigStore.getInstance(USER_DATA_PREFS).put(
            CONFIGS_KEY, JsonUtils.toJson(data.configs), true
        )
        // Features get their own key, so userFeatures and hasFeature parse only this list and not
        // the whole login record.
        ConfigStore.getInstance(USER_DATA_PREFS).put(
            USER_FEATURE_KEY, JsonUtils.toJson(data.userFeatures), true
        )
    }

    /**
     * 保存用户类型
     */
    @JvmStatic
    fun saveUserType(userType: String) {
        ConfigStore.getInstance(USER_DATA_PREFS).put(USER_TYPE_KEY, userType, false)
    }

    /**
     * 判断Token是否有效，是否过期：对于token失效等问题，认为其他未登录状态
     */
    val isTokenValid: Boolean
        @JvmStatic get() {
            // This is checked first, so a false flag returns false without reading or parsing any
            // stored JSON.
            if (!loggedIn.get()) {
                return false
            }

            val loginDataJson =
                ConfigStore.getInstance(USER_DATA_PREFS).getString(LOGIN_DATA_KEY, null)
            var loginData: LoginVO? = null
            if (loginDataJson != null) {
                loginData =
                    JsonUtils.getParser().fromJson(
                        LoginVO::class.java,
                        loginDataJson
                    )
            }
            // A missing login record, a null token or an empty token all end up returning false.
            val token = loginData?.token ?: ""
            if (token.isEmpty()) {
                return false
            }
            val splits =
                token.split(".")
                    .toTypedArray()
            // Only a token with exactly three dot-separated parts is decoded, so "a.b" or
            // "a.b.c.d" returns false. The middle part is decoded as URL-safe Base64, and a
            // malformed part throws IllegalArgumentException, which the JSONException handler
            // below does not catch.
            if (splits.size == 3) {
                val payload = Base64.decode(
                    splits[1],
                    Base64.URL_SAFE
                )
                val payloadJson =
                    Charset.forName("utf-8").decode(ByteBuffer.wrap(payload)).toString()

                try {
                    Log.d("session", "token payload: $payloadJson")
                    val json = JSONObject(payloadJson)
                    val exp = json.optLong("exp", Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)).time)
                    // exp is treated as seconds. For example, exp 2000 becomes 2,000,000 ms, which
                    // is far below the current time, so the token counts as expired. When exp is
                    // absent, the default above makes the check pass.
                    val expireTimeMs : Long  = exp * 1000
                    return expireTimeMs > System.currentTimeMillis()
                } catch (e: JSONException) {
                    // A payload that is not valid JSON is printed and falls through to false.
                    e.printStackTrace()
                }
            }
            return false
        }

    @JvmStatic
    fun getConfigValue(sysConfigEnum: SysConfigEnum): String {
        // A null enum value becomes an empty default, which isConfigEnabled reads as false.
        return getConfigOrDefault(
            sysConfigEnum.getKeyName(), sysConfigEnum.getValue() ?: ""
        )
    }

    @JvmStatic
    fun getConfigOrDefault(configName: String, defaultValue: String): String {
        var result = defaultValue

        val configsJson = ConfigStore.getInstance(USER_DATA_PREFS).getString(CONFIGS_KEY, null)
        if (configsJson != null) {
            val type: Type = object : TypeToken<Map<String?, String?>?>() {}.type
            val configs: Map<String?, String?>? = JsonUtils.getParser().fromJson(configsJson, type)
            // A missing key, or a key stored with a null value, returns the default.
            if (configs != null && configs.containsKey(configName)) {
                result = configs.get(configName) ?: defaultValue
            }
        }

        return result
    }

    @JvmStatic
    fun isConfigEnabled(sysConfigEnum: SysConfigEnum): Boolean {
        // toBoolean is true only for "true" in any letter case. Values such as "1", "yes" or ""
        // give false.
        return getConfigValue(sysConfigEnum).toBoolean()
    }

    @JvmStatic
    fun getBooleanConfig(configName: String, defaultValue: Boolean): Boolean {
        val config = getConfigOrDefault(configName, defaultValue.toString())
        return config.toBoolean()
    }

    @JvmStatic
    fun hasFeature(feature: String): Boolean {
        val features = this.userFeatures ?: return false
        for (f in features) {
            // An entry counts only when its name matches and isValid is set. A matching but
            // invalid entry is skipped, and with duplicates the first valid one wins.
            if (f.feature == feature && f.isValid) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isFreeUser(): Boolean {
        return !isConfigEnabled(SysConfigEnum.IS_CHARGE)
    }

    val userFeatures: MutableList<UserFeatureVO>?
        @JvmStatic get() {
            val userFeatureJson = ConfigStore.getInstance(USER_DATA_PREFS).getString(USER_FEATURE_KEY, null)
            if (userFeatureJson != null) {
                val type: Type = object : TypeToken<MutableList<UserFeatureVO>?>() {}.type
                return JsonUtils.getParser().fromJson<MutableList<UserFeatureVO>?>(
                    userFeatureJson,
                    type
                )
            }
            return null
        }

    /**
     * 清空已登录信息
     */
    @JvmStatic
    fun logout() {
        // The flag is cleared before the keys are removed, so isTokenValid returns false
        // immediately. CONFIGS is not removed here, so config lookups keep using the last saved
        // values.
        loggedIn.set(false)
        ConfigStore.getInstance(USER_DATA_PREFS).remove(USER_TYPE_KEY)
        ConfigStore.getInstance(USER_DATA_PREFS).remove(LOGIN_DATA_KEY)
        ConfigStore.getInstance(USER_DATA_PREFS).remove(REMEMBER_USERNAME_KEY)
        ConfigStore.getInstance(USER_DATA_PREFS).remove(REMEMBER_PASSWORD_KEY)
        ConfigStore.getInstance(USER_DATA_PREFS).remove(USER_FEATURE_KEY)
        // 发送登录消息给相关页面用以退出处理
        EventBus.getDefault().post(UserInfoChanged())
    }

}
