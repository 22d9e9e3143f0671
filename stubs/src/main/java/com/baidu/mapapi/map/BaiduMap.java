// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

/**
 * The map a MapView shows (no tiles are drawn): it keeps its type, status, overlays and settings, and calls the
 * listeners set on it: status changes as they are made, a tap on the view as a click at that point, and onMapLoaded
 * once the view is attached.
 */
public final class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private int mapType = MAP_TYPE_NORMAL;
    private MapStatus status = new MapStatus(new LatLng(39.914935, 116.403875), 12f);
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private boolean showMapPoi = true;
    private boolean myLocationEnabled;
    private boolean loaded;
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener clickListener;
    private OnMapLoadedCallback loadedCallback;

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    /** Applies the change at once (zoom kept within 4 to 21), telling the status listener its start and finish. */
    public void animateMapStatus(MapStatusUpdate update) {
        OnMapStatusChangeListener listener = statusListener;
        if (listener != null) listener.onMapStatusChangeStart(status);
        MapStatus next = update.change.apply(status);
        status = new MapStatus(next.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom)));
        if (listener != null) {
            listener.onMapStatusChange(status);
            listener.onMapStatusChangeFinish(status);
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.build();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public void removeOverLays(List<Overlay> list) {
        for (Overlay overlay : list) {
            if (overlay.map == this) {
                overlays.remove(overlay);
                overlay.map = null;
            }
        }
    }

    public void clear() {
        removeOverLays(new ArrayList<>(overlays));
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void showMapPoi(boolean show) {
        showMapPoi = show;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** Called at once when the map has already loaded. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) callback.onMapLoaded();
    }

    void onLoaded() {
        if (loaded) return;
        loaded = true;
        if (loadedCallback != null) loadedCallback.onMapLoaded();
    }

    /**
     * A tap dx, dy pixels from the view's centre: the point there in spherical Web Mercator, where level 18 is about
     * one metre a pixel and each level up halves it.
     */
    void onTap(float dx, float dy) {
        if (clickListener == null) return;
        double r = 6378137.0;
        double metresPerPixel = Math.pow(2, 18 - status.zoom);
        double x = Math.toRadians(status.target.longitude) * r + dx * metresPerPixel;
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(status.target.latitude) / 2)) * r - dy * metresPerPixel;
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(y / r)) - Math.PI / 2);
        double lng = Math.toDegrees(x / r);
        clickListener.onMapClick(new LatLng(lat, lng));
    }

    void destroy() {
        clear();
        statusListener = null;
        clickListener = null;
        loadedCallback = null;
    }
}
