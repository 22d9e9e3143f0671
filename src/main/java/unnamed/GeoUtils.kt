package unnamed

import com.solneto.xbqmaputils.CoordConverter

object GeoUtils {
    /** Whether the point lies outside China, where the world services answer. */
    @JvmStatic
    fun isWorld(lat: Double, lng: Double): Boolean = CoordConverter.outOfChina(lat, lng)
}
