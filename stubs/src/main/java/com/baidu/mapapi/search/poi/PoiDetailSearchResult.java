// Stand-in for the Baidu POI search SDK (com.baidu.mapapi.search), which is not served here.
package com.baidu.mapapi.search.poi;

/** A result kind the listener interface names; the stand-in's searches never give one. */
public class PoiDetailSearchResult {
}
