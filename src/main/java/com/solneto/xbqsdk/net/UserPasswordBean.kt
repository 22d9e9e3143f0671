/*
 * Carries a user name and password through a Parcel. The two strings are written and read in the
 * same order, so the parcel constructor rebuilds exactly the pair that writeToParcel wrote.
 */
package com.solneto.xbqsdk.net

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class UserPasswordBean(
    val userName: String,
    val password: String
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes. A null string in the parcel throws rather than
     * giving a bean.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    companion object {
        @JvmField
        val CREATOR: ParcelCreator = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<UserPasswordBean> {
        override fun createFromParcel(parcel: Parcel): UserPasswordBean {
            return UserPasswordBean(parcel)
        }

        override fun newArray(size: Int): Array<UserPasswordBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeString(password)
    }
}
