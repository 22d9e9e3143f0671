// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.baidu.mapapi.model.LatLng;

/** A plain view that draws no tiles; it holds a BaiduMap, passes taps to it and keeps its status across recreation. */
public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();
    private boolean zoomControlsShown = true;
    private float downX;
    private float downY;

    public MapView(Context context) {
        super(context);
        addMapChildren(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addMapChildren(context);
    }

    /** The SDK's children as apps find them: the map surface first, then the logo, a plain blue bar here. */
    private void addMapChildren(Context context) {
        addView(new View(context));
        ImageView logo = new ImageView(context);
        logo.setImageDrawable(new ColorDrawable(0xFF3385FF));
        float density = context.getResources().getDisplayMetrics().density;
        addView(logo, new LayoutParams((int) (48 * density), (int) (16 * density), Gravity.BOTTOM | Gravity.START));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only records the flag and draws no buttons; the real MapView shows or hides its zoom
     * buttons.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        if (savedInstanceState == null || !savedInstanceState.containsKey("mapview_zoom")) return;
        map.setMapType(savedInstanceState.getInt("mapview_type"));
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(
                new LatLng(savedInstanceState.getDouble("mapview_lat"), savedInstanceState.getDouble("mapview_lng")),
                savedInstanceState.getFloat("mapview_zoom")));
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus status = map.getMapStatus();
        outState.putInt("mapview_type", map.getMapType());
        outState.putDouble("mapview_lat", status.target.latitude);
        outState.putDouble("mapview_lng", status.target.longitude);
        outState.putFloat("mapview_zoom", status.zoom);
    }

    /**
     * Empty here, as is onPause; the real MapView resumes and pauses its map drawing in these.
     */
    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {
        map.destroy();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(map::onLoaded);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only short taps reach the map here; drags and pinches, which pan and zoom the real
        // MapView, are left to FrameLayout.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.hypot(event.getX() - downX, event.getY() - downY) <= slop) {
                    map.onTap(event.getX() - getWidth() / 2f, event.getY() - getHeight() / 2f);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
