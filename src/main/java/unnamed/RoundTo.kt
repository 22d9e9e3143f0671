package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** This value rounded half up to [decimals] places. */
fun Double.roundTo(decimals: Int): Double =
    if (isNaN() || isInfinite()) this else BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

@JvmName("roundValueTo")
fun roundTo(value: Double, decimals: Int): Double = value.roundTo(decimals)
