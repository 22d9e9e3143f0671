package com.solneto.xbqsdk.net.base

import androidx.annotation.Keep

/** One page of a search: content, the page's index and size, and the totals. */
@Keep
class PagedList<T>(
    val content: List<T> = emptyList(),
    val number: Int = 0,
    val size: Int = 0,
    val totalElements: Long = 0,
    val totalPages: Int = 0,
    val last: Boolean = true
)
