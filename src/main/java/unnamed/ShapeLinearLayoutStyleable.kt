/*
 * Supplies ShapeLinearLayout styleable attribute indices through many short getters, plus
 * inherited members that return null, 0 or an empty map or do nothing. The companion holds named
 * kb0 values and two byte-range helpers: an element-by-element comparison and a bounds check that
 * throws on a bad offset or count.
 */
package unnamed

import com.hjq.shape.R

class b : o4, zo, aa0, v30, yr {

    /**
     * Each Int getter returns an index into the attribute array R.styleable.ShapeLinearLayout
     * defines, the form a TypedArray lookup expects.
     */
    override fun B(): Int = R.styleable.ShapeLinearLayout_shape_gradientType

    override fun C(): Int = R.styleable.ShapeLinearLayout_shape_height

    override fun D(): Int = R.styleable.ShapeLinearLayout_shape_lineGravity

    override fun E(): Int = R.styleable.ShapeLinearLayout_shape_angle

    override fun F(): Int = R.styleable.ShapeLinearLayout_shape_solidDisabledColor

    override fun G(): Int = R.styleable.ShapeLinearLayout_shape_bottomRightRadius

    override fun H(): Int = R.styleable.ShapeLinearLayout_shape_topRightRadius

    override fun I(): Int = R.styleable.ShapeLinearLayout_shape_solidPressedColor

    override fun K(): Int = R.styleable.ShapeLinearLayout_shape_radius

    /**
     * Returns the constant 0 rather than one of the ShapeLinearLayout styleable entries.
     */
    override fun O(): Int = 0

    override fun P(): Int = R.styleable.ShapeLinearLayout_shape_shadowColor

    override fun Q(): Int = R.styleable.ShapeLinearLayout_shape_dashWidth

    override fun T(): Int = R.styleable.ShapeLinearLayout_shape_strokeColor

    override fun U(): Int = R.styleable.ShapeLinearLayout_shape_strokeCenterColor

    override fun W(): Int = R.styleable.ShapeLinearLayout_shape_shadowOffsetX

    override fun X(): Int = R.styleable.ShapeLinearLayout_shape_endColor

    override fun Y(): Int = R.styleable.ShapeLinearLayout_shape_solidColor

    override fun Z(): Int = R.styleable.ShapeLinearLayout_shape_gradientRadius

    override fun a(): Int = R.styleable.ShapeLinearLayout_shape_strokePressedColor

    /**
     * Always returns null, never building a follow-up Request from the Route or Response.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    override fun b(key: String?, value: z90?) {}

    override fun b0(): Int = R.styleable.ShapeLinearLayout_shape_thickness

    override fun c(): Int = R.styleable.ShapeLinearLayout_shape_dashGap

    override fun c0(): Int = R.styleable.ShapeLinearLayout_shape_useLevel

    override fun d(): Int = R.styleable.ShapeLinearLayout_shape_strokeSelectedColor

    override fun e(): Int = R.styleable.ShapeLinearLayout_shape_strokeDisabledColor

    override fun e0(): Int = R.styleable.ShapeLinearLayout_shape_strokeFocusedColor

    /**
     * Builds a new empty HashMap on every call, so changes a caller makes are not seen by later
     * calls.
     */
    override fun f(): HashMap<*, *> = HashMap<Any?, Any?>()

    override fun g(): Int = R.styleable.ShapeLinearLayout_shape_bottomLeftRadius

    override fun g0(): Int = R.styleable.ShapeLinearLayout_shape_thicknessRatio

    override fun get(key: String?): z90? = null

    override fun h0(): Int = R.styleable.ShapeLinearLayout_shape_strokeWidth

    override fun i(): Int = R.styleable.ShapeLinearLayout_shape_startColor

    override fun i0(): Int = R.styleable.ShapeLinearLayout_shape_centerY

    override fun k0(): Int = R.styleable.ShapeLinearLayout_shape_centerColor

    /**
     * Also the constant 0, like O().
     */
    override fun l(): Int = 0

    override fun m(): Int = R.styleable.ShapeLinearLayout_shape_shadowSize

    override fun n(): Int = R.styleable.ShapeLinearLayout_shape_shadowOffsetY

    override fun o(): Int = R.styleable.ShapeLinearLayout_shape

    override fun q(): Int = R.styleable.ShapeLinearLayout_shape_solidFocusedColor

    override fun r(): Int = R.styleable.ShapeLinearLayout_shape_solidSelectedColor

    override fun release() {}

    override fun s(): Int = R.styleable.ShapeLinearLayout_shape_centerX

    override fun t(): Int = R.styleable.ShapeLinearLayout_shape_strokeStartColor

    override fun u(): Int = R.styleable.ShapeLinearLayout_shape_width

    override fun v(): Int = R.styleable.ShapeLinearLayout_shape_topLeftRadius

    override fun w(): Int = R.styleable.ShapeLinearLayout_shape_strokeEndColor

    override fun x(): Int = R.styleable.ShapeLinearLayout_shape_innerRadiusRatio

    override fun z(): Int = R.styleable.ShapeLinearLayout_shape_innerRadius

    companion object {
        @JvmField
        val EMPTY = kb0("EMPTY")

        @JvmField
        val OFFER_SUCCESS = kb0("OFFER_SUCCESS")

        @JvmField
        val OFFER_FAILED = kb0("OFFER_FAILED")

        @JvmField
        val POLL_FAILED = kb0("POLL_FAILED")

        @JvmField
        val ENQUEUE_FAILED = kb0("ENQUEUE_FAILED")

        @JvmField
        val ON_CLOSE_HANDLER_INVOKED = kb0("ON_CLOSE_HANDLER_INVOKED")

        /** Returns true if `byteCount` bytes of `a` starting at `aOffset` equal those of `b` starting at `bOffset`. */
        @JvmStatic
        fun rangeEquals(
            aOffset: Int,
            a: ByteArray,
            bOffset: Int,
            b: ByteArray,
            byteCount: Int
        ): Boolean {
            // No bounds check is done here; a range past either array's end fails with
            // ArrayIndexOutOfBoundsException from the indexing. Example: aOffset 2, bOffset 0,
            // byteCount 3 compares a[2..4] to b[0..2], stopping at the first mismatch; byteCount 0
            // or less returns true.
            for (i in 0 until byteCount) {
                if (a[aOffset + i] != b[bOffset + i]) return false
            }
            return true
        }

        /**
         * @param size 字节数组具体大小
         * @param offset 偏移量，起始索引
         * @param byteCount 字节数
         * 校验偏移量与字节数是否越界
         */
        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // offset or byteCount is a bitwise OR evaluated before the comparison, negative
            // exactly when either value is negative, so one test covers both. size - offset <
            // byteCount replaces offset + byteCount > size and cannot overflow once offset > size
            // has failed. Example: size 10, offset 4, byteCount 7 gives 6 < 7 and throws.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException(
                    "size=$size offset=$offset byteCount=$byteCount"
                )
            }
        }
    }
}
