// Stand-in for the hjq ShapeView library's ShapeEditText, which is not served here.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;
import com.hjq.shape.R;
import com.hjq.shape.drawable.ShapeBackground;

/** A AppCompatEditText whose background is drawn from its shape_* attributes. */
public class ShapeEditText extends AppCompatEditText {
    public ShapeEditText(Context context) {
        this(context, null);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeEditText);
        ShapeBackground.apply(this, a, R.styleable.ShapeEditText_shape_solidColor,
                R.styleable.ShapeEditText_shape_radius, R.styleable.ShapeEditText_shape_strokeColor,
                R.styleable.ShapeEditText_shape_strokeWidth);
        a.recycle();
    }
}
