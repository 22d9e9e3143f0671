package unnamed

import com.blankj.utilcode.util.Utils
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon

/** Coarse region outlines (asset geo/china_boundary.geojson), each feature with the properties level and name. */
object GeoBoundary {
    const val ASSET = "geo/china_boundary.geojson"

    lateinit var collection: FeatureCollection

    @Synchronized
    fun load() {
        if (!::collection.isInitialized) collection = FeatureCollection.fromJson(readAssetAsString(ASSET))
    }

    /** Whether the point lies inside the feature's (multi)polygon, holes excluded. */
    fun containsPoint(point: Point, feature: Feature): Boolean = when (val g = feature.geometry()) {
        is Polygon -> inPolygon(point, g.coordinates())
        is MultiPolygon -> g.coordinates().any { inPolygon(point, it) }
        else -> false
    }

    private fun inPolygon(p: Point, rings: List<List<Point>>): Boolean =
        rings.isNotEmpty() && inRing(p, rings[0]) && rings.drop(1).none { inRing(p, it) }

    /** Ray casting: an odd number of edge crossings east of the point means inside. */
    private fun inRing(p: Point, ring: List<Point>): Boolean {
        var inside = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[j]
            if ((a.latitude() > p.latitude()) != (b.latitude() > p.latitude()) &&
                p.longitude() < (b.longitude() - a.longitude()) * (p.latitude() - a.latitude()) /
                (b.latitude() - a.latitude()) + a.longitude()
            ) inside = !inside
            j = i
        }
        return inside
    }
}
