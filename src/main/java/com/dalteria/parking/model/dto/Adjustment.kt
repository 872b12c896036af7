/*
 * Parcels each nullable number as an int flag, 0 for null and 1 otherwise, followed by the value
 * when present, with the label written between them as a nullable string. The Parcel constructor
 * reads in exactly this order, so the two must change together.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * A price adjustment on an order; amount may be negative for a discount.
 */
data class Adjustment(
    val id: Int?,
    val label: String?,
    val amount: Double?
) : Parcelable
{
    // Example: id 7, label "Tip" and a null amount are written as 1, 7, "Tip", 0; reading sees
    // flag 1, then id 7, then flag 0 and a null amount.
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        if (source.readInt() == 0) null else source.readDouble()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeInt(id)
        }
        writeString(label)
        if (amount == null) writeInt(0) else {
            writeInt(1)
            writeDouble(amount)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Adjustment> {
            override fun createFromParcel(source: Parcel): Adjustment = Adjustment(source)
            override fun newArray(size: Int): Array<Adjustment?> = arrayOfNulls(size)
        }
    }
}
