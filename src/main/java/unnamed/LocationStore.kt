package unnamed

import com.solneto.xbqmaputils.PoiBean

/** The last location fix the app got, shared by the map screens; callers lock on the object itself. */
object LocationStore {
    @Volatile
    var cachedLocation: PoiBean? = null
        private set

    /** What to show while there is no fix: an unset (invalid) point. */
    val fallbackLocation: PoiBean = PoiBean()

    // The names the map tab uses for the same things.
    val lock: Any get() = this
    val lastPoi: PoiBean? get() = cachedLocation
    val defaultPoi: PoiBean get() = fallbackLocation

    @Synchronized
    fun save(poi: PoiBean) {
        cachedLocation = poi
    }
}
