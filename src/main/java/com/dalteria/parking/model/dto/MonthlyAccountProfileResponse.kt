/*
 * The location name, address and url go into a Parcel as three strings, and they are read back in
 * the same order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class MonthlyAccountProfileResponse(
    val locationName: String,
    val address: String,
    val url: String
) : Parcelable
{
    // The `!!` throws a NullPointerException if a null string is read, because none of the three
    // fields may be null.
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(locationName)
        writeString(address)
        writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthlyAccountProfileResponse> {
            override fun createFromParcel(source: Parcel): MonthlyAccountProfileResponse = MonthlyAccountProfileResponse(source)
            override fun newArray(size: Int): Array<MonthlyAccountProfileResponse?> = arrayOfNulls(size)
        }
    }
}
