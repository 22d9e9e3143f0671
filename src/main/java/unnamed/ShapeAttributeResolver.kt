/*
 * Maps each shape attribute name to a styleable constant, choosing between the ShapeButton and
 * ShapeRelativeLayout sets by the kind given at construction. Every getter recomputes its answer
 * from kind on each read, so one instance serves all three attribute interfaces it implements and
 * holds no other state. A kind equal to KIND_BUTTON selects ShapeButton constants. Every other
 * value, including 0 or a negative, selects ShapeRelativeLayout ones, except for the text
 * attributes, which return ShapeButton constants for every kind. The companion adds two helpers
 * that turn an object or a continuation into a short identifying string.
 */
package unnamed

import com.hjq.shape.R
import kotlin.coroutines.Continuation

/**
 * kind is fixed for the life of the instance. A resolver built with 3 returns ShapeButton
 * constants, while one built with 2 or 4 returns ShapeRelativeLayout ones, so a caller resolving
 * layout attributes must not pass 3.
 */
class ShapeAttributeResolver(@JvmField val kind: Int) : ShapeAttributes, ShapeLayoutAttributes, ShapeDrawableAttributes {

    /**
     * This getter and the ones after it are a when on kind with exactly two outcomes. Supporting a
     * third styleable set means adding a branch to each of them.
     */
    override val shape: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape
            else -> R.styleable.ShapeRelativeLayout_shape
        }
    /**
     * Each getter returns the constant with its own suffix. For example, width with kind 3 gives
     * ShapeButton_shape_width, and with kind 1 it gives ShapeRelativeLayout_shape_width.
     */
    override val width: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_width
            else -> R.styleable.ShapeRelativeLayout_shape_width
        }
    override val height: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_height
            else -> R.styleable.ShapeRelativeLayout_shape_height
        }
    /**
     * A new attribute needs a constant in both styleable sets, because each getter references both
     * names and will not compile if either is missing.
     */
    override val centerX: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_centerX
            else -> R.styleable.ShapeRelativeLayout_shape_centerX
        }
    override val centerY: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_centerY
            else -> R.styleable.ShapeRelativeLayout_shape_centerY
        }
    override val gradientRadius: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_gradientRadius
            else -> R.styleable.ShapeRelativeLayout_shape_gradientRadius
        }
    /**
     * The shadow group follows the same split, so shadowSize with kind 0 gives
     * ShapeRelativeLayout_shape_shadowSize.
     */
    override val shadowColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_shadowColor
            else -> R.styleable.ShapeRelativeLayout_shape_shadowColor
        }
    override val shadowSize: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_shadowSize
            else -> R.styleable.ShapeRelativeLayout_shape_shadowSize
        }
    override val shadowOffsetX: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_shadowOffsetX
            else -> R.styleable.ShapeRelativeLayout_shape_shadowOffsetX
        }
    override val shadowOffsetY: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_shadowOffsetY
            else -> R.styleable.ShapeRelativeLayout_shape_shadowOffsetY
        }
    /**
     * The base solid color and the per-state solid colors that follow each have their own
     * constant, so a lookup for the pressed state never returns the selected or focused index.
     */
    override val solidColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_solidColor
            else -> R.styleable.ShapeRelativeLayout_shape_solidColor
        }
    override val solidPressedColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_solidPressedColor
            else -> R.styleable.ShapeRelativeLayout_shape_solidPressedColor
        }
    override val solidDisabledColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_solidDisabledColor
            else -> R.styleable.ShapeRelativeLayout_shape_solidDisabledColor
        }
    override val solidSelectedColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_solidSelectedColor
            else -> R.styleable.ShapeRelativeLayout_shape_solidSelectedColor
        }
    override val solidFocusedColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_solidFocusedColor
            else -> R.styleable.ShapeRelativeLayout_shape_solidFocusedColor
        }
    /**
     * Stroke width and the dash pair are separate constants that come from the same kind check as
     * the fill attributes.
     */
    override val strokeWidth: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_strokeWidth
            else -> R.styleable.ShapeRelativeLayout_shape_strokeWidth
        }
    override val dashWidth: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_dashWidth
            else -> R.styleable.ShapeRelativeLayout_shape_dashWidth
        }
    override val dashGap: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_dashGap
            else -> R.styleable.ShapeRelativeLayout_shape_dashGap
        }
    override val strokeColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_strokeColor
            else -> R.styleable.ShapeRelativeLayout_shape_strokeColor
        }
    /**
     * Stroke per-state colors mirror the solid ones: pressed, disabled, selected and focused each
     * map to a distinct constant.
     */
    override val strokePressedColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_strokePressedColor
            else -> R.styleable.ShapeRelativeLayout_shape_strokePressedColor
        }
    override val strokeDisabledColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_strokeDisabledColor
            else -> R.styleable.ShapeRelativeLayout_shape_strokeDisabledColor
        }
    override val strokeSelectedColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_strokeSelectedColor
            else -> R.styleable.ShapeRelativeLayout_shape_strokeSelectedColor
        }
    override val strokeFocusedColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_strokeFocusedColor
            else -> R.styleable.ShapeRelativeLayout_shape_strokeFocusedColor
        }
    /**
     * These are the stroke's own start, center and end colors, distinct from the fill gradient
     * constants further down. Swapping one set for the other would read the wrong attribute.
     */
    override val strokeStartColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_strokeStartColor
            else -> R.styleable.ShapeRelativeLayout_shape_strokeStartColor
        }
    override val strokeCenterColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_strokeCenterColor
            else -> R.styleable.ShapeRelativeLayout_shape_strokeCenterColor
        }
    override val strokeEndColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_strokeEndColor
            else -> R.styleable.ShapeRelativeLayout_shape_strokeEndColor
        }
    /**
     * These are the fill gradient's start, center and end colors. Both styleable sets define all
     * three, so both kinds get a full gradient.
     */
    override val startColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_startColor
            else -> R.styleable.ShapeRelativeLayout_shape_startColor
        }
    override val centerColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_centerColor
            else -> R.styleable.ShapeRelativeLayout_shape_centerColor
        }
    override val endColor: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_endColor
            else -> R.styleable.ShapeRelativeLayout_shape_endColor
        }
    /**
     * Angle and gradient type are split by kind like the colors, which keeps each gradient setting
     * in the same styleable set as the gradient colors.
     */
    override val angle: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_angle
            else -> R.styleable.ShapeRelativeLayout_shape_angle
        }
    override val gradientType: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_gradientType
            else -> R.styleable.ShapeRelativeLayout_shape_gradientType
        }
    override val lineGravity: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_lineGravity
            else -> R.styleable.ShapeRelativeLayout_shape_lineGravity
        }
    /**
     * radius has its own constant, separate from the four corner radii below. The resolver returns
     * both and leaves any precedence between them to the caller.
     */
    override val radius: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_radius
            else -> R.styleable.ShapeRelativeLayout_shape_radius
        }
    override val topLeftRadius: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_topLeftRadius
            else -> R.styleable.ShapeRelativeLayout_shape_topLeftRadius
        }
    override val topRightRadius: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_topRightRadius
            else -> R.styleable.ShapeRelativeLayout_shape_topRightRadius
        }
    override val bottomLeftRadius: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_bottomLeftRadius
            else -> R.styleable.ShapeRelativeLayout_shape_bottomLeftRadius
        }
    override val bottomRightRadius: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_bottomRightRadius
            else -> R.styleable.ShapeRelativeLayout_shape_bottomRightRadius
        }
    /**
     * The text attributes have no kind check. A resolver built with kind 1 still returns
     * ShapeButton_shape_textStartColor, since only the button set is used for them.
     */
    override val textStartColor: Int
        get() = R.styleable.ShapeButton_shape_textStartColor
    override val textEndColor: Int
        get() = R.styleable.ShapeButton_shape_textEndColor
    override val textCenterColor: Int
        get() = R.styleable.ShapeButton_shape_textCenterColor
    override val textStrokeColor: Int
        get() = R.styleable.ShapeButton_shape_textStrokeColor
    override val textStrokeSize: Int
        get() = R.styleable.ShapeButton_shape_textStrokeSize
    override val textColor: Int
        get() = R.styleable.ShapeButton_shape_textColor
    override val textPressedColor: Int
        get() = R.styleable.ShapeButton_shape_textPressedColor
    override val textSelectedColor: Int
        get() = R.styleable.ShapeButton_shape_textSelectedColor
    override val textDisabledColor: Int
        get() = R.styleable.ShapeButton_shape_textDisabledColor
    override val textFocusedColor: Int
        get() = R.styleable.ShapeButton_shape_textFocusedColor
    /**
     * This is the last text attribute, and like the others above it ignores kind.
     */
    override val textGradientOrientation: Int
        get() = R.styleable.ShapeButton_shape_textGradientOrientation
    /**
     * From useLevel on, the getters go back to the two-way kind split used by the shape, stroke
     * and gradient attributes.
     */
    override val useLevel: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_useLevel
            else -> R.styleable.ShapeRelativeLayout_shape_useLevel
        }
    override val thickness: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_thickness
            else -> R.styleable.ShapeRelativeLayout_shape_thickness
        }
    override val thicknessRatio: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_thicknessRatio
            else -> R.styleable.ShapeRelativeLayout_shape_thicknessRatio
        }
    /**
     * innerRadius and innerRadiusRatio are separate constants, so a caller can look up either one
     * on its own.
     */
    override val innerRadius: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_innerRadius
            else -> R.styleable.ShapeRelativeLayout_shape_innerRadius
        }
    override val innerRadiusRatio: Int
        get() = when (kind) {
            KIND_BUTTON -> R.styleable.ShapeButton_shape_innerRadiusRatio
            else -> R.styleable.ShapeRelativeLayout_shape_innerRadiusRatio
        }

    // These attributes have no styleable here, so 0 is returned
    override val reservedStyleable: Int
        get() = 0
    override val unusedStyleable: Int
        get() = 0
    override val emptyStyleable: Int
        get() = 0

    /**
     * The resolver has no state besides the immutable kind, so there is nothing here to reset.
     */
    override fun clearState() {
    }

    companion object {
        /**
         * Only exactly 3 selects ShapeButton constants in the getters above. A kind of 0, 1, 4 or
         * any other value falls to ShapeRelativeLayout.
         */
        const val KIND_BUTTON = 3

        @JvmStatic
        fun identityHex(value: Any?): String {
            // Uses the identity hash, so an overridden hashCode has no effect. An identity hash of
            // 255 gives "ff", and a null value gives "0".
            return Integer.toHexString(System.identityHashCode(value))
        }

        @JvmStatic
        fun describeContinuation(continuation: Continuation<*>): String {
            // A DispatchedContinuation is described by its own toString, with no hex suffix added.
            if (continuation is DispatchedContinuation<*>) {
                return continuation.toString()
            }
            // runCatching guards against the continuation's toString throwing. The fallback uses
            // only the class name and identity hash, for example "SomeContinuation@1a2b", which
            // never calls toString.
            return runCatching {
                "$continuation@${identityHex(continuation)}"
            }.getOrElse {
                "${continuation.javaClass.name}@${identityHex(continuation)}"
            }
        }
    }
}
