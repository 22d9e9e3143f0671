/*
 * Gates location work behind two checks before the caller's callback runs. On API 23 and above the
 * GPS provider must be enabled, and then coarse and fine location permission must be granted
 * through PermissionDialogUtils. The two ensure functions follow the same path, one for a map
 * fragment and one for an activity. When GPS is off they show a location-service dialog and stop.
 * The request helpers and GPS checks are also used by the result callbacks in this package.
 */
package com.solneto.xbqpanorama

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.fragment.app.Fragment
import com.nornerio.mapvr_ui671.ui.map.MapFragment
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.PermissionDialogUtils
import com.solneto.xbqsdk.util.dialog.LocationServiceDialogs
import unnamed.PermissionChecker

/**
 * 确保定位权限（用于地图等Fragment场景）
 * 检查GPS→请求权限→执行回调
 */
fun MapFragment.ensureGpsAndLocationPermission(callback: () -> Unit) {
	if (Build.VERSION.SDK_INT >= 23) {
		if (!isGpsEnabledForFragment(this)) {
			LocationServiceDialogs.showFragmentLocationDialog(
				this, GpsSettingsFragmentAction(
					this,
					"定位权限：用于获取当前位置",
					callback
				)
			)
			// The callback is not run here; it is handed to the dialog's action object instead.
			return
		}
	}
	requestPermissionsForFragment(
		this,
		"定位权限：用于获取当前位置"
	) { callback() }
}

/**
 * 确保定位权限（用于Activity场景）
 * 检查GPS→请求权限→执行回调
 */
fun VBActivity<*>.ensureGpsAndLocationPermission(callback: () -> Unit) {
	if (Build.VERSION.SDK_INT >= 23) {
		if (!isGpsEnabledForActivity(this)) {
			LocationServiceDialogs.showActivityLocationDialog(
				this,
				GpsSettingsActivityAction(
					this,
					"定位权限： 用于获取当前位置",
					callback
				)
			)
			return
		}
	}
	requestPermissionsForActivity(
		this,
		"定位权限： 用于获取当前位置"
	) { callback() }
}

fun requestPermissionsForActivity(
	activity: Activity,
	dialogMessage: String,
	onGrant: () -> Unit
) {
	PermissionDialogUtils.ensurePermission(
		activity,
		arrayOf(
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION
		),
		dialogMessage,
		onGrant
	)
}

fun requestPermissionsForFragment(
	fragment: Fragment,
	dialogMessage: String,
	onGrant: () -> Unit
) {
	PermissionDialogUtils.ensurePermissionForFragment(
		fragment,
		arrayOf(
			Manifest.permission.ACCESS_COARSE_LOCATION,
			Manifest.permission.ACCESS_FINE_LOCATION
		),
		dialogMessage,
		onGrant
	)
}

// 是否拥有定位权限
fun hasLocationPermission(activity: Activity): Boolean {
	return PermissionChecker.isGranted(
		activity,
		listOf(*
			arrayOf(
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.ACCESS_COARSE_LOCATION
			)
		)
	)
}

// GPS是否开启（Fragment，API23+）
fun isGpsEnabledForFragment(fragment: Fragment): Boolean {
	// Below API 23 GPS counts as on, so callers go straight to the permission request.
	return if (Build.VERSION.SDK_INT >= 23) {
		(fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
			.isProviderEnabled(LocationManager.GPS_PROVIDER)
	} else {
		true
	}
}

// GPS是否开启（Activity，API23+）
fun isGpsEnabledForActivity(activity: Activity): Boolean {
	return if (Build.VERSION.SDK_INT >= 23) {
		(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
			.isProviderEnabled(LocationManager.GPS_PROVIDER)
	} else {
		true
	}
}
