/*
 * Holds a VIP feature key, an optional title and two layout resource ids, one for before VIP and
 * one for after, and makes them a Parcelable so they can travel between Android components.
 */
package com.solneto.xbqsdk.core.ui.product.vip

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.annotation.LayoutRes

@Keep
data class XbqVipUIData(
    val feature: String,
    val title: String = "",
    @LayoutRes val beforeVipLayoutId: Int = 0,
    @LayoutRes val afterVipLayoutId: Int = 0
) : Parcelable {
    /**
     * Reads the fields in the same order that writeToParcel writes them. The non-null assertions
     * hold because both strings are written from non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(feature)
        parcel.writeString(title)
        parcel.writeInt(beforeVipLayoutId)
        parcel.writeInt(afterVipLayoutId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<XbqVipUIData> {
        override fun createFromParcel(parcel: Parcel): XbqVipUIData {
            return XbqVipUIData(parcel)
        }

        override fun newArray(size: Int): Array<XbqVipUIData?> {
            return arrayOfNulls(size)
        }
    }
}
