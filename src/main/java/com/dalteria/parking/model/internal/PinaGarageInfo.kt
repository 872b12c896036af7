/*
 * Carries a location code, a status flag and a message, and makes them Parcelable by writing and
 * reading the three fields in one fixed order.
 */
package com.dalteria.parking.model.internal

import android.os.Parcel
import android.os.Parcelable

data class PinaGarageInfo(
        val locationCode: String?,
        val status: Boolean,
        val message: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(locationCode)
        // Status is stored as an int, 1 for true and 0 for false; the reader maps any non-zero
        // value back to true.
        out.writeInt(if (status) 1 else 0)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinaGarageInfo> = object : Parcelable.Creator<PinaGarageInfo> {
            override fun createFromParcel(parcel: Parcel): PinaGarageInfo {
                return PinaGarageInfo(parcel.readString(), parcel.readInt() != 0, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PinaGarageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
