package com.solneto.xbqmaputils

/** The datum a TypedLatLng is in: Baidu's BD-09, China's GCJ-02 or GPS WGS-84. */
enum class LatLngType { BD09, GCJ02, WGS84 }
