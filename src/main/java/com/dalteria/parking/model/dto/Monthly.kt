/*
 * Monthly plan details are carried between Android components as a Parcel, and the constructor
 * reads the fields in the exact order that writeToParcel writes them. Each nullable Boolean or
 * list is preceded by a presence int: 0 means null, and 1 means the value follows.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Monthly(
    val type: String?,
    val title: String?,
    val actionUrl: String?,
    val range: String?,
    val hasPrivateRates: Boolean?,
    val rates: List<MonthlyRate>?
) : Parcelable
{
    // The order of reads must match writeToParcel exactly, or every later field is read from the
    // wrong position.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else ArrayList<MonthlyRate>().apply {
            // After the presence flag come the element count and then each MonthlyRate. For
            // example, two rates read 1, 2, rate, rate.
            repeat(source.readInt()) { add(MonthlyRate.CREATOR.createFromParcel(source)) }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        writeString(title)
        writeString(actionUrl)
        writeString(range)
        // For example, null writes 0, false writes 1 then 0, and true writes 1 then 1.
        if (hasPrivateRates == null) writeInt(0) else {
            writeInt(1)
            writeInt(if (hasPrivateRates) 1 else 0)
        }
        // A null list writes only 0. An empty list writes 1 then 0, so an empty list comes back
        // empty rather than null.
        if (rates == null) writeInt(0) else {
            writeInt(1)
            writeInt(rates.size)
            rates.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Monthly> {
            override fun createFromParcel(source: Parcel): Monthly = Monthly(source)
            override fun newArray(size: Int): Array<Monthly?> = arrayOfNulls(size)
        }
    }
}
