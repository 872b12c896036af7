/*
 * Holds a parking period type's id and label and lets Android pass it between components through a
 * Parcel: writeToParcel writes both strings, and the nested Creator, exposed as CREATOR, reads
 * them back in the same order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionsParkingPeriodType(
    val parkingPeriodTypeId: String? = null,
    val parkingPeriodType: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match the reads in createFromParcel, or the id and label swap.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(parkingPeriodTypeId)
        out.writeString(parkingPeriodType)
    }

    class Creator : Parcelable.Creator<SubscriptionsParkingPeriodType> {
        override fun createFromParcel(parcel: Parcel): SubscriptionsParkingPeriodType {
            val parkingPeriodTypeId = parcel.readString()
            val parkingPeriodType = parcel.readString()
            return SubscriptionsParkingPeriodType(parkingPeriodTypeId, parkingPeriodType)
        }

        override fun newArray(size: Int): Array<SubscriptionsParkingPeriodType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static Java field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionsParkingPeriodType> = Creator()
    }
}
