/*
 * Request bodies for the common endpoints; each extends BaseDto, so every JSON body also carries
 * the app's package, market and version.
 */
package com.solneto.xbqsdk.net.common.dto

import androidx.annotation.Keep
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import java.math.BigDecimal

/**
 * CommonApi sends this same body to both register and login.
 */
@Keep
class RegisterUserDto(val userName: String, val password: String) : BaseDto()

@Keep
class DeleteUserBySelfDto(val password: String) : BaseDto()

@Keep
class DeleteWxUserDto(val appId: String, val code: String) : BaseDto()

@Keep
class AppWxLoginDto(val appId: String, val code: String) : BaseDto()

@Keep
class AddFeedbackDto(val typeId: String, val feedBackContent: String, val imgUrl: String) : BaseDto()

@Keep
class ProductListDto(val feature: String) : BaseDto()

/**
 * totalFee is a BigDecimal, so the amount keeps exact decimal places.
 */
@Keep
class ConfirmOrderDto(
    val productId: String,
    val payType: PayTypeEnum,
    val orderSource: String,
    val channelId: String,
    val totalFee: BigDecimal,
    val activityCode: String
) : BaseDto()
