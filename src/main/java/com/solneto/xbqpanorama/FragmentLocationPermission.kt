package com.solneto.xbqpanorama

import android.Manifest
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.util.PermissionDialogUtils

/** The location permission in the form the map tab calls it: asks when missing, then [onGrant]. */
fun requestLocationPermission(fragment: Fragment, onGrant: () -> Unit) = PermissionDialogUtils.ensurePermissionForFragment(
    fragment,
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
    "定位权限：用于获取当前位置",
    onGrant
)
