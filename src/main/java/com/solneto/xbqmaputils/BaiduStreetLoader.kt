/*
 * Looks up a street-view panorama ID for a latitude and longitude. It projects the point with
 * piecewise polynomial coefficients from CoordinateTables, queries an HTTP endpoint with the
 * truncated projected x and y, and reads the ID from the JSON reply. getBaiduStreetUrl calls
 * getBaiduStreetId, which calls loadStreetJson. Network, JSON and missing-field failures all end
 * as an empty string rather than an exception, and only the fetch runs on Dispatchers.IO.
 */
package com.solneto.xbqmaputils

import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import unnamed.CoordinateTables
import unnamed.HttpUtils
import unnamed.UsageKeyFactory

object BaiduStreetLoader {
    @JvmStatic
    suspend fun getBaiduStreetId(lat: Double, lng: Double): String {
        // On fetch failure this is "", which JSONObject rejects with a JSONException that is
        // caught below.
        val data = loadStreetJson(lat, lng)
        try {
            val jsonObject = JSONObject(data)
            val contentArray = jsonObject.optJSONArray("content")
            if (contentArray != null && contentArray.length() > 0) {
                val subObject = contentArray.optJSONObject(0)
                if (subObject != null) {
                    return subObject.optString("ID")
                }
            }
        } catch (e: JSONException) {
        }
        return ""
    }

    @JvmStatic
    suspend fun getBaiduStreetUrl(lat: Double, lng: Double, id: String?): String {
        var streetId = getBaiduStreetId(lat, lng)
        // An empty lookup result falls back to the caller's id, and a null id becomes "".
        if (streetId.isEmpty()) {
            streetId = id ?: ""
        }
        return if (streetId.isEmpty()) {
            ""
        } else UsageKeyFactory.concat("https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=", streetId)
    }

    @JvmStatic
    suspend fun loadStreetJson(lat: Double, lng: Double): String {
        var lat2 = lat
        var lng2 = lng
        val bMinLongitude = -180.0
        val bMaxLongitude = 180.0
        // Wraps the longitude into the range -180 to 180 in steps of 360; for example 190 becomes
        // -170 and -200 becomes 160.
        while (lng2 > bMaxLongitude) {
            lng2 -= bMaxLongitude - bMinLongitude
        }
        while (lng2 < bMinLongitude) {
            lng2 += bMaxLongitude - bMinLongitude
        }
        lat2 = Math.max(lat2, -74.0)
        lat2 = Math.min(lat2, 74.0)
        val bounds = CoordinateTables.BOUNDS

        // pick the polynomial coefficients for the latitude band
        var coefficient: Array<Double>? = null
        var i = 0
        // Takes the first of the six entries, in table order, whose bound lat2 reaches.
        while (i < 6) {
            if (lat2 >= bounds[i]) {
                coefficient = CoordinateTables.TABLES[i]
                break
            }
            i++
        }
        // Reached when no bound matched, for example for negative latitudes. It scans from the
        // last entry back to the first against the negated bounds.
        if (coefficient == null) {
            var j = 5
            while (j >= 0) {
                if (lat2 <= -bounds[j]) {
                    coefficient = CoordinateTables.TABLES[j]
                    break
                }
                j--
            }
        }
        val cr = coefficient!![0].toDouble() + coefficient[1].toDouble() * Math.abs(lng2)
        // Both terms use absolute values, so one coefficient row serves both hemispheres. cs is a
        // sixth-degree polynomial in cc using coefficients 2 to 8.
        val cc = Math.abs(lat2) / coefficient[9]
        val cs =
            coefficient[2].toDouble() + coefficient[3].toDouble() * cc + coefficient[4].toDouble() * cc * cc + coefficient[5].toDouble() * cc * cc * cc + coefficient[6].toDouble() * cc * cc * cc * cc + coefficient[7].toDouble() * cc * cc * cc * cc * cc + coefficient[8].toDouble() * cc * cc * cc * cc * cc * cc
        // The signs of the original longitude and latitude are put back onto the magnitudes.
        val gx = cr * if (lng2 < 0) -1 else 1
        val gy = cs * if (lat2 < 0) -1 else 1
        val coord: MutableMap<String, Double> = HashMap()
        coord["x"] = gx
        coord["y"] = gy
        // toInt truncates toward zero; for example -12.7 becomes -12.
        val x = coord["x"]!!.toInt()
        val y = coord["y"]!!.toInt()
        // The host can be overridden with the system property baidu.sv.host.
        val url = "http://%s/?qt=qsdata&x=%s&y=%s&action=1".format(System.getProperty("baidu.sv.host", "sv.map.baidu.com"), x, y)
        return withContext(Dispatchers.IO) {
            var suc = ""
            try {
                // Any exception leaves suc as "", which the callers treat as "not found".
                suc = HttpUtils.fetch(url)
            } catch (e: Exception) {
            }
            suc
        }
    }
}
