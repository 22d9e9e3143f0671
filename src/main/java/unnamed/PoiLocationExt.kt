/*
 * Receiver-style call of convertToPoiBean; the one-argument top-level function does the work.
 */
package unnamed

import com.baidu.location.BDLocation
import com.solneto.xbqmaputils.PoiBean

fun BDLocation.convertToPoiBean(): PoiBean = convertToPoiBean(this)
