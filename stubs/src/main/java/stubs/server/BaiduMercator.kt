// Part of the stand-in for the maker's API server: Baidu's BD-09 lat/lng to BD-09 Mercator math.
package stubs.server

import kotlin.math.abs
import kotlin.math.hypot

/** The published BD-09 lat/lng to Mercator polynomial, per latitude band. */
object BaiduMercator {
    private val BANDS = doubleArrayOf(75.0, 60.0, 45.0, 30.0, 15.0, 0.0)
    private val TABLES = arrayOf(
        doubleArrayOf(-0.0015702102444, 111320.7020616939, 1704480524535203.0, -10338987376042340.0,
            26112667856603880.0, -35149669176653700.0, 26595700718403920.0, -10725012454188240.0,
            1800819912950474.0, 82.5),
        doubleArrayOf(0.0008277824516172526, 111320.7020463578, 647795574.6671607, -4082003173.641316,
            10774905663.51142, -15171875531.51559, 12053065338.62167, -5124939663.577472,
            913311935.9512032, 67.5),
        doubleArrayOf(0.00337398766765, 111320.7020202162, 4481351.045890365, -23393751.19931662,
            79682215.47186455, -115964993.2797253, 97236711.15602145, -43661946.33752821,
            8477230.501135234, 52.5),
        doubleArrayOf(0.00220636496208, 111320.7020209128, 51751.86112841131, 3796837.749470245,
            992013.7397791013, -1221952.21711287, 1340652.697009075, -620943.6990984312,
            144416.9293806241, 37.5),
        doubleArrayOf(-0.0003441963504368392, 111320.7020576856, 278.2353980772752, 2485758.690035394,
            6070.750963243378, 54821.18345352118, 9540.606633304236, -2710.55326746645,
            1405.483844121726, 22.5),
        doubleArrayOf(-0.0003218135878613132, 111320.7020701615, 0.00369383431289, 823725.6402795718,
            0.46104986909093, 2351.343141331292, 1.58060784298199, 8.77738589078284,
            0.37238884252424, 7.45),
    )

    fun fromLatLng(lat: Double, lng: Double): Pair<Double, Double> {
        var x = lng
        while (x > 180) x -= 360
        while (x < -180) x += 360
        val y = lat.coerceIn(-74.0, 74.0)
        val t = TABLES[BANDS.indexOfFirst { abs(y) >= it }]
        val c = abs(y) / t[9]
        var my = 0.0
        for (i in 8 downTo 2) my = my * c + t[i]
        val mx = t[0] + t[1] * abs(x)
        return Pair(if (x < 0) -mx else mx, if (y < 0) -my else my)
    }

    fun distance(lat: Double, lng: Double, x: Double, y: Double): Double {
        val (mx, my) = fromLatLng(lat, lng)
        return hypot(mx - x, my - y)
    }
}
