/*
 * Shows live position, elevation, travelled distance, and current and top speed from the Baidu
 * location SDK, with the current speed also shown on a km/h gauge. onCreate builds one
 * LocationClient with locationListener, restartLocation starts it once the GPS and permission
 * checks pass, onResume calls it again and onStop stops it. The listener filters each fix, updates
 * the readouts and carries distance and speed state between fixes in the activity's fields.
 */
package com.nornerio.mapvr_ui671.ui.map.tool

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.nornerio.mapvr_ui671.databinding.ActivityCesuBinding
import com.solneto.xbqpanorama.hasLocationPermission
import com.solneto.xbqpanorama.isGpsEnabledForActivity
import com.solneto.xbqpanorama.requestPermissionsForActivity
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import unnamed.LoginClickListener
import unnamed.click
import unnamed.roundTo

@AndroidEntryPoint(VBActivity::class)
class CesuActivity : Hilt_CesuActivity<ActivityCesuBinding>() {
    var locationClient: LocationClient? = null


    @SuppressLint("SetTextI18n")
    val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val timeMillis = System.currentTimeMillis()
            // 忽略无效坐标
            if (location.latitude == 0.0 || location.longitude == 0.0 ||
                location.latitude == Double.MIN_VALUE || location.latitude == Double.MAX_VALUE ||
                location.longitude == Double.MIN_VALUE || location.longitude == Double.MAX_VALUE
            ) {
                // A zero or extreme coordinate returns before any text or state changes, so the
                // fix is neither shown nor measured.
                return
            }
            val latitude = location.latitude
            val longitude = location.longitude
            val altitude = location.altitude
            val format = DecimalFormat("#.000000")
            binding.tvLatitude.text = format.format(latitude)
            binding.tvLongitude.text = format.format(longitude)
            binding.tvElevation.text = "${Math.round(altitude)}米"
            if (warmupCount < 1) {
                warmupCount += 1
                return
            }

            val currentLatLng = LatLng(latitude, longitude)
            lastLatLng?.let { last ->
                val pointDistance = DistanceUtil.getDistance(last, currentLatLng)
                // Steps add up in full; the total shows in whole metres.
                totalDistance += pointDistance
                binding.tvDistance.text = "${totalDistance.toLong()}米"
                // Speed uses the wall-clock time between listener calls: 5 m in 1.0 s gives 5.0
                // m/s, and if roundTo(1) returns 5.0 the gauge gets 5.0 * 3600 / 1000 = 18.0 km/h.
                val durationSeconds = (timeMillis - lastTimeMillis) / 1000.0
                val currentSpeed = pointDistance / durationSeconds
                val roundedCurrentSpeed = currentSpeed.roundTo(1)
                binding.tvSpeedCurrent.text = "当前速度：${roundedCurrentSpeed}米/秒"
                val kmHSpeed = (roundedCurrentSpeed * 3600 / 1000).toFloat()
                binding.mProgressView.setData(kmHSpeed)
                // The top speed is compared unrounded, and its text changes only when a new
                // maximum appears.
                if (currentSpeed > maxSpeed) {
                    maxSpeed = currentSpeed
                    binding.tvSpeedMax.text = "最高速度：${maxSpeed.roundTo(1)}米/秒"
                }
            }

            lastLatLng = currentLatLng
            lastTimeMillis = timeMillis
        }
    }

    /**
     * The listener reads these only when a fix arrives, after construction, so declaring them
     * below it works; they reset only with a new activity instance.
     */
    var totalDistance = 0.0
    var lastLatLng: LatLng? = null
    var maxSpeed = 0.0
    var warmupCount = 0
    var lastTimeMillis = System.currentTimeMillis()


    /**
     * Stops first so a running client is not started twice; does nothing unless both checks return
     * true, or if locationClient is null.
     */
    fun restartLocation() {
        if (isGpsEnabledForActivity() && hasLocationPermission()) {
            locationClient?.stop()
            locationClient?.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.click { finish() }
        if (locationClient == null) {
            val option = LocationClientOption()
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            option.setScanSpan(1000)
            option.setNeedDeviceDirect(true)
            option.setOpenGps(true)
            option.setIsNeedAltitude(true)
            option.setIsNeedAddress(true)
            option.setIsEnableBeidouMode(true)
            // If construction or registration throws, the error is only printed; a null client
            // turns the ?. calls in restartLocation and onStop into no-ops.
            try {
                locationClient = LocationClient(context)
                locationClient!!.registerLocationListener(locationListener)
                locationClient!!.setLocOption(option)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.mProgressView.maxValue = 120  // 显示120km/h的最大值
        binding.mProgressView.unit = "km/h"
        binding.mProgressView.setData(0f)

        binding.tvGetPermission.visibility = if (hasLocationPermission()) View.GONE else View.VISIBLE
        binding.tvOpenGps.visibility = if (isGpsEnabledForActivity()) View.GONE else View.VISIBLE
        binding.tvGetPermission.click {
            // Once the request returns, the hint is refreshed and location restarted, so a new
            // grant takes effect at once.
            requestPermissionsForActivity("定位权限： 用于实时获取当前位置,计算距离和速度") {
                binding.tvGetPermission.visibility =
                    if (hasLocationPermission()) View.GONE else View.VISIBLE
                restartLocation()
            }
        }
        binding.tvOpenGps.setOnClickListener(LoginClickListener(this, 3))
        restartLocation()
    }

    override fun onPause() {
        super.onPause()
        // The screen stays on only while the activity is in the foreground; onResume sets the flag
        // again.
        this.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        this.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.tvGetPermission.visibility = if (hasLocationPermission()) View.GONE else View.VISIBLE
        binding.tvOpenGps.visibility = if (isGpsEnabledForActivity()) View.GONE else View.VISIBLE
        // Starts again what onStop stopped.
        restartLocation()
    }

    override fun onStop() {
        // Stopped before super.onStop so that no fixes reach the listener while the activity is
        // hidden.
        locationClient?.stop()
        super.onStop()
    }

    companion object {
        const val defaultIndex = 0
    }
}
