// Stand-in for the Baidu location SDK (com.baidu.location), which is not served here.
package com.baidu.location;

/** How a LocationClient locates: coordinate type (default "gcj02"), scan span (under 1000 ms: one fix a request), providers. */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    public enum BDLocationPurpose {
        SignIn,
        Sport,
        Transport
    }

    private String coorType = "gcj02";
    private int scanSpan;
    private boolean onceLocation;
    private boolean openGps = true;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private boolean ignoreKillProcess = true;

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    /** False leaves GPS out. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** Battery_Saving leaves GPS out; Device_Sensors uses GPS alone. */
    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode;
    }

    public boolean isIgnoreKillProcess() {
        return ignoreKillProcess;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
        this.ignoreKillProcess = ignoreKillProcess;
    }

    public void setLocationPurpose(BDLocationPurpose purpose) {}

    public void setNeedDeviceDirect(boolean need) {}

    public void setIsNeedAltitude(boolean need) {}

    /**
     * This stub ignores the argument, and BDLocation's address getters always return null; in
     * Baidu's SDK, true asks for address fields such as province and city to be filled in.
     */
    public void setIsNeedAddress(boolean need) {}

    public void setIsEnableBeidouMode(boolean enable) {}

    public void SetIgnoreCacheException(boolean ignore) {}

    boolean once() {
        return onceLocation || scanSpan < 1000;
    }

    boolean usesProvider(String provider) {
        boolean gps = android.location.LocationManager.GPS_PROVIDER.equals(provider);
        if (locationMode == LocationMode.Device_Sensors) return gps;
        return !gps || (openGps && locationMode != LocationMode.Battery_Saving);
    }
}
