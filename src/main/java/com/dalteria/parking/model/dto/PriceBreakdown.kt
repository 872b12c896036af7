/*
 * Holds a quoted regular price and an add-on price, parcelled by hand: writeToParcel writes both
 * doubles and CREATOR reads them back in that same order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class PriceBreakdown(
    val quotedRegularPrice: Double,
    val addOnPrice: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(quotedRegularPrice)
        parcel.writeDouble(addOnPrice)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PriceBreakdown> {
        override fun createFromParcel(parcel: Parcel): PriceBreakdown {
            // Kotlin evaluates arguments left to right, so the first double read fills
            // quotedRegularPrice, matching the write order.
            return PriceBreakdown(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PriceBreakdown?> {
            return arrayOfNulls(size)
        }
    }
}
