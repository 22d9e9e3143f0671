/*
 * A country by id and name; picking one filters spots.
 */
package com.solneto.xbqsdk.net.mapvr.vo

import androidx.annotation.Keep

@Keep
class Country(val id: Long = 0, val name: String = "")
