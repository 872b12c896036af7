/*
 * Pairs a Lot with an optional Quote and parcels them together, handing each part to its own
 * Parcelable code.
 */
package com.dalteria.parking.model.internal

import android.os.Parcel
import android.os.Parcelable
import com.dalteria.parking.model.dto.Lot

data class QuotedLot(
        val lot: Lot,
        val quote: Quote?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        lot.writeToParcel(out, flags)

        // A 0 or 1 marker goes before the quote so the reader knows whether a Quote follows; the
        // Lot is written first and needs no marker.
        if (quote == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            quote.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuotedLot> = object : Parcelable.Creator<QuotedLot> {
            override fun createFromParcel(parcel: Parcel): QuotedLot {
                return QuotedLot(
                        Lot.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else Quote.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<QuotedLot?> {
                return arrayOfNulls(size)
            }
        }
    }
}
