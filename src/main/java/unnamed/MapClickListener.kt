package unnamed

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.model.LatLng
import com.nornerio.mapvr_ui671.ui.map.tool.CehuiActivity

/** Passes the measuring screen's map taps to its measure. */
class MapClickListener(private val activity: CehuiActivity) : BaiduMap.OnMapClickListener {
    override fun onMapClick(point: LatLng) {
        CehuiActivity.handleMapClick(activity, point)
    }
}
