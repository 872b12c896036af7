/*
 * Holds a span split into days, hours and minutes, and passes it through a Parcel as three ints.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class ParkingTime(val days: Int, val hours: Int, val minutes: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingTime> = object : Parcelable.Creator<ParkingTime> {
            override fun createFromParcel(parcel: Parcel): ParkingTime =
                ParkingTime(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<ParkingTime?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order must match createFromParcel, which reads days, hours and minutes in that
        // sequence, so swapping either side would mix up the fields.
        out.writeInt(days); out.writeInt(hours); out.writeInt(minutes)
    }
}
