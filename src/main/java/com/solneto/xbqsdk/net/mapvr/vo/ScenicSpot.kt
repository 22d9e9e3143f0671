/*
 * A scenic spot; openType decides whether panoId or url opens it.
 */
package com.solneto.xbqsdk.net.mapvr.vo

import androidx.annotation.Keep

@Keep
class ScenicSpot(
    var title: String = "",
    var poster: String = "",
    var url: String = "",
    var panoId: String? = "",
    var international: Boolean = false,
    var openType: OpenTypeEnum = OpenTypeEnum.URL,
    var tag: String = "",
    var isVip: Boolean = false,
    var address: String? = null
) {
    /**
     * id and position sit outside the constructor, so they stay zero until assigned.
     */
    var id: Long = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
}
