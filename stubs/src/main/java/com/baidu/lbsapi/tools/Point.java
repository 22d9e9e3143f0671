// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi), which is not served here.
package com.baidu.lbsapi.tools;

/** A point: x the longitude, y the latitude. */
public class Point {
    public double x;
    public double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point(x=" + x + ", y=" + y + ")";
    }
}
