// Stand-in for the Baidu location SDK (com.baidu.location), which is not served here.
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;
import stubs.baidu.BaiduCoords;

/**
 * A fix in the coordinate type the option asked for ("bd09ll", "gcj02" or "wgs84"), made from a fix of Android's
 * LocationManager; a failed attempt has type TypeCriteriaException and no valid coordinates (Double.MIN_VALUE).
 * No address is looked up: the address fields are null.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private double altitude;
    private double radius;
    private float direction;
    private String coorType;
    private int locType = TypeCriteriaException;

    BDLocation(String coorType) {
        this.coorType = coorType;
    }

    BDLocation(Location fix, String coorType) {
        this(coorType);
        double[] point = {fix.getLatitude(), fix.getLongitude()};
        if (!"wgs84".equalsIgnoreCase(coorType)) point = BaiduCoords.wgs84ToGcj02(point[0], point[1]);
        if ("bd09ll".equalsIgnoreCase(coorType)) point = BaiduCoords.gcj02ToBd09(point[0], point[1]);
        latitude = point[0];
        longitude = point[1];
        altitude = fix.getAltitude();
        radius = fix.getAccuracy();
        direction = fix.getBearing();
        locType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    /** Accuracy radius in metres. */
    public double getRadius() {
        return radius;
    }

    /** The same accuracy radius, in metres. */
    public double getAcc() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }

    public String getAddrStr() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getAdCode() {
        return null;
    }

    @Override
    public String toString() {
        return "BDLocation(" + latitude + ", " + longitude + ", " + coorType + ", locType " + locType + ")";
    }
}
