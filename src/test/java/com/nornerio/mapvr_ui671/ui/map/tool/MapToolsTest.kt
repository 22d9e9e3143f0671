/*
 * Exercises the map tool screens under Robolectric: distance and area measuring on CehuiActivity
 * with its layer, zoom and location buttons, the speed screen CesuActivity, and the compass screen
 * LuopanActivity. Taps reach the map as synthetic touch events offset from the view centre.
 * Location arrives as simulated GPS fixes through the LocationManager shadow. Sensor readings are
 * pushed straight to the SensorManager shadow's listeners. setUp puts every test in charge mode
 * with no logged-in user, so the zoom limit for users without MAP_VR access applies, and most
 * steps idle the main looper so that work posted by taps, fixes and map changes runs before the
 * assertions.
 */
package com.nornerio.mapvr_ui671.ui.map.tool

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.fgwl.awgqjjdt.R
import com.kongzue.dialogx.DialogX
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import unnamed.ConfigStore
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class MapToolsTest {
    /**
     * Read on each use rather than stored, so it always returns the application Robolectric
     * created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val locations get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        // Initialises DialogX with the application so screens can show its dialogs, such as the
        // VIP zoom hint found later by R.id.tv_message.
        DialogX.init(app)
        // Charge mode, not logged in: no MAP_VR access.
        ConfigStore.getInstance(UserSession.USER_DATA_PREFS).put(UserSession.CONFIGS_KEY, """{"IS_CHARGE":"true"}""")
    }

    /**
     * Runs main-looper tasks that fall due within ms of fake time and advances the clock by that
     * much; with the default 0 it runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Grants both location permissions and leaves GPS as the only enabled provider, which is the
     * provider fix() simulates.
     */
    private fun allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Delivers one GPS fix to the registered location listeners, then idles so their callbacks
     * run; altitude defaults to 0.
     */
    private fun fix(lat: Double, lng: Double, alt: Double = 0.0) = shadowOf(locations).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; altitude = alt
            // Both timestamps are taken when the fix is built, so the speed tests sleep for real
            // and idle before each fix to put a second between consecutive fixes.
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }).also { idle() }

    /** A tap dx, dy pixels from the map view's centre. */
    private fun tap(view: View, dx: Float, dy: Float) {
        val x = view.width / 2f + dx
        val y = view.height / 2f + dy
        val t = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point, 50 ms apart and sharing down time t, are read as a
        // tap rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * Pulls every signed decimal out of a label, in order; for example "距离：0.0米   0.0km" gives
     * [0.0, 0.0], and the tests destructure the first values.
     */
    private fun numbers(text: CharSequence) = Regex("-?[0-9.]+").findAll(text).map { it.value.toDouble() }.toList()

    /**
     * setup() takes the activity through create, start, resume and visible; the idle afterwards
     * lets its posted start-up work finish.
     */
    private fun cehui() = Robolectric.buildActivity(CehuiActivity::class.java).setup().get().also { idle() }

    // At the start zoom 12 near Beijing a pixel is about 49.1 m on the ground.
    private val metresPerPixel = 64 * Math.cos(Math.toRadians(39.915))

    @Test
    fun measureDistanceWithMarkersLineUndoAndReset() {
        val activity = cehui()
        val b = activity.binding
        // Taps at (0,0), (30,0) and (30,40) make legs of 30 and 40 pixels, so the path is 70
        // pixels, about 3437 m.
        tap(b.mapview, 0f, 0f)
        tap(b.mapview, 30f, 0f)
        tap(b.mapview, 30f, 40f)
        val line = activity.lineManager
        // Markers keep tap order: the first point gets the start icon, the last gets the end icon,
        // and each point between gets the middle icon.
        assertEquals(listOf(line.lineStartIcon.value, line.lineMiddleIcon.value, line.lineEndIcon.value), line.markers.map { it.icon })
        assertNotNull(line.polyline)
        val (m, km) = numbers(b.tvDistance.text)
        assertEquals(70 * metresPerPixel, m, 70 * metresPerPixel * 0.01)
        // The km figure is the metres rounded to two decimals: 3437 m gives round(343.7) = 344,
        // which shows as 3.44 km.
        assertEquals(Math.round(m / 10) / 100.0, km, 0.011)
        assertTrue(b.tvDistance.text.contains("米") && b.tvDistance.text.contains("km"))

        // Undo drops the last point (30,40). The remaining second point takes the end icon, and
        // the distance falls back to the single 30-pixel leg.
        b.btnUndo.performClick()
        assertEquals(listOf(line.lineStartIcon.value, line.lineEndIcon.value), line.markers.map { it.icon })
        assertEquals(30 * metresPerPixel, numbers(b.tvDistance.text)[0], 30 * metresPerPixel * 0.01)

        b.btnReset.performClick()
        assertTrue(line.markers.isEmpty())
        assertEquals("距离：0.0米   0.0km", b.tvDistance.text.toString())
    }

    @Test
    fun measureAreaInSquareMetresThenSquareKilometresAfterModeSwitch() {
        val activity = cehui()
        val b = activity.binding
        b.btnAreaCeliang.performClick()
        assertEquals(View.VISIBLE, b.tvArea.visibility)
        assertEquals(View.GONE, b.tvDistance.visibility)
        tap(b.mapview, 0f, 0f)
        tap(b.mapview, 3f, 0f)
        // Two points give no polygon; the third point closes one.
        assertNull(activity.areaManager.polygon)
        tap(b.mapview, 3f, 3f)
        assertNotNull(activity.areaManager.polygon)
        // The taps form a right triangle with 3-pixel legs of about 147 m each, so the area is
        // about 10,850 m² and the perimeter about 503 m.
        val side = 3 * metresPerPixel
        val (m2, mu) = numbers(b.tvArea.text)
        assertTrue(b.tvArea.text.toString(), b.tvArea.text.contains("平方米") && b.tvArea.text.endsWith("亩"))
        assertEquals(side * side / 2, m2, side * side * 0.01)
        // The mu figure is square metres times 0.0015, about 16.3 mu here.
        assertEquals(m2 * 0.0015, mu, 0.006)
        val (perimeter, perimeterKm) = numbers(b.tvZhouChang.text)
        assertEquals(side * (2 + Math.sqrt(2.0)), perimeter, side * 0.05)
        assertEquals(perimeter / 1000, perimeterKm, 0.006)

        // Switching mode starts afresh.
        b.btnDistanceCeliang.performClick()
        // Leaving area mode clears the area markers at once, before any idling.
        assertTrue(activity.areaManager.markers.isEmpty())
        assertEquals(View.GONE, b.tvArea.visibility)
        idle(600)
        b.btnAreaCeliang.performClick()
        assertTrue(activity.areaManager.markers.isEmpty())
        tap(b.mapview, 0f, 0f)
        tap(b.mapview, 100f, 0f)
        tap(b.mapview, 100f, 100f)
        // 100-pixel legs are about 4910 m long, so the area is about 12.05 km². The label shows
        // that in 平方公里, while the 10,850 m² above stayed in 平方米.
        val big = 100 * metresPerPixel
        val (km2, bigMu) = numbers(b.tvArea.text)
        assertTrue(b.tvArea.text.toString(), b.tvArea.text.contains("平方公里"))
        assertEquals(big * big / 2 / 1e6, km2, 0.2)
        assertEquals(big * big / 2 * 0.0015, bigMu, big * big * 0.00002)
    }

    @Test
    fun layerZoomOverZoomAndLocationButtons() {
        val activity = cehui()
        val b = activity.binding
        val map = activity.bdMap
        // The screen opens on satellite imagery; the layer button switches it to the normal map.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.mapType)
        b.btnTuceng.performClick()
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.mapType)
        b.btnZoomIn.performClick()
        // Each zoom button moves one level from the start zoom of 12.
        assertEquals(13f, map.mapStatus.zoom)
        b.btnZoomOut.performClick()
        assertEquals(12f, map.mapStatus.zoom)

        // Past 17 without access: back to 14 with the VIP hint.
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(18f))
        // Idles so the pull-back to 14 and the hint dialog have been applied before they are read.
        idle()
        assertEquals(14f, map.mapStatus.zoom)
        val hint = activity.window.decorView.findViewById<TextView>(R.id.tv_message)
        assertEquals("如果需要继续放大地图，请购买会员。", hint!!.text.toString())

        // The location button shows the fix.
        allowLocation()
        fix(31.2304, 121.4737)
        b.btnLocation.performClick()
        idle()
        val marker = activity.myLocationMarker!!
        // The location button centres the map on the my-location marker at zoom 16.
        assertEquals(16f, map.mapStatus.zoom)
        assertEquals(marker.position, map.mapStatus.target)
        // The 0.02° tolerance allows for any coordinate conversion between the GPS fix and the map
        // marker.
        assertEquals(31.2304, marker.position.latitude, 0.02)
        assertEquals(121.4737, marker.position.longitude, 0.02)
    }

    @Test
    fun speedTestFollowsTheFixes() {
        allowLocation()
        // Permission and GPS are set up before creation, so both prompts start hidden.
        val activity = Robolectric.buildActivity(CesuActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(View.GONE, b.tvGetPermission.visibility)
        assertEquals(View.GONE, b.tvOpenGps.visibility)
        fix(39.9, 116.4, 50.4)
        // An altitude of 50.4 m is shown in whole metres.
        assertEquals("50米", b.tvElevation.text.toString())
        assertEquals(39.9, b.tvLatitude.text.toString().toDouble(), 0.01)
        assertEquals(116.4, b.tvLongitude.text.toString().toDouble(), 0.01)
        // The screen times fixes by the wall clock.
        Thread.sleep(1000); idle(1000)
        fix(39.9002, 116.4)
        // After the first interval the gauge still reads 0; in this test a speed first appears
        // with the third fix.
        assertEquals(0f, b.mProgressView.value)
        Thread.sleep(1000); idle(1000)
        fix(39.9004, 116.4)
        // 0.0002° of latitude is about 22.2 m, in one second.
        assertEquals("22米", b.tvDistance.text.toString())
        // 22.2 m covered in one second gives about 22 m/s.
        val speed = numbers(b.tvSpeedCurrent.text)[0]
        assertEquals(22.0, speed, 0.4)
        assertEquals("最高速度：${speed}米/秒", b.tvSpeedMax.text.toString())
        // The gauge works in km/h: 22.2 m/s × 3.6 is about 80, inside its maximum of 120.
        assertEquals(speed * 3.6, b.mProgressView.value.toDouble(), 0.01)
        assertEquals(120, b.mProgressView.maxValue)
    }

    @Test
    fun speedTestAddsUpStepsOfAFractionOverWholeMetres() {
        allowLocation()
        val b = Robolectric.buildActivity(CesuActivity::class.java).setup().get().binding
        // 0.000016° of latitude is about 1.78 m: three such steps, a second apart, make 5 m.
        for (i in 0..4) fix(39.9 + i * 0.000016, 116.4).also { idle(1000) }
        // Rounding each step of about 1.78 m to 2 m before adding would give 6 m for three steps.
        // The expected 5 m therefore checks that fractions are summed first and only the total is
        // shown in whole metres.
        assertEquals("5米", b.tvDistance.text.toString())
    }

    @Test
    fun speedTestFollowsTheFixesAgainAfterTheScreenReturns() {
        allowLocation()
        val controller = Robolectric.buildActivity(CesuActivity::class.java).setup()
        // Going through pause, stop, restart and resume before the fix checks that location
        // updates still reach the screen afterwards.
        controller.pause().stop().restart().resume()
        fix(39.9, 116.4, 50.4)
        assertEquals("50米", controller.get().binding.tvElevation.text.toString())
    }

    @Test
    fun measureScreenShowsTheFixOnOpening() {
        allowLocation()
        fix(31.2304, 121.4737)
        // The fix arrives before the screen opens, and the marker is still placed at it.
        val marker = cehui().myLocationMarker!!
        assertEquals(31.2304, marker.position.latitude, 0.02)
    }

    @Test
    fun compassScreenDestroysItsMapOnClose() {
        val controller = Robolectric.buildActivity(LuopanActivity::class.java).setup()
        val map = controller.get().binding.mapview.map
        // After destroy, zooming to 18 is no longer pulled back to 14, unlike on the live compass
        // screen in the test further down.
        controller.pause().stop().destroy()
        // A destroyed map calls the screen's zoom limit no more.
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(18f))
        assertEquals(18f, map.mapStatus.zoom)
    }

    @Test
    fun speedTestAsksForPermissionAndGps() {
        // GPS is off and setUp grants no permission, so both prompts show.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = Robolectric.buildActivity(CesuActivity::class.java).setup().get()
        val b = activity.binding
        assertEquals(View.VISIBLE, b.tvOpenGps.visibility)
        b.tvOpenGps.performClick()
        // Tapping the GPS prompt starts the system location-source settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        assertEquals(View.VISIBLE, b.tvGetPermission.visibility)
        b.tvGetPermission.performClick()
        idle()
        // The permission prompt first opens a DialogX dialog; its positive button leads on to the
        // system permission request.
        activity.window.decorView.findViewById<View>(R.id.btn_selectPositive)!!.performClick()
        idle()
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.toString(), asked.contains(Manifest.permission.ACCESS_FINE_LOCATION))
    }

    @Test
    fun compassTurnsTheDialAndTheMapShowsTheLocation() {
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // Shadow sensors are added before the activity is built, so the screen can find an
        // accelerometer, a magnetometer and a pressure sensor.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        sensors.addSensor(accelerometer)
        sensors.addSensor(magnetometer)
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE))
        allowLocation()
        fix(31.2304, 121.4737)
        val activity = Robolectric.buildActivity(LuopanActivity::class.java).setup().get()
        idle()
        val b = activity.binding
        val map = b.mapview.map
        assertEquals("the loaded map hides its logo", View.INVISIBLE, b.mapview.getChildAt(1).visibility)
        assertEquals(16f, map.mapStatus.zoom)
        assertEquals(31.2304, map.mapStatus.target.latitude, 0.02)

        // Lying flat with the field pointing west and down: the top of the phone faces east.
        repeat(10) {
            // Gravity along +z alone means the phone lies flat and face up.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(0f, 0f, 9.8f)).build())
            // The field magnitude is √(30² + 0² + 40²) = 50 µT, the strength the label shows
            // below.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, floatArrayOf(-30f, 0f, -40f)).build())
        }
        assertEquals(90f, b.compassView.degree, 0.5f)
        assertEquals("磁场强度: 50.0uT", b.tvMagneticStrength.text.toString())
        assertEquals("磁场偏角: 0.0uT    磁倾偏角：-40.0uT", b.tvMagneticAngle.text.toString())

        // Charge mode without MAP_VR: past 17 goes back to 14.
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(18f))
        // On this screen the pull-back to 14 is visible without idling, unlike on the measuring
        // screen.
        assertEquals(14f, map.mapStatus.zoom)
        map.animateMapStatus(MapStatusUpdateFactory.zoomTo(17f))
        // Zoom 17 itself stays, so the limit applies only above 17.
        assertEquals(17f, map.mapStatus.zoom)
    }
}
