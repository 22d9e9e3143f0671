package com.solneto.xbqmap3d

import androidx.annotation.Keep

/**
 * A map entity for xbqmap3d.addEntity, serialized by the bridge. Callers name its fields in two
 * ways: (id, key, visible) or (idStr, type, isZIndex).
 */
@Keep
class EntityOption(
    id: String? = null,
    key: String? = null,
    visible: Boolean = true,
    idStr: String? = null,
    type: String? = null,
    isZIndex: Boolean = false,
    val position: LatLngPosition,
    val billboard: BillboardOption
) {
    val id: String = id ?: idStr ?: ""
    val key: String = key ?: type ?: ""
    val show: Boolean = visible
    val zIndex: Boolean = isZIndex
}
