/*
 * Retrofit declares these as suspend functions, so each call must run in a coroutine, and each
 * path resolves against the Retrofit base URL. Calls typed ApiResponse report success by code
 * alone; calls typed DataResponse also carry data, which the fail builders leave null.
 */
package unnamed

import com.solneto.xbqsdk.net.base.ApiResponse
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.common.dto.AddFeedbackDto
import com.solneto.xbqsdk.net.common.dto.AppWxLoginDto
import com.solneto.xbqsdk.net.common.dto.ConfirmOrderDto
import com.solneto.xbqsdk.net.common.dto.DeleteUserBySelfDto
import com.solneto.xbqsdk.net.common.dto.DeleteWxUserDto
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.common.dto.RegisterUserDto
import com.solneto.xbqsdk.net.common.vo.ConfirmOrderVO
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.common.vo.UserFeatureVO
import retrofit2.http.Body
import retrofit2.http.POST

/** The account, config, product, order and feedback endpoints; every call is a JSON POST. */
interface CommonApi {

    /**
     * Register and login share RegisterUserDto: user name and password.
     */
    @POST("__API_PREFIX_PLACEHOLDER__common/register")
    suspend fun register(@Body dto: RegisterUserDto): ApiResponse

    @POST("__API_PREFIX_PLACEHOLDER__common/login")
    suspend fun login(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    /** With a WeChat auth code: logs in that WeChat user. */
    @POST("__API_PREFIX_PLACEHOLDER__common/wx_login")
    suspend fun wxLogin(@Body dto: AppWxLoginDto): DataResponse<LoginVO>

    /** Without a code: logs in again the WeChat user of the bearer token. */
    @POST("__API_PREFIX_PLACEHOLDER__common/wx_login")
    suspend fun wxLogin(@Body dto: BaseDto): DataResponse<LoginVO>

    @POST("__API_PREFIX_PLACEHOLDER__common/configs")
    suspend fun getConfigs(@Body dto: BaseDto): DataResponse<Map<String, String>>

    @POST("__API_PREFIX_PLACEHOLDER__common/user_features")
    suspend fun userFeatures(@Body dto: BaseDto): DataResponse<List<UserFeatureVO>>

    /**
     * Sends the account's password with the deletion.
     */
    @POST("__API_PREFIX_PLACEHOLDER__common/delete_user_by_self")
    suspend fun deleteUserBySelf(@Body dto: DeleteUserBySelfDto): ApiResponse

    /**
     * Identifies the WeChat user by appId and auth code, as wxLogin does.
     */
    @POST("__API_PREFIX_PLACEHOLDER__common/delete_wx_user")
    suspend fun deleteWxUser(@Body dto: DeleteWxUserDto): ApiResponse

    /**
     * Sends one feature string in the body.
     */
    @POST("__API_PREFIX_PLACEHOLDER__common/products")
    suspend fun getProductList(@Body dto: ProductListDto): DataResponse<List<ProductVO>>

    /**
     * ConfirmOrderVO returns the order number plus paramsStr for Alipay or paymentData for WeChat
     * Pay.
     */
    @POST("__API_PREFIX_PLACEHOLDER__common/confirm_order")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO>

    /**
     * Feedback text, type and image URL travel as plain strings.
     */
    @POST("__API_PREFIX_PLACEHOLDER__common/add_feedback")
    suspend fun addFeedback(@Body dto: AddFeedbackDto): ApiResponse
}
