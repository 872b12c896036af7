/*
 * Carries the details of one subscription payment cycle, including a list of payment entries, so
 * it can be passed between Android components as a Parcelable. writeToParcel writes the scalar
 * fields, then a count, then each nested payment. CREATOR.createFromParcel reads them back in
 * exactly the same sequence. Because a Parcel has no field names, the two methods must stay in
 * lockstep whenever a field is added, removed or reordered.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class ActiveSubscriptionPaymentDetails(val subscriptionFactId: Long,
                                       val isFirstPayment: Boolean,
                                       val cycleStartDate: String,
                                       val cycleEndDate: String,
                                       val paymentCardId: String,
                                       val total: Double,
                                       val basePrice: Double,
                                       val tax: Double,
                                       val fee: Double,
                                       val attemptNumber: Long,
                                       val processedDate: String,
                                       val successful: Boolean,
                                       val payments: List<ActiveSubscriptionPayment>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must mirror the read order in createFromParcel field for field, since any
     * mismatch shifts every later value to the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(subscriptionFactId)
        // Booleans go out as an Int, 1 for true and 0 for false; the reader turns any nonzero
        // value back into true.
        out.writeInt(if (isFirstPayment) 1 else 0)
        out.writeString(cycleStartDate)
        out.writeString(cycleEndDate)
        out.writeString(paymentCardId)
        out.writeDouble(total)
        out.writeDouble(basePrice)
        out.writeDouble(tax)
        out.writeDouble(fee)
        out.writeLong(attemptNumber)
        out.writeString(processedDate)
        out.writeInt(if (successful) 1 else 0)
        // The count is written before the entries so the reader knows how many nested payments to
        // read; with an empty list only the 0 is written.
        out.writeInt(payments.size)
        payments.forEach {
            it.writeToParcel(out, flags)
        }
    }

    /**
     * Named CREATOR so the Android framework can find it when it rebuilds the object from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ActiveSubscriptionPaymentDetails> {
        override fun createFromParcel(parcel: Parcel): ActiveSubscriptionPaymentDetails {
            val subscriptionFactId = parcel.readLong()
            val isFirstPayment = parcel.readInt()
            // The !! throws a NullPointerException if the parcel holds a null string here, which
            // the non-null constructor parameters could not accept anyway.
            val cycleStartDate = parcel.readString()!!
            val cycleEndDate = parcel.readString()!!
            val paymentCardId = parcel.readString()!!
            val total = parcel.readDouble()
            val basePrice = parcel.readDouble()
            val tax = parcel.readDouble()
            val fee = parcel.readDouble()
            val attemptNumber = parcel.readLong()
            val processedDate = parcel.readString()!!
            val successful = parcel.readInt() != 0
            val payments = mutableListOf<ActiveSubscriptionPayment>()
            val size = parcel.readInt()
            // For a stored size of 2, this calls ActiveSubscriptionPayment.CREATOR twice, and each
            // call must use up exactly the bytes that entry's writeToParcel wrote.
            for (i in 0 until size) {
                payments.add(ActiveSubscriptionPayment.CREATOR.createFromParcel(parcel))
            }

            return ActiveSubscriptionPaymentDetails(subscriptionFactId, isFirstPayment != 0, cycleStartDate, cycleEndDate, paymentCardId,
                    total, basePrice, tax, fee, attemptNumber, processedDate, successful, payments)
        }

        override fun newArray(size: Int): Array<ActiveSubscriptionPaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

}
