/*
 * Wraps one FAQ entry so Gson can parse it from the JSON key "Faq". It passes through an Android
 * Parcel by handing both reading and writing to the nested faq value.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FaqElement(
    @SerializedName("Faq")
    val faq: Faq
) : Parcelable {
    constructor(parcel: Parcel) : this(
        Faq.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        faq.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqElement> {
        override fun createFromParcel(parcel: Parcel) = FaqElement(parcel)
        override fun newArray(size: Int)= arrayOfNulls<FaqElement>(size)
    }

}
