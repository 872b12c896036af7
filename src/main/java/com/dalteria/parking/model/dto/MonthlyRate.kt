/*
 * Holds a rate's title, url, space count and price, all as nullable strings, and makes them
 * parcelable. The four values are written and read in the same order. Because every field may be
 * null, the Parcel constructor reads them without any !! checks.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class MonthlyRate(
    val title: String?,
    val url: String?,
    val spaceCount: String?,
    val price: String?
) : Parcelable
{
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    // Adding a field means adding the same write here and the same read in the constructor, at the
    // same position in both.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(url)
        writeString(spaceCount)
        writeString(price)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthlyRate> {
            override fun createFromParcel(source: Parcel): MonthlyRate = MonthlyRate(source)
            override fun newArray(size: Int): Array<MonthlyRate?> = arrayOfNulls(size)
        }
    }
}
