// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;
import java.util.List;

/** Area in square metres of the polygon the points outline, on the same sphere as DistanceUtil. */
public final class AreaUtil {
    private AreaUtil() {}

    /** 0 for fewer than three points. */
    public static double calculateArea(List<LatLng> points) {
        if (points == null || points.size() < 3) return 0;
        int n = points.size();
        double sum = 0;
        for (int i = 0; i < n; i++) {
            LatLng prev = points.get((i + n - 1) % n), cur = points.get(i), next = points.get((i + 1) % n);
            sum += Math.toRadians(next.longitude - prev.longitude) * Math.sin(Math.toRadians(cur.latitude));
        }
        return Math.abs(sum) * DistanceUtil.EARTH_RADIUS * DistanceUtil.EARTH_RADIUS / 2;
    }
}
