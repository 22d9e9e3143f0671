package com.solneto.xbqmaputils

/** What a PoiBean stands for: a plain point, or a bus or subway line or station. */
enum class TypePoi { POINT, BUS_LINE, BUS_STATION, SUBWAY_STATION, SUBWAY_LINE }
