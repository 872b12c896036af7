/*
 * Holds one payment record and converts it to and from an Android Parcel so it can be passed
 * between components. writeToParcel and the Parcel constructor must keep the same field order,
 * because values are read by position with no keys.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class ActiveSubscriptionPayment(
    val transactionType: String,
    val paymentId: Long,
    val responseMessage: String?,
    val amount: Double,
    val paymentDate: String,
    val paymentCardTypeName: String?,
    val lastFourDigits: String?
) : Parcelable {

    /**
     * Only transactionType and paymentDate are asserted non-null on read; the other nullable
     * strings may come back as null.
     */
    constructor(parcel: Parcel) : this(
        transactionType = parcel.readString()!!,
        paymentId = parcel.readLong(),
        responseMessage = parcel.readString(),
        amount = parcel.readDouble(),
        paymentDate = parcel.readString()!!,
        paymentCardTypeName = parcel.readString(),
        lastFourDigits = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionType)
        parcel.writeLong(paymentId)
        parcel.writeString(responseMessage)
        // A field changed from Double to another type on one side only would shift every later
        // read.
        parcel.writeDouble(amount)
        parcel.writeString(paymentDate)
        parcel.writeString(paymentCardTypeName)
        parcel.writeString(lastFourDigits)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActiveSubscriptionPayment> {
        override fun createFromParcel(parcel: Parcel): ActiveSubscriptionPayment {
            return ActiveSubscriptionPayment(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for Parcel to fill when reading typed
         * arrays.
         */
        override fun newArray(size: Int): Array<ActiveSubscriptionPayment?> {
            return arrayOfNulls(size)
        }
    }
}
