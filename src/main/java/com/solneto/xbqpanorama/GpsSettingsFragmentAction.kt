/*
 * When invoked, opens the system location settings screen for a result and passes the outcome to
 * FragmentGpsPermissionCallback, along with the dialog message and callback.
 */
package com.solneto.xbqpanorama

import android.content.Intent
import android.provider.Settings

import androidx.fragment.app.Fragment

import unnamed.ActivityResultHelper

class GpsSettingsFragmentAction(
    private val fragment: Fragment,
    private val dialogMessage: String,
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        val gpsCallback = FragmentGpsPermissionCallback(fragment, dialogMessage, callback)
        // The fragment's child fragment manager hosts the result request, so the flow is bound to
        // this fragment.
        ActivityResultHelper.startForResultWithFragmentManager(fragment.childFragmentManager, intent, gpsCallback)
    }
}
