/*
 * Classifies an administrative code by its trailing zeros and derives the prefix that the codes of
 * its subdivisions share.
 */
package com.solneto.xbqmaputils.tdt.util

import androidx.annotation.Keep

/**
 *
 * @param code 行政区划码
 * @param name 行政区划名
 */
@Keep
data class AdminCode(val code: String, val name: String) {

    companion object {

        const val CHINA_CODE = "156000000"

        private val CHINA = AdminCode(CHINA_CODE, "中国")
    }

    fun getCodeForSub(): String {
        return when {
            // China's code 156000000 yields 156; provinces keep five characters, cities keep
            // seven, and counties return the whole code.
            isChina() -> code.substring(0, 3)
            isProvince() -> code.substring(0, 5)
            isCity() -> code.substring(0, 7)
            else -> code
        }
    }

    fun isChina(): Boolean {
        return code == CHINA_CODE
    }

    fun isCity(): Boolean {
        // China's code also passes this check, so callers test isChina first, as getCodeForSub
        // does.
        return code.endsWith("00") && !isProvince()
    }

    fun isCounty(): Boolean {
        return !code.endsWith("00")
    }

    fun isProvince(): Boolean {
        return code.endsWith("0000") && !isChina()
    }

    fun isZhixiashi(): Boolean {
        val bannedCityNames = listOf("北京市", "天津市", "上海市", "重庆市")
        return bannedCityNames.contains(name)
    }

    override fun toString(): String {
        return "AdminCode(code=$code, name=$name)"
    }

}
