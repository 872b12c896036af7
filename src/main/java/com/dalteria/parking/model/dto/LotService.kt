/*
 * Carries a lot service's code, name and description through an Android Parcel; all three are
 * nullable, so null values survive the round trip.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class LotService(
        val code: String?,
        val name: String?,
        val description: String?
) : Parcelable {
    /**
     * Reads follow the write order in writeToParcel: code, name, then description.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(code)
        writeString(name)
        writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotService> = object : Parcelable.Creator<LotService> {
            override fun createFromParcel(source: Parcel): LotService = LotService(source)
            override fun newArray(size: Int): Array<LotService?> = arrayOfNulls(size)
        }
    }
}
