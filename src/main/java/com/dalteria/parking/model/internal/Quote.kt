/*
 * Describes a price quote with its display texts, source data, name and optional event and
 * access-code error fields, and parcels them field by field. writeToParcel and createFromParcel
 * must keep the same order, since a Parcel is read back by position.
 */
package com.dalteria.parking.model.internal

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class Quote(
        val description: String,
        val priceDisplayPrecise: CharSequence,
        val priceDisplay: CharSequence,
        val sourceData: String,
        val name: String,
        val eventId: String? = null,
        val accessCodeError: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        // TextUtils writes the CharSequence together with its spans, so styled price text survives
        // the round trip; the creator reads it back with CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(priceDisplayPrecise, out, flags)
        TextUtils.writeToParcel(priceDisplay, out, flags)
        out.writeString(sourceData)
        out.writeString(name)
        out.writeString(eventId)
        out.writeString(accessCodeError)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Quote> = object : Parcelable.Creator<Quote> {
            override fun createFromParcel(parcel: Parcel): Quote {
                // Arguments follow the write order exactly; only the last two may come back null,
                // while the others are asserted non-null.
                return Quote(
                        parcel.readString()!!,
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)!!,
                        TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Quote?> {
                return arrayOfNulls(size)
            }
        }
    }
}
