package com.solneto.xbqmaputils

/** What a PoiBean stands for. */
enum class TypePoi { POINT }
