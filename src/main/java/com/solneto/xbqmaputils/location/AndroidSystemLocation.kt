/*
 * Stops location updates for every LocationListener in listeners once the observed lifecycle is
 * destroyed, so it must be added as an observer to a lifecycle for this cleanup to run.
 */
package com.solneto.xbqmaputils.location

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AndroidSystemLocation constructor(context: Context) : DefaultLifecycleObserver {
    val locationManager = context.getSystemService(
        Context.LOCATION_SERVICE
    ) as LocationManager

    /**
     * Only listeners added to this list have removeUpdates called on them in onDestroy.
     */
    val listeners = ArrayList<LocationListener>()

    override fun onDestroy(owner: LifecycleOwner) {
        listeners.forEach {
            locationManager.removeUpdates(it)
        }

        super.onDestroy(owner)
    }
}
