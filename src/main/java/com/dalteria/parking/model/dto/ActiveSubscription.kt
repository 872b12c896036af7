/*
 * Moves one subscription, with its identifiers, dates, status and payment details, between Android
 * components by flattening it into a Parcel. writeToParcel emits the fields in a fixed sequence.
 * The Parcel constructor, reached through CREATOR, reads them back in that same sequence. Values
 * carry no keys, so adding, removing or reordering a field means changing both sides together. The
 * details list is handed to each entry's own writeToParcel and CREATOR.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class ActiveSubscription(
    val subscriptionId: Long,
    val productId: Long,
    val productName: String,
    val productDescription: String? = null,
    val locationCode: String,
    val accountId: String,
    val startDate: String,
    val endDate: String,
    val nextBillDate: String,
    val paymentCardId: String,
    val cancelOnDate: String,
    val canceledAhead: Boolean,
    val statusReasonId: Long,
    val currentStatus: String? = null,
    val status: String,
    val details: List<ActiveSubscriptionPaymentDetails>
) : Parcelable {

    /**
     * Reads values by position. The !! on the non-nullable strings throws if that slot holds a
     * null string, but writeToParcel only fills those slots from non-null properties.
     */
    constructor(parcel: Parcel) : this(
        subscriptionId = parcel.readLong(),
        productId = parcel.readLong(),
        productName = parcel.readString()!!,
        productDescription = parcel.readString(),
        locationCode = parcel.readString()!!,
        accountId = parcel.readString()!!,
        startDate = parcel.readString()!!,
        endDate = parcel.readString()!!,
        nextBillDate = parcel.readString()!!,
        paymentCardId = parcel.readString()!!,
        cancelOnDate = parcel.readString()!!,
        canceledAhead = parcel.readInt() != 0,
        statusReasonId = parcel.readLong(),
        currentStatus = parcel.readString(),
        status = parcel.readString()!!,
        // Count followed by each entry, without per-item null markers
        details = parcel.readInt().let { count ->
            ArrayList<ActiveSubscriptionPaymentDetails>(count).apply {
                // Each entry reads exactly what its own writeToParcel produced, so a count of 2
                // reads two entries back to back, and a count of 0 gives an empty list.
                repeat(count) { add(ActiveSubscriptionPaymentDetails.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(subscriptionId)
        parcel.writeLong(productId)
        parcel.writeString(productName)
        parcel.writeString(productDescription)
        parcel.writeString(locationCode)
        parcel.writeString(accountId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(nextBillDate)
        parcel.writeString(paymentCardId)
        parcel.writeString(cancelOnDate)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (canceledAhead) 1 else 0)
        parcel.writeLong(statusReasonId)
        parcel.writeString(currentStatus)
        parcel.writeString(status)
        // The size goes first so the reader knows how many entries follow before the next field.
        parcel.writeInt(details.size)
        for (item in details) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The Parcelable mechanism looks up a static field named CREATOR to rebuild instances, so the
     * companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<ActiveSubscription> {
        override fun createFromParcel(parcel: Parcel): ActiveSubscription {
            return ActiveSubscription(parcel)
        }

        override fun newArray(size: Int): Array<ActiveSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
