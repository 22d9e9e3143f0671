// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here.
package com.baidu.mapapi;

/** The SDK's global settings: the coordinate type its results use (BD-09 lat/lng unless set otherwise). */
public final class SDKInitializer {
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {}

    public static CoordType getCoordType() {
        return coordType;
    }
}
