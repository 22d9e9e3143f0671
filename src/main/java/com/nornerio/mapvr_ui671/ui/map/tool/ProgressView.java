/*
 * Draws a gauge from three settings: maxValue, unit and value, the last set through setData. Each
 * setter stores its value and invalidates, and onDraw works out every size again from the current
 * width and height.
 */
package com.nornerio.mapvr_ui671.ui.map.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A gauge: a 270° arc filled in proportion to the value over maxValue, with the value and unit in its middle. */
public class ProgressView extends View {
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxValue = 100;
    private String unit = "";
    private float value;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    /** The value shown; the arc stops at maxValue. */
    public float getValue() {
        return value;
    }

    public void setData(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Sizes follow the shorter side: the stroke is 1/12 of it, and the oval is inset by one
        // stroke so the thick arc stays inside the view. The number is two strokes tall and the
        // unit one.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.LTGRAY);
        // Angles run clockwise from 3 o'clock, so 135° starts at the lower left and a 270° sweep
        // ends at the lower right, leaving the gap at the bottom. This grey track is drawn first,
        // with the blue arc over it.
        canvas.drawArc(oval, 135, 270, false, arcPaint);
        arcPaint.setColor(Color.rgb(14, 101, 231));
        // The share is clamped to 0..1 and is 0 when maxValue is 0 or less: a value of 75 out of
        // 100 sweeps 202.5°, 150 sweeps the full 270°, and -5 sweeps nothing.
        float share = maxValue > 0 ? Math.max(0f, Math.min(1f, value / maxValue)) : 0f;
        canvas.drawArc(oval, 135, 270 * share, false, arcPaint);
        textPaint.setTextSize(stroke * 2);
        // Rounds to one decimal: 3.14159 becomes 31.4159, rounds to 31, then shows as 3.1.
        canvas.drawText(String.valueOf(Math.round(value * 10) / 10f), getWidth() / 2f, getHeight() / 2f, textPaint);
        textPaint.setTextSize(stroke);
        canvas.drawText(unit, getWidth() / 2f, getHeight() / 2f + stroke * 1.5f, textPaint);
    }
}
