package unnamed

/**
 * Ten int slots with a bit mask that records which slots have been set.
 */
class SlotTable {
    val values = IntArray(10)
    /**
     * Bit n is set once slot n has been written, so writing slots 0 and 7 gives a mask of 129.
     */
    var mask: Int = 0

    /**
     * Returns the value in slot 7, or 65535 if slot 7 has not been set.
     */
    val limitValue: Int get() = if (mask and (1 shl 7) != 0) values[7] else 65535

    /**
     * Stores [value] at the given [slot]; out-of-range slots are ignored.
     */
    fun setValue(slot: Int, value: Int) {
        if (slot >= 0 && slot < values.size) {
            mask = mask or (1 shl slot) // mark slot as used
            values[slot] = value
        }
    }
}
