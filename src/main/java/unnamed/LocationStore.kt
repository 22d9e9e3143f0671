package unnamed

import com.solneto.xbqmaputils.PoiBean

/** The last location fix the app got, shared by the map screens; callers lock on the object itself. */
object LocationStore {
    @Volatile
    var cachedLocation: PoiBean? = null
        private set

    /** What to show while there is no fix: an unset (invalid) point. */
    val fallbackLocation: PoiBean = PoiBean()

    @Synchronized
    fun save(poi: PoiBean) {
        cachedLocation = poi
    }
}
