/*
 * Measures distances along a chain of tapped points, or the area and perimeter of a tapped
 * polygon, on a satellite map that also shows the user's position. Points are added in
 * handleMapClick, which picks LineManager or AreaManager by cehuiType, adds a marker, redraws the
 * shape and refreshes the matching text; undo takes the same route in reverse. Switching mode and
 * reset both go through clearMeasurements. A Baidu LocationClient started in onCreate saves each
 * accepted fix to LocationStore, and firstLocationPending decides which fix also moves the marker
 * and camera.
 */
package com.nornerio.mapvr_ui671.ui.map.tool

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.AreaUtil
import com.baidu.mapapi.utils.DistanceUtil
import com.nornerio.mapvr_ui671.databinding.ActivityCehuiBinding
import com.nornerio.mapvr_ui671.vip.ensureVipHint
import com.nornerio.mapvr_ui671.vip.hasFeatureAccess
import com.fgwl.awgqjjdt.R
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqpanorama.ensureGpsForActivity
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.component.activity.getBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickDispatcher2
import unnamed.LocationStore
import unnamed.MapClickListener
import unnamed.StatusBarUtils
import unnamed.UserSession
import unnamed.convertToPoiBean
import unnamed.roundTo
import unnamed.click

@AndroidEntryPoint(VBActivity::class)
class CehuiActivity : Hilt_CehuiActivity<ActivityCehuiBinding>() {
    /**
     * Lazily taken from the binding's map view on first use; both managers are built from this
     * same map.
     */
    val bdMap: BaiduMap by lazy { getBinding().mapview.getMap() }

    val lineManager: LineManager by lazy { LineManager(bdMap) }
    val areaManager: AreaManager by lazy { AreaManager(bdMap) }

    /**
     * At most one location marker is kept, because showMyLocation removes the old one before
     * adding a new one.
     */
    var myLocationMarker: Marker? = null
    var locationClient: LocationClient? = null
    private var cehuiType: CehuiType = CehuiType.DISTANCE
    /**
     * True at start and again after each press of the location button, so only the first fix after
     * either one recentres the map.
     */
    private var firstLocationPending: Boolean = true

    private val locationListener =
            object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            when {
                location == null -> return
                // Only GPS, offline and network fix types are accepted; any other type is ignored
                // and nothing is saved.
                location.locType != BDLocation.TypeGpsLocation &&
                        location.locType != BDLocation.TypeOffLineLocation &&
                        location.locType != BDLocation.TypeNetWorkLocation ->
                    return
            }

            Log.d("lhp", "onReceiveLocation: lat:${location.latitude} lng:${location.longitude}")

            // 同步到全局定位单例
            val poi = location.convertToPoiBean().apply { name = "我的位置" }
            // Every accepted fix is stored, not only the first, so the location button's cached
            // read stays current.
            LocationStore.save(poi)

            // The flag is cleared before the marker moves, so later fixes update LocationStore
            // without pulling the camera away from the user's work.
            if (firstLocationPending) {
                firstLocationPending = false
                showMyLocation(LatLng(location.latitude, location.longitude))
            }
        }
    }

    enum class CehuiType {
        AREA,
        DISTANCE
    }

    companion object {
        const val zeroValue = 0

        /**
         * Both measurement sets are cleared before the labels are toggled, so points never carry
         * over from one mode to the other.
         */
        fun CehuiActivity.switchMode(cehuiType: CehuiType) {
            run {
                this.cehuiType = cehuiType
                clearMeasurements()
                when (cehuiType) {
                    CehuiType.DISTANCE -> {
                        getBinding().run {
                            tvDistance.visibility = View.VISIBLE
                            tvArea.visibility = View.GONE
                            tvZhouChang.visibility = View.GONE
                        }
                    }

                    CehuiType.AREA -> {
                        getBinding().run {
                            tvDistance.visibility = View.GONE
                            tvArea.visibility = View.VISIBLE
                            tvZhouChang.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        fun handleMapClick(activity: CehuiActivity, position: LatLng) {
            when (activity.cehuiType) {
                CehuiType.DISTANCE -> {
                    activity.lineManager.run {
                        val options = MarkerOptions()
                        // The first point gets the start icon and every later point the end icon,
                        // so the newest point is always drawn as the end.
                        if (markers.isEmpty()) {
                            options.icon(lineStartIcon.value)
                        } else {
                            options.icon(lineEndIcon.value)
                        }
                        options.position(position)
                        options.yOffset(20)
                        val marker = map.addOverlay(options) as Marker
                        // 原来的终点改用中间点图标
                        if (markers.size > 1) {
                            markers.last().setIcon(lineMiddleIcon.value)
                        }
                        markers.add(marker)
                        drawLine()
                    }
                    activity.updateDistanceText()
                }
                CehuiType.AREA -> {
                    activity.areaManager.run {
                        val options = MarkerOptions()
                        options.icon(pointIcon.value)
                        options.position(position)
                        options.yOffset(12)
                        val marker = map.addOverlay(options) as Marker
                        markers.add(marker)
                        // The polygon is redrawn after every tap; the area text only shows a
                        // non-zero area once there are three points.
                        drawPolygon()
                    }
                    activity.updateAreaText()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(false)
            getBinding().contentPanel.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }

        // The map view gets its lifecycle calls forwarded here and in onPause, onResume,
        // onSaveInstanceState and onDestroy, as the Baidu MapView needs.
        getBinding().mapview.onCreate(context, savedInstanceState)
        getBinding().mapview.showZoomControls(false)

        // 隐藏地图控件中的第一个 ImageView
        for (childCount in 0 until getBinding().mapview.childCount) {
            val childAt = getBinding().mapview.getChildAt(childCount)
            if (childAt is ImageView) {
                childAt.visibility = View.GONE
                break
            }
        }

        bdMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE)
        bdMap.setOnMapStatusChangeListener(
                object : BaiduMap.OnMapStatusChangeListener {
                    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {}
                    override fun onMapStatusChangeStart(mapStatus: MapStatus?, i: Int) {}
                    override fun onMapStatusChange(mapStatus: MapStatus?) {}
                    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
                        val valueBigger = 17f
                        // Zoom levels up to 17 are allowed for everyone. For example, zooming to
                        // 18 without feature access animates back to 14 and shows the membership
                        // hint.
                        if (mapStatus == null ||
                                        mapStatus.zoom <= valueBigger ||
                                        UserSession.hasFeatureAccess()
                        ) {
                            return
                        }

                        val targetZoom = 14f
                        bdMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(targetZoom))
                        ensureVipHint(
                                "cehuiActivity",
                                "如果需要继续放大地图，请购买会员。"
                        ) {}
                    }
                }
        )
        bdMap.showMapPoi(false)
        bdMap.setOnMapClickListener(MapClickListener(this))
        if (locationClient == null) {
            try {
                // Privacy consent is set before the client is built, and the whole setup is
                // wrapped so that a failure only logs the stack trace and leaves locationClient
                // possibly null.
                LocationClient.setAgreePrivacy(true)
                locationClient = LocationClient(context.applicationContext)
                val option = com.baidu.location.LocationClientOption()
                // Coordinates are requested as bd09ll, the same system the map overlays use, so
                // fixes can go straight into LatLng.
                option.setCoorType("bd09ll")
                option.setLocationPurpose(
                        com.baidu.location.LocationClientOption.BDLocationPurpose.Sport
                )

                locationClient!!.setLocOption(option)
                locationClient?.registerLocationListener(locationListener)
                // Started here, so the screen's first fix arrives; onDestroy stops it.
                locationClient?.start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        getBinding().run {
            imgBack.click { finish() }

            btnLocation.click {
                ensureGpsForActivity {
                    // 1. 直接闪现缓存位置
                    val cachedLocation = synchronized(LocationStore) {
                        LocationStore.cachedLocation ?: LocationStore.fallbackLocation
                    }
                    if (cachedLocation.isValid()) {
                        showMyLocation(LatLng(cachedLocation.latitude, cachedLocation.longitude))
                    }

                    // 2. 后台请求最新位置
                    firstLocationPending = true
                    // The client is restarted only when requestLocation returns 1.
                    locationClient?.run { if (requestLocation() == 1) start() }
                }
            }

            btnZoomIn.click { bdMap.animateMapStatus(MapStatusUpdateFactory.zoomIn()) }
            btnZoomOut.click { bdMap.animateMapStatus(MapStatusUpdateFactory.zoomOut()) }

            btnTuceng.setOnClickListener(ClickDispatcher2(this@CehuiActivity, 3))

            btnUndo.click {
                when (cehuiType) {
                    CehuiType.DISTANCE -> {
                        lineManager.run {
                            if (markers.isNotEmpty()) {
                                // After the last marker is removed, the new last marker gets the
                                // end icon only if two or more remain; a single remaining marker
                                // stays the start.
                                markers.removeLast().remove()
                                if (markers.size > 1) {
                                    markers.last().setIcon(lineEndIcon.value)
                                }
                                drawLine()
                            }
                        }
                        updateDistanceText()
                    }

                    CehuiType.AREA -> {
                        areaManager.run {
                            if (markers.isNotEmpty()) {
                                markers.removeLast().remove()
                                drawPolygon()
                            }
                        }
                        updateAreaText()
                    }
                }
            }

            // Reset clears both modes, not just the active one.
            btnReset.click { clearMeasurements() }

            btnDistanceCeliang.click { switchMode(CehuiType.DISTANCE) }
            btnAreaCeliang.click { switchMode(CehuiType.AREA) }
        }
    }

    override fun onDestroy() {
        getBinding().mapview.onDestroy()

        // The listener is unregistered before the client stops, so no fix reaches the finished
        // activity.
        if (locationClient != null) {
            locationClient!!.unRegisterLocationListener(locationListener)
        }
        if (locationClient != null) {
            locationClient?.stop()
        }

        super.onDestroy()
    }

    override fun onPause() {
        getBinding().mapview.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        getBinding().mapview.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        getBinding().mapview.onSaveInstanceState(outState)
    }

    private fun showMyLocation(latLng: LatLng) {
        // The old marker is removed first, so repeated calls leave only one location marker.
        myLocationMarker?.let { bdMap.removeOverLays(listOf(it)) }
        myLocationMarker =
                bdMap.addOverlay(
                        MarkerOptions()
                                .position(latLng)
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.img_my_location))
                ) as
                        Marker
        // The camera always moves to zoom 16, which is within the free zoom limit of 17.
        bdMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 16f))
    }

    /**
     * 更新面积和周长文本，面积和周长都用百度地图提供的计算工具按经纬度计算。
     */
    private fun updateAreaText() {
        val markers = areaManager.markers
        // Fewer than three points give no polygon, so the area is 0.0.
        val areaValue =
                if (markers.size < 3) 0.0
                else AreaUtil.calculateArea(areaManager.markers.map { it.position })
        val areaValueRounded = areaValue.roundTo(1)
        // The mu value uses 0.0015 mu per square metre and is computed from the already rounded
        // square metres. For example, 2000.0 m² gives 3.0 mu.
        val areaValueMuRounded = (areaValueRounded * 0.0015).roundTo(2)

        getBinding().tvArea.text =
                if (areaValueRounded > 1_000_000) {
                    // 平方公里计算：取 2 位小数
                    val areaValueKmRounded = (areaValueRounded / 1_000_000).roundTo(2)
                    "面积：$areaValueKmRounded" +
                            "平方公里   $areaValueMuRounded" +
                            "亩"
                } else {
                    "面积：$areaValueRounded" +
                            "平方米   $areaValueMuRounded" +
                            "亩"
                }

        // 计算周长
        var perimeter = 0.0
        // Below three points the perimeter stays 0, even when two points are present.
        if (markers.size >= 3) {
            for (i in 1 until markers.size) {
                perimeter +=
                        DistanceUtil.getDistance(markers[i - 1].position, markers[i].position)
            }
            // This closing edge joins the last point back to the first. For example, a 100 m
            // square gives three inner edges of 300 m plus 100 m, for 400.0 m and 0.4 km.
            perimeter +=
                    DistanceUtil.getDistance(markers.last().position, markers.first().position)
        }

        val perimeterRounded = perimeter.roundTo(2)
        val perimeterKmRounded = (perimeterRounded / 1000).roundTo(2)
        getBinding().tvZhouChang.text = "周长：${perimeterRounded}米   ${perimeterKmRounded}公里"
    }

    /**
     * 更新距离文本，用百度地图提供的距离计算工具计算。
     */
    private fun updateDistanceText() {
        // Each leg is summed in tap order and the path is not closed. For example, legs of 300 m
        // and 400 m give 700.0 m and 0.7 km.
        val points = lineManager.markers.map { it.position }
        var totalDistance = 0.0

        if (points.size >= 2) {
            for (i in 1 until points.size) {
                totalDistance += DistanceUtil.getDistance(points[i - 1], points[i])
            }
        }

        // The kilometres come from the unrounded total. For example, 1234.567 m shows 1234.6 m and
        // 1.23 km.
        val totalDistanceKmRounded = (totalDistance / 1000).roundTo(2)
        val totalDistanceRounded = totalDistance.roundTo(1)

        getBinding().tvDistance.text = "距离：${totalDistanceRounded}米   ${totalDistanceKmRounded}km"
    }

    /**
     * 清除所有标记和图形
     */
    private fun clearMeasurements() {
        lineManager.run {
            // clear removes every overlay on the map, and the manager's polyline reference is
            // reset to match.
            map.clear()
            markers.clear()
            polyline = null
        }
        updateDistanceText()

        areaManager.run {
            markers.clear()
            map.clear()
            polygon = null
        }
        // Both texts are refreshed with zero points, so each label shows zero values after a
        // reset.
        updateAreaText()
    }
}
