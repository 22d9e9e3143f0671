/*
 * Bridges a Baidu POI search callback to a suspended coroutine by resuming the given continuation
 * with a list of PoiBean. The list callback maps each result POI to a bean with position, naming,
 * administrative and type fields, while the detail and indoor callbacks resume with an empty list.
 * Whichever callback fires resumes the continuation, so one instance serves one search.
 */
package unnamed

import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypePoi
import com.solneto.xbqpanorama.BaiduSearch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PoiResultListener(
    val search: BaiduSearch,
    val continuation: Continuation<List<PoiBean>>
) : OnGetPoiSearchResultListener {
    override fun onGetPoiResult(poiResult: PoiResult?) {
        // A null result or a null POI list yields an empty list rather than an error.
        val data = poiResult?.allPoi?.map {
            with(search) {
                PoiBean().apply {
                    latitude = it.location.latitude
                    longitude = it.location.longitude
                    name = it.name
                    address = it.address
                    uid = it.uid
                    province = it.province
                    city = it.city
                    adCode = it.adCode.toString()
                    // Each bean is stamped with the time it is mapped, in epoch milliseconds.
                    time = System.currentTimeMillis()
                    // Only the four transit types keep their kind, and every other type, null
                    // included, becomes POINT.
                    typePoi = when (it.type) {
                        PoiInfo.POITYPE.BUS_LINE -> TypePoi.BUS_LINE
                        PoiInfo.POITYPE.BUS_STATION -> TypePoi.BUS_STATION
                        PoiInfo.POITYPE.SUBWAY_STATION -> TypePoi.SUBWAY_STATION
                        PoiInfo.POITYPE.SUBWAY_LINE -> TypePoi.SUBWAY_LINE
                        else -> TypePoi.POINT
                    }
                    // This is read from the SDK's global coordinate setting, not from the POI, so
                    // BD09LL marks BD09 and any other setting marks GCJ02.
                    latlngType = when (SDKInitializer.getCoordType()) {
                        CoordType.BD09LL -> LatLngType.BD09
                        else -> LatLngType.GCJ02
                    }
                }
            }
        } ?: emptyList()
        continuation.resume(data)
    }

    override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {
        continuation.resume(emptyList())
    }

    override fun onGetPoiDetailResult(poiDetailResult: PoiDetailSearchResult?) {
        continuation.resume(emptyList())
    }

    override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {
        continuation.resume(emptyList())
    }
}
