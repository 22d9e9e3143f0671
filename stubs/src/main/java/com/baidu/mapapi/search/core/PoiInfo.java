// Stand-in for the Baidu POI search SDK (com.baidu.mapapi.search), which is not served here.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public enum POITYPE {
        POINT,
        BUS_STATION,
        BUS_LINE,
        SUBWAY_STATION,
        SUBWAY_LINE
    }

    public String uid;
    public String name;
    public String address;
    public String province;
    public String city;
    public int adCode;
    public LatLng location;
    public POITYPE type;
}
