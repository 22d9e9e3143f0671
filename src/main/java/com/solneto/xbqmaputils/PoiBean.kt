/*
 * Holds one map point of interest (coordinates, place text, accuracy, heading, timestamp) and
 * passes it between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must use the same field order, because a Parcel stores no field names. CREATOR sends unparceling
 * through that constructor, and toTypedLatLng hands the coordinates to TypedLatLng for conversion.
 */
package com.solneto.xbqmaputils

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
class PoiBean() : Parcelable {
    var name: String = ""

    var address: String = ""

    var uid: String = ""

    var province: String = ""

    var city: String = ""

    var adCode: String = ""

    var typePoi: TypePoi = TypePoi.POINT

    /**
     * LatLng default is [LatLngType.GCJ02] type.
     */
    var latlngType: LatLngType = LatLngType.GCJ02

    /**
     * Milliseconds since January 1, 1970 UTC
     */
    var time: Long = System.currentTimeMillis()

    var latitude: Double = 0.0
    var longitude: Double = 0.0
    /**
     * A point counts as set only when latitude and longitude both differ from 0.0,
     * Double.MIN_VALUE and Double.MAX_VALUE, so a latitude of exactly 0.0 returns false.
     */
    fun isValid(): Boolean = latitude.let { lati ->
        lati != 0.0
                && lati != Double.MIN_VALUE
                && lati != Double.MAX_VALUE
    }.and(
        longitude.let { longi ->
            longi != 0.0
                    && longi != Double.MIN_VALUE
                    && longi != Double.MAX_VALUE
        }
    )

    /**
     * 对当前点是否存在，和经过了多久
     */
    fun isValidIn(maxLocationAge: Long) = isValid() && System.currentTimeMillis() - time < maxLocationAge

    var accuracy: Double = 0.0
    var altitude: Double = 0.0

    var direction: Float = 0f

    var isWorld: Boolean = false

    /**
     * Copies the current values into a new object, so later edits to this bean do not reach it.
     */
    fun toTypedLatLng() = TypedLatLng(latitude, longitude, latlngType)


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(uid)
        parcel.writeDouble(accuracy)
        parcel.writeDouble(altitude)
        parcel.writeFloat(direction)

        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(adCode)

        // Enums are written by name so the reader can rebuild them with valueOf.
        parcel.writeString(typePoi.name)
        parcel.writeByte(isWorld.let { boo -> if (boo) 1 else 0 })

        parcel.writeString(latlngType.name)
        parcel.writeLong(time)
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; the !! on strings throws if the
     * parcel holds a null.
     */
    constructor(parcel: Parcel) : this() {
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()

        name = parcel.readString()!!
        address = parcel.readString()!!
        uid = parcel.readString()!!

        accuracy = parcel.readDouble()
        altitude = parcel.readDouble()

        direction = parcel.readFloat()

        province = parcel.readString()!!
        city = parcel.readString()!!
        adCode = parcel.readString()!!

        // A null, empty or unknown type name leaves typePoi at POINT.
        parcel.readString().takeIf { !it.isNullOrEmpty() }?.run {
            try {
                typePoi = TypePoi.valueOf(this)
            } catch (e: Exception) {

            }
        }
        isWorld = parcel.readByte() != 0.toByte()
        // A missing or unknown name makes valueOf throw, which keeps the GCJ02 default.
        try {
            latlngType = LatLngType.valueOf(parcel.readString().orEmpty())
        } catch (e: Exception) {

        }

        // If this read fails, time becomes 0, so isValidIn sees the point as older than any
        // maxLocationAge up to the current clock value.
        try {
            time = parcel.readLong()
        } catch (e: Exception) {
            time = 0L
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PoiBean> {
            override fun createFromParcel(parcel: Parcel): PoiBean {
                return PoiBean(parcel)
            }

            override fun newArray(size: Int): Array<PoiBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
