/*
 * Checks fine and coarse location permission and the GPS provider for an Activity.
 * ensureGpsForActivity chains these checks: it first sends the user to the location settings if
 * GPS is off, then asks for the permissions through PermissionDialogUtils, and only then runs the
 * callback.
 */
package com.solneto.xbqpanorama

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqsdk.util.PermissionDialogUtils
import unnamed.ActivityResultHelper

// The location permission and GPS checks in the forms the map tool screens call them.

private val locationPermissions =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

/**
 * True only when both permissions are granted; one alone gives false.
 */
fun Activity.hasLocationPermission(): Boolean =
    locationPermissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/**
 * Checks the GPS provider only, so network location being on does not count.
 */
fun Activity.isGpsEnabledForActivity(): Boolean =
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)

fun Activity.requestPermissionsForActivity(dialogMessage: String, onGrant: () -> Unit) =
    PermissionDialogUtils.ensurePermission(this, locationPermissions, dialogMessage, onGrant)

/** GPS on (through the location settings when it is off), then the permission, then [callback]. */
fun Activity.ensureGpsForActivity(callback: () -> Unit) {
    val message = "定位权限： 用于获取当前位置"
    if (isGpsEnabledForActivity()) {
        requestPermissionsForActivity(message, callback)
        return
    }
    // The settings screen's result code is ignored and GPS is checked again on return. If it is
    // still off, a toast shows and the callback never runs.
    ActivityResultHelper.startForResult(this, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) {
        if (isGpsEnabledForActivity()) requestPermissionsForActivity(message, callback)
        else ToastUtils.showShort("定位服务未打开")
    }
}
