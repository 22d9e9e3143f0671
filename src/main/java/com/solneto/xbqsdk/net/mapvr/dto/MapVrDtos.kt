/*
 * Search bodies for scenic spots, domestic street views and videos, each with BaseDto's app
 * identity; only SearchVideoDto sends a page size.
 */
package com.solneto.xbqsdk.net.mapvr.dto

import androidx.annotation.Keep
import com.solneto.xbqsdk.net.base.BaseDto

/**
 * openType is nullable, unlike the other filters.
 */
@Keep
class SearchScenicSpotDto(
    val pageIndex: Int,
    val keyword: String,
    val tag: String,
    val countryId: Long,
    val provinceId: Long,
    val isVip: Boolean,
    val international: Boolean,
    val openType: String?
) : BaseDto()

@Keep
class SearchDomesticStreetviewDto(val pageIndex: Int, val keyword: String) : BaseDto()

@Keep
class SearchVideoDto(
    val pageIndex: Int,
    val pageSize: Int,
    val title: String,
    val authorName: String
) : BaseDto()
