package com.solneto.xbqmap3d

import androidx.annotation.Keep

/** The image an entity shows; [verticalOrigin] 1 puts the image's bottom at the position. */
@Keep
class BillboardOption(
    imageUrl: String? = null,
    val verticalOrigin: Int = 0,
    widthPixels: Int? = null,
    heightPixels: Int? = null,
    image: String? = null,
    width: Int? = null,
    height: Int? = null
) {
    val image: String = imageUrl ?: image ?: ""
    val width: Int = widthPixels ?: width ?: 0
    val height: Int = heightPixels ?: height ?: 0
}
