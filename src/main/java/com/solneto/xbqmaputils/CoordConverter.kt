/*
 * Converts coordinates between datums as plain lat/lng pairs. wgs84ToGcj02 adds an offset computed
 * from a fixed polynomial, while gcj02ToBd09 and bd09ToGcj02 apply a small polar shift and its
 * reverse. Points outside the China box pass through the WGS-84 step unchanged.
 */
package com.solneto.xbqmaputils

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** The published datum shifts between WGS-84, GCJ-02 (identity outside China) and BD-09. */
object CoordConverter {
    class LatLng(val lat: Double, val lng: Double)

    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323
    private const val X_PI = PI * 3000.0 / 180.0

    /**
     * This is a rough lat/lng box around China: a point such as 51.5, -0.1 fails the lng check and
     * counts as outside.
     */
    fun outOfChina(lat: Double, lng: Double) = lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271

    fun wgs84ToGcj02(lat: Double, lng: Double): LatLng {
        if (outOfChina(lat, lng)) return LatLng(lat, lng)
        val x = lng - 105.0
        val y = lat - 35.0
        // These are the raw offsets from the polynomial and sine terms, taken on x and y measured
        // from 105°E, 35°N.
        var dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) +
            (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
            (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0 +
            (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        var dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) +
            (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
            (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0 +
            (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        val rad = lat / 180.0 * PI
        val magic = 1 - EE * sin(rad) * sin(rad)
        val sqrtMagic = sqrt(magic)
        // Turns the raw offsets into degrees through the ellipsoid's radii of curvature given by A
        // and EE: north–south for lat and, scaled by cos(lat), east–west for lng.
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(rad) * PI)
        return LatLng(lat + dLat, lng + dLng)
    }

    fun gcj02ToBd09(lat: Double, lng: Double): LatLng {
        // Treats the point as polar with lng as x, perturbs its radius and angle, then shifts it
        // by 0.006 in lat and 0.0065 in lng.
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
        return LatLng(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }

    fun bd09ToGcj02(lat: Double, lng: Double): LatLng {
        // Reverses gcj02ToBd09 step by step: the shift comes off first, then the perturbations are
        // subtracted, evaluated on the shifted point.
        val x = lng - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return LatLng(z * sin(theta), z * cos(theta))
    }
}
