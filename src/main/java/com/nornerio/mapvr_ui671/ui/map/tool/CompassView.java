/*
 * Draws a compass dial whose marks turn with the heading given to setDegree, which stores it and
 * invalidates so onDraw runs again. onDraw rotates the whole canvas and restores it before
 * returning.
 */
package com.nornerio.mapvr_ui671.ui.map.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A compass dial turned so that north points up from the heading in degrees (0 to 360, clockwise from north). */
public class CompassView extends View {
    private static final String[] MARKS = {"北", "东", "南", "西"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float degree;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public float getDegree() {
        return degree;
    }

    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is 90% of the shorter half-side, so a 200×300 view gives cx 100, cy 150 and r
        // 90, and the ring and labels fit with a margin.
        float r = Math.min(cx, cy) * 0.9f;
        canvas.save();
        // Turning by minus the heading keeps north true: at degree 90 the north mark lands on the
        // left.
        canvas.rotate(-degree, cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(r / 40);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r / 5);
        for (int i = 0; i < 4; i++) {
            paint.setColor(i == 0 ? Color.RED : Color.DKGRAY);
            canvas.drawText(MARKS[i], cx, cy - r * 0.7f, paint);
            // Each label is drawn at the top and the canvas is then turned 90° clockwise, so the
            // marks land at top, right, bottom and left in array order, with the first one red.
            canvas.rotate(90, cx, cy);
        }
        canvas.restore();
    }
}
