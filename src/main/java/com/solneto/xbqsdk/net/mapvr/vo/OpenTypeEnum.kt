package com.solneto.xbqsdk.net.mapvr.vo

import androidx.annotation.Keep

/** How a spot opens: a Google or Baidu street view by its pano, or a page by its URL. */
@Keep
enum class OpenTypeEnum {
    GOOGLE, BAIDU, URL
}
