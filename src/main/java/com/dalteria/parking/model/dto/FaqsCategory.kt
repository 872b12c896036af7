/*
 * Holds an FAQ category's text fields. Gson fills them from JSON, and they are copied through a
 * Parcel as five strings in a fixed order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills id from the JSON key rawText, while the other fields use their own names as keys.
 */
data class FaqsCategory(@SerializedName("rawText") val id : String,
                        val name : String,
                        val order : String,
                        val created : String,
                        val modified : String) : Parcelable {
    /**
     * Reads the strings back in the same order writeToParcel writes them, and a null string makes
     * the !! check throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(order)
        parcel.writeString(created)
        parcel.writeString(modified)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqsCategory> {
        override fun createFromParcel(parcel: Parcel) = FaqsCategory(parcel)
        override fun newArray(size: Int)= arrayOfNulls<FaqsCategory>(size)
    }
}
