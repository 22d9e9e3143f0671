package com.solneto.xbqmaputils.tdt.data

import androidx.annotation.Keep

/**
 * 天地图异常
 */
@Keep
class TdtException(val statusCode: String, message: String) : Exception(message)
