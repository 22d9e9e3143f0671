/*
 * A video's id, title, thumbnail and URL, written to a Parcel by hand so it can travel in an
 * Intent or Bundle.
 */
package com.solneto.xbqsdk.net.mapvr.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class VideoSourceVO(
    val id: Long = 0,
    val title: String = "",
    val thumbUrl: String = "",
    val videoUrl: String = "",
    var isVip: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel's read order exactly, or fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(thumbUrl)
        parcel.writeString(videoUrl)
        // isVip travels as an int: 1 for true, 0 for false.
        parcel.writeInt(if (isVip) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VideoSourceVO> {
        /**
         * A null string reads back as "".
         */
        override fun createFromParcel(parcel: Parcel) = VideoSourceVO(
            parcel.readLong(), parcel.readString() ?: "", parcel.readString() ?: "",
            parcel.readString() ?: "", parcel.readInt() == 1
        )

        override fun newArray(size: Int) = arrayOfNulls<VideoSourceVO>(size)
    }
}
