/*
 * Wraps a quote result with login and success flags and makes it parcelable, writing both booleans
 * as ints before the nested QuoteData.
 */
package com.dalteria.parking.model.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PassportQuoteResponse(
    val isLoggedIn: Boolean,
    val success: Boolean,
    val response: QuoteData
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Booleans are stored as 1 or 0. createFromParcel treats any nonzero int as true and must read
     * the values in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isLoggedIn) 1 else 0)
        parcel.writeInt(if (success) 1 else 0)
        response.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<PassportQuoteResponse> {
        override fun createFromParcel(parcel: Parcel): PassportQuoteResponse {
            return PassportQuoteResponse(
                isLoggedIn = parcel.readInt() != 0,
                success = parcel.readInt() != 0,
                response = parcelableCreator<QuoteData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PassportQuoteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
