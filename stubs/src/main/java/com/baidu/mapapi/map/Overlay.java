// Stand-in for the Baidu map SDK (com.baidu.mapapi), which is not served here.
package com.baidu.mapapi.map;

/** Something drawn on the map; it stays on the BaiduMap that added it until removed or cleared. */
public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) map.removeOverLays(java.util.Collections.singletonList(this));
    }
}
