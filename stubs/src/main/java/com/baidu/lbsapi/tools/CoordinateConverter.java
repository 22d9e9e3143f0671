// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which is not served here.
package com.baidu.lbsapi.tools;

import stubs.baidu.BaiduCoords;

/** Converts WGS-84 or GCJ-02 points to BD-09 (Baidu lat/lng). */
public class CoordinateConverter {
    public enum COOR_TYPE {
        COOR_TYPE_WGS84,
        COOR_TYPE_GCJ02
    }

    public static Point converter(COOR_TYPE from, Point point) {
        if (from == null || point == null) return null;
        double[] p = {point.y, point.x};
        if (from == COOR_TYPE.COOR_TYPE_WGS84) p = BaiduCoords.wgs84ToGcj02(p[0], p[1]);
        p = BaiduCoords.gcj02ToBd09(p[0], p[1]);
        return new Point(p[1], p[0]);
    }
}
