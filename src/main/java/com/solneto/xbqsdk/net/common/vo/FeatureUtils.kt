/*
 * Turns a product's features into display text, one line each: check mark, described name, then
 * amount and validity period when limited.
 */
package com.solneto.xbqsdk.net.common.vo

fun getProductFeatureStr(productVO: ProductVO, featureDescriber: (String) -> String): String {
    // 遍历ProductVO中所有Feature拼接为字符串
    return productVO.productFeatures?.joinToString("\n") {
        StringBuilder().apply {
            append("✔ ${featureDescriber(it.feature)}")
            if (it.isLimitAmount) {
                append(", ${it.amountDesc}")
            }
            if (it.isLimitExpireTime) {
                append("，有效期${it.expireLength}${it.expireUnit.desc}")
            }
        }.toString()
    } ?: ""
}
