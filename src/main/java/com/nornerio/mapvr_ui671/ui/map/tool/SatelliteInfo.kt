/*
 * Holds one satellite's GNSS status values and passes them between Android components as a
 * Parcelable. The constructors fill different field sets: one fills the svid/type/cn0DbHz group,
 * one fills the prn/snr group, and the Parcel constructor restores every field. A Parcel carries
 * no field names, so writeToParcel and the Parcel constructor must handle the same fields in the
 * same order with the same types. CREATOR is the entry point Android uses to rebuild instances
 * from a Parcel.
 */
package com.nornerio.mapvr_ui671.ui.map.tool

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class from being removed or renamed when the code is shrunk.
 */
@Keep
class SatelliteInfo : Parcelable {
    var sbasType: String // 卫星类型的名称
    var prn: Int = 0
    var snr: Float = 0f
    var elevationDegrees: Float = 0f
    var azimuthDegrees: Float = 0f
    var isUsedInFix: Boolean = false
    var isHasAlmanacData: Boolean = false
    var isHasEphemerisData: Boolean = false
    var svid: Int = 0
    var type: Int = 0
    var cn0DbHz: Float = 0f
    /**
     * Only the Parcel constructor sets this pair; the other constructors leave it at false and 0.
     */
    var hasCarrierFrequencyHz: Boolean = false
    var carrierFrequencyHz: Float = 0f

    constructor() {
        this.sbasType = ""
    }

    constructor(
        svid: Int,
        type: Int,
        elevationDegrees: Float,
        azimuthDegrees: Float,
        cn0DbHz: Float,
        hasAlmanacData: Boolean,
        hasEphemerisData: Boolean,
        usedInFix: Boolean
    ) {
        this.sbasType = ""
        this.svid = svid
        this.type = type
        this.elevationDegrees = elevationDegrees
        this.azimuthDegrees = azimuthDegrees
        this.cn0DbHz = cn0DbHz
        this.isHasAlmanacData = hasAlmanacData
        this.isHasEphemerisData = hasEphemerisData
        this.isUsedInFix = usedInFix
    }

    constructor(
        prn: Int,
        snr: Float,
        elevationDegrees: Float,
        azimuthDegrees: Float,
        usedInFix: Boolean,
        hasAlmanacData: Boolean,
        hasEphemerisData: Boolean
    ) {
        this.sbasType = ""
        this.prn = prn
        this.snr = snr
        this.elevationDegrees = elevationDegrees
        this.azimuthDegrees = azimuthDegrees
        this.isUsedInFix = usedInFix
        this.isHasAlmanacData = hasAlmanacData
        this.isHasEphemerisData = hasEphemerisData
    }

    constructor(parcel: Parcel) {
        this.sbasType = ""
        svid = parcel.readInt()
        type = parcel.readInt()
        elevationDegrees = parcel.readFloat()
        azimuthDegrees = parcel.readFloat()
        cn0DbHz = parcel.readFloat()
        // Each boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        isHasAlmanacData = parcel.readByte() != 0.toByte()
        isHasEphemerisData = parcel.readByte() != 0.toByte()
        isUsedInFix = parcel.readByte() != 0.toByte()
        // sbasType is written after the three flag bytes, so it is read at this point; the empty
        // value assigned above only gives the non-null property a value before this read.
        sbasType = parcel.readString()!!
        hasCarrierFrequencyHz = parcel.readByte() != 0.toByte()
        carrierFrequencyHz = parcel.readFloat()
        prn = parcel.readInt()
        snr = parcel.readFloat()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(svid)
        parcel.writeInt(type)
        parcel.writeFloat(elevationDegrees)
        parcel.writeFloat(azimuthDegrees)
        parcel.writeFloat(cn0DbHz)
        parcel.writeByte((if (isHasAlmanacData) 1 else 0).toByte())
        parcel.writeByte((if (isHasEphemerisData) 1 else 0).toByte())
        parcel.writeByte((if (isUsedInFix) 1 else 0).toByte())
        parcel.writeString(sbasType)
        parcel.writeByte((if (hasCarrierFrequencyHz) 1 else 0).toByte())
        parcel.writeFloat(carrierFrequencyHz)
        parcel.writeInt(prn)
        parcel.writeFloat(snr)
    }

    class ParcelCreator : Parcelable.Creator<SatelliteInfo?> {
        override fun createFromParcel(`in`: Parcel): SatelliteInfo? {
            return SatelliteInfo(`in`)
        }

        override fun newArray(size: Int): Array<SatelliteInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field on the class, which is the form Android
         * looks up when unparcelling.
         */
        @JvmField
        val CREATOR: ParcelCreator = ParcelCreator()
    }
}
