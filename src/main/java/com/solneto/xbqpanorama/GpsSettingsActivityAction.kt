/*
 * When invoked, opens the system location settings screen for a result and passes the outcome to
 * ActivityGpsPermissionCallback, along with the dialog message and callback.
 */
package com.solneto.xbqpanorama

import android.app.Activity
import android.content.Intent
import android.provider.Settings

import unnamed.ActivityResultHelper

class GpsSettingsActivityAction(
    private val activity: Activity,
    private val dialogMessage: String,
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        ActivityResultHelper.startForResult(activity, intent, ActivityGpsPermissionCallback(activity, dialogMessage, callback))
    }
}
