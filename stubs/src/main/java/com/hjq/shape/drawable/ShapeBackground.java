// Stand-in for the hjq ShapeView library's drawable builder, which is not served here.
package com.hjq.shape.drawable;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Builds a view's background from its shape_* attributes: solid colour, corner radius, stroke. */
public final class ShapeBackground {
    private ShapeBackground() {
    }

    /**
     * Sets a GradientDrawable as the view's background when any of the four attributes is set;
     * the indexes are the view's own styleable indexes of solidColor, radius, strokeColor and
     * strokeWidth. A view without them keeps the background it has.
     */
    public static void apply(View view, TypedArray a, int solidColor, int radius, int strokeColor,
            int strokeWidth) {
        if (!a.hasValue(solidColor) && !a.hasValue(radius) && !a.hasValue(strokeColor)
                && !a.hasValue(strokeWidth)) {
            return;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(a.getColor(solidColor, Color.TRANSPARENT));
        drawable.setCornerRadius(a.getDimension(radius, 0f));
        int width = a.getDimensionPixelSize(strokeWidth, 0);
        if (width > 0) {
            drawable.setStroke(width, a.getColor(strokeColor, Color.TRANSPARENT));
        }
        view.setBackground(drawable);
    }
}
