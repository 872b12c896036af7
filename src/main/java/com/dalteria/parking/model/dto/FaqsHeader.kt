/*
 * Carries the FAQ title and writes it to a Parcel as a single string.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class FaqsHeader(val title : String) : Parcelable {
    /**
     * A null title in the parcel makes the !! throw instead of building the header.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqsHeader> {
        override fun createFromParcel(parcel: Parcel) = FaqsHeader(parcel)
        override fun newArray(size: Int)= arrayOfNulls<FaqsHeader>(size)
    }
}
