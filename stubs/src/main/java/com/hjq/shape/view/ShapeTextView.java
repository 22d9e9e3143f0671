// Stand-in for the hjq ShapeView library's ShapeTextView, which is not served here.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import com.hjq.shape.R;
import com.hjq.shape.drawable.ShapeBackground;

/** A AppCompatTextView whose background is drawn from its shape_* attributes. */
public class ShapeTextView extends AppCompatTextView {
    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        ShapeBackground.apply(this, a, R.styleable.ShapeTextView_shape_solidColor,
                R.styleable.ShapeTextView_shape_radius, R.styleable.ShapeTextView_shape_strokeColor,
                R.styleable.ShapeTextView_shape_strokeWidth);
        a.recycle();
    }
}
