// Stand-in for the Baidu POI search SDK (com.baidu.mapapi.search), which is not served here.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import java.util.List;

public class PoiResult {
    private final List<PoiInfo> allPoi;

    PoiResult(List<PoiInfo> allPoi) {
        this.allPoi = allPoi;
    }

    /** The page's places; null when the page holds none. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
