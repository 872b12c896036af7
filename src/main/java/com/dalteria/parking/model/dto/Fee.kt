/*
 * Holds fee amounts and a currency code as strings and copies them through a Parcel in field
 * order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * The amounts stay strings, so no arithmetic or number formatting happens in this class.
 */
data class Fee(val convenience_fee : String,val currency_code : String,val parking_fee : String,val tax : String) : Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them, and any null string makes the
     * !! check throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(convenience_fee)
        parcel.writeString(currency_code)
        parcel.writeString(parking_fee)
        parcel.writeString(tax)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fee> {
        override fun createFromParcel(parcel: Parcel): Fee {
            return Fee(parcel)
        }

        override fun newArray(size: Int): Array<Fee?> {
            return arrayOfNulls(size)
        }
    }


}
