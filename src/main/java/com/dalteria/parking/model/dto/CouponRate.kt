/*
 * Describes one coupon rate: a title, a price, a tax flag and optional leaves text. Gson fills the
 * tax flag from the JSON key is_tax_included, and the class implements Parcelable.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CouponRate(
    val title: String,
    val price: String,
    @field:SerializedName("is_tax_included")
    val isTaxIncluded: Boolean,
    val leaves: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponRate> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(price)
            // The flag is stored as an int, 1 for true and 0 for false; the reader treats any
            // nonzero value as true.
            writeInt(if (isTaxIncluded) 1 else 0)
            // leaves may be null, so it is written last and read back without !!.
            writeString(leaves)
        }
    }

    class Creator : Parcelable.Creator<CouponRate> {
        override fun createFromParcel(parcel: Parcel): CouponRate {
            return CouponRate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CouponRate?> {
            return arrayOfNulls(size)
        }
    }
}
