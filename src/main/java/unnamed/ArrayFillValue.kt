package unnamed

/** A named marker value, distinct from every other object. */
class ArrayFillValue(@JvmField val symbol: String) {
    override fun toString(): String = symbol
}
