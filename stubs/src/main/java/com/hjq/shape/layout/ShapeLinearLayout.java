// Stand-in for the hjq ShapeView library's ShapeLinearLayout, which is not served here.
package com.hjq.shape.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import com.hjq.shape.R;
import com.hjq.shape.drawable.ShapeBackground;

/** A LinearLayout whose background is drawn from its shape_* attributes. */
public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout);
        ShapeBackground.apply(this, a, R.styleable.ShapeLinearLayout_shape_solidColor,
                R.styleable.ShapeLinearLayout_shape_radius, R.styleable.ShapeLinearLayout_shape_strokeColor,
                R.styleable.ShapeLinearLayout_shape_strokeWidth);
        a.recycle();
    }
}
