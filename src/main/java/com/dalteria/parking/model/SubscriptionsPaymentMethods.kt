/*
 * Makes a list of payment items parcelable by writing its size and then each item, and reading the
 * same number of items back in order through PaymentItem's creator.
 */
package com.dalteria.parking.model

import android.os.Parcel
import android.os.Parcelable
import com.dalteria.parking.model.dto.PaymentItem

data class SubscriptionsPaymentMethods(
    val paymentMethods: List<PaymentItem>,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many items to read.
        dest.writeInt(paymentMethods.size)
        for (paymentMethod in paymentMethods) {
            paymentMethod.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionsPaymentMethods> {
        override fun createFromParcel(parcel: Parcel): SubscriptionsPaymentMethods {
            var listSize = parcel.readInt()
            var list = mutableListOf<PaymentItem>()
            // A zero or negative count gives an empty list.
            while (listSize > 0) {
                list.add(
                    PaymentItem.CREATOR.createFromParcel(parcel)
                )
                listSize--
            }
            return SubscriptionsPaymentMethods(list)
        }

        override fun newArray(size: Int): Array<SubscriptionsPaymentMethods?> {
            return arrayOfNulls(size)
        }
    }
}
