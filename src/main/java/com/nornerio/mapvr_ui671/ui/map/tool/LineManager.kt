/*
 * Draws a polyline on a BaiduMap that joins the positions of a caller-filled marker list in list
 * order. drawLine replaces the previous line on each call, and the three lazy icons load their
 * drawables only on first access.
 */
package com.nornerio.mapvr_ui671.ui.map.tool

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.fgwl.awgqjjdt.R

class LineManager(val map: BaiduMap) {
    val markers = arrayListOf<Marker>()

    val lineStartIcon: Lazy<BitmapDescriptor> = lazy { BitmapDescriptorFactory.fromResource(R.drawable.play_start_focus) }
    val lineMiddleIcon: Lazy<BitmapDescriptor> = lazy { BitmapDescriptorFactory.fromResource(R.drawable.route_survey_dot_map) }
    val lineEndIcon: Lazy<BitmapDescriptor> = lazy { BitmapDescriptorFactory.fromResource(R.drawable.route_survey_current_dot_map) }

    var polyline: Polyline? = null

    fun drawLine() {
        polyline?.remove()
        // One marker or none gives no segment, so after the removal above no line is left on the
        // map.
        if (markers.size <= 1) return

        val polylineOptions = PolylineOptions()
        val points = ArrayList<LatLng>().apply {
            markers.forEach { add(it.position) }
        }
        polylineOptions
            .points(points)
            .width(8)
            .color(Color.argb(255, 14, 101, 231))
        polyline = map.addOverlay(polylineOptions) as Polyline
    }
}
