/*
 * Holds a payment method's name and an optional icon string, which Gson maps from the JSON key
 * "fa-icon". Both pass through a Parcel in a fixed order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Payment(
    val name: String,
    @SerializedName("fa-icon") val faIcon: String?
) : Parcelable {
    /**
     * Only name is asserted non-null. A null faIcon, written as null by writeString, reads back as
     * null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(faIcon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(parcel)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
