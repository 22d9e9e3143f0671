package unnamed

/** Makes the map a holder keeps its entries in. */
interface MapProvider {
    fun createMap(): Any
}
