/*
 * Draws a shaded polygon on a BaiduMap through the positions of a marker list that callers fill;
 * after changing the markers they call drawPolygon, which swaps the previous overlay for a new
 * one.
 */
package com.nornerio.mapvr_ui671.ui.map.tool

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.fgwl.awgqjjdt.R

class AreaManager(val map: BaiduMap) {
    val markers = arrayListOf<Marker>()
    val pointIcon: Lazy<BitmapDescriptor> = lazy { BitmapDescriptorFactory.fromResource(R.drawable.planimetering_dot_icon) }

    var polygon: Polygon? = null

    fun drawPolygon() {
        polygon?.remove()
        // With fewer than three markers there is no area, so the old polygon is already removed
        // and nothing new is drawn.
        if (markers.size < 3) return

        val polygonOptions = PolygonOptions()
        // Vertices follow list order, so marker order sets the outline; the fill reuses the stroke
        // colour at alpha 35 of 255.
        val vertexes = ArrayList<LatLng>().apply {
            markers.forEach { add(it.position) }
        }
        polygonOptions
            .points(vertexes)
            .stroke(Stroke(2, Color.argb(255, 3, 169, 244)))
            .fillColor(Color.argb(35, 3, 169, 244))
        polygon = map.addOverlay(polygonOptions) as Polygon
    }
}
