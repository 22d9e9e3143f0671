/*
 * Holds one mine-page button and makes it Parcelable; writeToParcel and the Parcel constructor
 * handle the same four fields in the same order, so changing one requires changing the other.
 */
package com.solneto.xbqsdk.core.ui.mine

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

/**
 * 我的页面的按钮信息封装
 *
 * @param buttonId 按钮id
 * @param title 按钮标题
 * @param imgResId 按钮图标
 * @param visible 是否显示
 */
@Keep
data class XbqMineButtonBean(
    val buttonId: String,
    val title: String,
    @DrawableRes
    val imgResId: Int,
    var visible: Boolean = true
) : Parcelable {
    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable framework
         * expects to find it.
         */
        @JvmField
        val CREATOR = BeanCreator()
    }

    class BeanCreator : Parcelable.Creator<XbqMineButtonBean?> {
        override fun createFromParcel(parcel: Parcel): XbqMineButtonBean {
            return XbqMineButtonBean(parcel)
        }

        override fun newArray(size: Int): Array<XbqMineButtonBean?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(buttonId)
        parcel.writeString(title)
        parcel.writeInt(imgResId)
        parcel.writeByte(if (visible) 1 else 0)
    }
}
