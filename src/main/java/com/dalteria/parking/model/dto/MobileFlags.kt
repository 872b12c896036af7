/*
 * Writes isZingleActive as an int, 1 or 0, then the nullable zingleNumber string; the Parcel
 * constructor reads both back in that order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class MobileFlags(
    val isZingleActive: Boolean,
    val zingleNumber: String?
) : Parcelable
{
    // Any nonzero int reads back as true; only 0 gives false.
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isZingleActive) 1 else 0)
        writeString(zingleNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MobileFlags> {
            override fun createFromParcel(source: Parcel): MobileFlags = MobileFlags(source)
            override fun newArray(size: Int): Array<MobileFlags?> = arrayOfNulls(size)
        }
    }
}
