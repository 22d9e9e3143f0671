/*
 * Products for sale and the features each grants; a feature may limit its use count, its time, or
 * both.
 */
package com.solneto.xbqsdk.net.common.vo

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
class ProductVO(
    val id: Long = 0,
    val name: String = "",
    val description: String = "",
    val price: BigDecimal = BigDecimal.ZERO,
    val oldPrice: BigDecimal = BigDecimal.ZERO,
    val productFeatures: List<ProductFeatureVO>? = null
) {
    /** The id as the order's productId. */
    val sku: String get() = id.toString()
}

/**
 * expireLength counts in expireUnit, which defaults to DAY.
 */
@Keep
class ProductFeatureVO(
    val feature: String = "",
    val isLimitAmount: Boolean = false,
    val amountDesc: String = "",
    val isLimitExpireTime: Boolean = false,
    val expireLength: Int = 0,
    val expireUnit: ExpireUnitEnum = ExpireUnitEnum.DAY
)

/**
 * desc holds each unit's word in Chinese, kept beside the unit it names.
 */
@Keep
enum class ExpireUnitEnum(val desc: String) {
    DAY("天"), MONTH("个月"), YEAR("年")
}
