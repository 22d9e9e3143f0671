/*
 * Maps category keys to their SearchResponse; defaults to an empty map and null keyWord.
 */
package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

@Keep
data class CategorySearchResponse(
    val categories: Map<String, SearchResponse> = emptyMap(),
    val keyWord: String? = null
)
