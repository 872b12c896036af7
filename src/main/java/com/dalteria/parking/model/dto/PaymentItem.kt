/*
 * Holds one saved payment card and flattens it into an Android Parcel. A Parcel has no field
 * names, so writeToParcel and createFromParcel must handle the fields in the same order. CREATOR
 * exposes the Creator to Android.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class PaymentItem(
    val id: String,
    val paymentCardType: PaymentCardType,
    val lastFourDigits: Int,
    val expirationMonth: String,
    val expirationYear: String,
    val postalCode: String,
    val alias: String?,
    val isDefault: Boolean,
    var firstName: String? = null,
    var lastName: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Stored by enum name rather than rawText so that the reader can use valueOf. A name
        // missing from the enum would throw there.
        out.writeString(paymentCardType.name)
        out.writeInt(lastFourDigits)
        out.writeString(expirationMonth)
        out.writeString(expirationYear)
        out.writeString(postalCode)
        out.writeString(alias)
        out.writeInt(if (isDefault) 1 else 0)
        out.writeString(firstName)
        out.writeString(lastName)
    }

    class Creator : Parcelable.Creator<PaymentItem> {
        override fun createFromParcel(parcel: Parcel): PaymentItem {
            return PaymentItem(
                id = parcel.readString()!!,
                paymentCardType = PaymentCardType.valueOf(parcel.readString()!!),
                lastFourDigits = parcel.readInt(),
                expirationMonth = parcel.readString()!!,
                expirationYear = parcel.readString()!!,
                postalCode = parcel.readString()!!,
                alias = parcel.readString(),
                isDefault = parcel.readInt() != 0,
                firstName = parcel.readString(),
                lastName = parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<PaymentItem?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where the Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentItem> = Creator()
    }
}
