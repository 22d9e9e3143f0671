/*
 * Shows a compass screen: a map view centred on the device's location, with a compass dial whose
 * heading comes from low-pass filtered accelerometer and magnetometer readings. onResume registers
 * sensorListener and starts the location client, and onPause undoes both. Each sensor event
 * updates the shared gravity and geomagnetic arrays, then redraws the dial and the magnetic
 * readouts. A location fix passes through locationListener into moveToPoi, which animates the map
 * and stops the client; the location button can request another fix. mapStatusListener pulls the
 * map back to zoom 14 when a gesture ends above 17 for users without the "MAP_VR" feature.
 */
package com.nornerio.mapvr_ui671.ui.map.tool

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.baidu.lbsapi.BMapManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.nornerio.mapvr_ui671.databinding.ActivityLuopanBinding
import com.nornerio.mapvr_ui671.ui.demostic.ClickRouter
import com.nornerio.mapvr_ui671.vip.ensureVipHint
import com.gyf.immersionbar.ImmersionBar
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.ensureGpsForActivity
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.coroutine.LifecycleCoroutines
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BMapInitListener
import unnamed.LocationStore
import unnamed.RsaUtils
import unnamed.UserSession
import unnamed.convertToPoiBean
import unnamed.StatusBarUtils
import unnamed.requestLocation
import unnamed.roundTo
import unnamed.click
import kotlin.math.abs
import kotlin.math.sqrt

@AndroidEntryPoint(VBActivity::class)
class LuopanActivity : Hilt_LuopanActivity<ActivityLuopanBinding>() {
    private var sensorManager: SensorManager? = null
    /**
     * Starts at 0f, so the first pressure reading is never dropped by the check in
     * onSensorChanged.
     */
    private var lastPressure = 0f
    private var locationClient: LocationClient? = null
    private var bMapManager: BMapManager? = null

    /**
     * Heading in degrees, kept in [0, 360) by the normalisation in onSensorChanged.
     */
    private var azimuthDegrees = 0f

    /**
     * Lazy, so binding.mapview is only read on first use, which happens in onCreate after the map
     * view is set up.
     */
    private val baiduMapLazy = lazy { binding.mapview.map }

    private val baiduMap: BaiduMap
        get() = baiduMapLazy.value

    /**
     * Filtered accelerometer and magnetometer vectors; they start at zero and converge over many
     * events, so getRotationMatrix fails until enough samples arrive.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)
    /**
     * Makes only the first moveToPoi call set zoom 16; later calls keep whatever zoom the user
     * chose.
     */
    private var firstLocation = true

    /**
     * Only replaces the field; onCreate registers mapStatusListener with the map, so a call made
     * after onCreate changes nothing on the map.
     */
    fun setListent(p: BaiduMap.OnMapStatusChangeListener) {
        mapStatusListener = p
    }

    private val sensorListener: SensorEventListener = object : SensorEventListener {
        //获取传感器数据
        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_PRESSURE) {
                val tempPressur = event.values[0]
                // Drops a pressure event when roundTo of the difference from the last kept reading
                // gives 0.0. Such an event returns before the heading update. A kept pressure
                // event falls through and recomputes the heading from unchanged arrays.
                if (lastPressure != 0f && abs(roundTo((lastPressure - tempPressur).toDouble(), 2)) == 0.0) {
                    return
                }
                lastPressure = tempPressur
            }

            // Exponential low-pass filter: new = 0.97 * old + 0.03 * sample. From 0 with a sample
            // of 9.8, one step gives 0.294.
            val alpha = 0.97f;
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                gravity[0] = alpha * gravity[0] + (1 - alpha) * event.values[0]
                gravity[1] = alpha * gravity[1] + (1 - alpha) * event.values[1]
                gravity[2] = alpha * gravity[2] + (1 - alpha) * event.values[2]
            }
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = alpha * geomagnetic[0] + (1 - alpha) * event.values[0]
                geomagnetic[1] = alpha * geomagnetic[1] + (1 - alpha) * event.values[1]
                geomagnetic[2] = alpha * geomagnetic[2] + (1 - alpha) * event.values[2]
                // Field magnitude comes from the raw, unfiltered sample, e.g. (30, 0, 40) gives
                // 50.0.
                val base = sqrt((event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2]).toDouble())
                binding.tvMagneticStrength.text = "磁场强度: " + roundTo(base, 1) + "uT"
                binding.tvMagneticAngle.text =
                    "磁场偏角: " + Math.round(event.values[1]).toDouble() + "uT" + "    磁倾偏角：" + Math.round(event.values[2]).toDouble() + "uT"
            }

            // Needs both filtered vectors. It returns false while they cannot yield a rotation,
            // such as before the filter has built up, and then the dial keeps its last degree.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
                val values = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, values)
                // getOrientation puts azimuth in values[0] as radians in [-π, π], so degrees land
                // in [-180, 180].
                azimuthDegrees = Math.toDegrees(values[0].toDouble()).toFloat()
                // Shifts negative headings into range: -90 becomes (270) % 360 = 270, and 90
                // becomes 450 % 360 = 90.
                azimuthDegrees = (azimuthDegrees + 360) % 360
                binding.compassView.setDegree(azimuthDegrees)
            }
        }

        //当传感器精度改变时回调该方法
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }
    }

    private val locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation) {
            // Accepts only GPS, offline and network fix types; any other result is ignored and the
            // client keeps running.
            if (bdLocation == null || bdLocation.locType != BDLocation.TypeGpsLocation && bdLocation.locType != BDLocation.TypeOffLineLocation && bdLocation.locType != BDLocation.TypeNetWorkLocation) {
                return
            }
            val location = convertToPoiBean(bdLocation)
            location.name = "我的位置"
            // Saved before moving, so the button path in onCreate can reuse this fix through
            // LocationStore.cachedLocation.
            LocationStore.save(location)
            moveToPoi(location)
        }
    }

    private fun moveToPoi(bean: PoiBean) {
        // 将地图移动到该位置
        val builder = MapStatus.Builder()
        builder.target(LatLng(bean.latitude, bean.longitude))
        if (firstLocation) {
            firstLocation = false
            builder.zoom(16f)
        }
        // Animates instead of jumping; only the target and, the first time, the zoom are set, so
        // the other map state is kept.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))

        // 定位完成后停止定位
        locationClient?.stop()
    }

    private var mapStatusListener: BaiduMap.OnMapStatusChangeListener = object : BaiduMap.OnMapStatusChangeListener {
        override fun onMapStatusChange(arg0: MapStatus) {}
        override fun onMapStatusChangeFinish(arg0: MapStatus) {
            LogUtils.d("map.zoom = " + arg0.zoom)
            // Checked only when a change finishes. Zoom 14 is not above 17, so the pull-back's own
            // animation does not trigger the gate again.
            if (arg0.zoom > 17) {
                try {
                    // The gate applies only when the IS_CHARGE config is on and the user lacks
                    // "MAP_VR"; otherwise any zoom is allowed.
                    if (UserSession.isConfigEnabled(SysConfigEnum.IS_CHARGE)) {
                        if (!UserSession.hasFeature("MAP_VR")) {
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(14.toFloat()))
                            ensureVipHint("zoom", "想要继续放大请购买会员", false) {}
                        }
                    }
                } catch (e: NumberFormatException) {
                }
            }
        }

        //地图状态改变开始时的回调函数
        override fun onMapStatusChangeStart(p0: MapStatus, i: Int) {
        }

        override fun onMapStatusChangeStart(p0: MapStatus) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
            binding.topBar.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }

        locationClient?.stop()
        try {
            // Built here but not started; onResume starts it and onPause stops it. If construction
            // throws, locationClient stays null and every later ?. call is skipped.
            locationClient = LocationClient(applicationContext)
            val option = LocationClientOption().apply {
                setCoorType("bd09ll")
                setLocationPurpose(LocationClientOption.BDLocationPurpose.Sport)
            }
            locationClient?.locOption = option
            locationClient?.registerLocationListener(locationListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.imgBack.click { finish() }

        if (bMapManager == null) {
            bMapManager = BMapManager(applicationContext)
        }
        // A failed init only shows a toast; setup of the map view continues anyway.
        if (!bMapManager!!.init(BMapInitListener(0))) {
            ToastUtils.showShort("BMapManager  初始化错误!")
        }
        binding.mapview.onCreate(this, savedInstanceState)
        sensorManager = ContextCompat.getSystemService(this, SensorManager::class.java)

        //调整地图，使得指南全
        binding.mapview.showZoomControls(false)
        val uiSettings = baiduMap.uiSettings
        uiSettings.isCompassEnabled = true
        // Rotation gestures are off, so map rotation cannot drift away from the dial's heading.
        uiSettings.setRotateGesturesEnabled(false)
        baiduMap.setOnMapLoadedCallback(ClickRouter(this, 2))
        // Registers the current field value, which is why setListent must run before this line to
        // have any effect.
        baiduMap.setOnMapStatusChangeListener(mapStatusListener)
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL)

        binding.tvMapNo.text = RsaUtils.getMapNo()
        // Visible by default when the "mapvr_show_mapno" config is absent.
        binding.tvMapNo.isVisible = UserSession.getBooleanConfig("mapvr_show_mapno", true)
        binding.btnLocation.click {
            ensureGpsForActivity {
                LifecycleCoroutines.launchInLifecycle(this@LuopanActivity) {
                    // A null result is not saved. The cached location is then used if it is still
                    // valid, so the map may move to an earlier fix.
                    requestLocation(this@LuopanActivity)?.let { LocationStore.save(it) }
                    LocationStore.cachedLocation?.takeIf { it.isValid() }?.let {
                        moveToPoi(it)
                    }
                }
            }
        }
    }

    /**
     * Stopping happens in onPause; this detaches the listener, drops the client and destroys the
     * map view.
     */
    override fun onDestroy() {
        // Detaches before dropping the reference, so the client holds no callback into this
        // destroyed activity.
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient = null
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registrations in onResume, so no sensor events arrive while the activity
        // is paused.
        sensorManager?.unregisterListener(sensorListener)
        locationClient?.stop()
        if (baiduMap != null) baiduMap.isMyLocationEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // The pressure sensor is registered at the slower NORMAL rate, while the accelerometer and
        // magnetometer use GAME for a responsive dial.
        sensorManager?.also { manager ->
            manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER).also { accelerometer ->
                manager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME)
            }
            manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD).also { accelerometer ->
                manager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME)
            }
            manager.getDefaultSensor(Sensor.TYPE_PRESSURE).also { accelerometer ->
                manager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            }
        }
        // Restarts locating on every resume, so returning to the screen re-centres the map once a
        // fix is accepted.
        locationClient?.start()
        if (baiduMap != null) baiduMap.isMyLocationEnabled = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the bundle so the map view's state can be restored through
        // mapview.onCreate(this, savedInstanceState).
        binding.mapview.onSaveInstanceState(outState)
    }
}
