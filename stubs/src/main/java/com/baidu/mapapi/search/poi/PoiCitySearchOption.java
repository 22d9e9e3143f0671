// Stand-in for the Baidu POI search SDK (com.baidu.mapapi.search), which is not served here.
package com.baidu.mapapi.search.poi;

/** A keyword search in a city ("全国" for the whole country), page by page (0 first, 10 a page). */
public class PoiCitySearchOption {
    String city;
    String keyword;
    int pageNum;
    int pageCapacity = 10;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }
}
