package com.solneto.xbqmaputils

/** The coordinate system a point is given in. */
enum class LatLngType { BD09, GCJ02, WGS84 }
