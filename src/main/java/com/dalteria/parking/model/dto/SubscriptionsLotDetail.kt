/*
 * Makes a list of lots Parcelable by writing its size, then each lot, and reading them back in
 * that same order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionsLotDetail(val lots: List<Lot>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(lots.size)
        lots.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubscriptionsLotDetail> {
            override fun createFromParcel(parcel: Parcel) =
                SubscriptionsLotDetail(mutableListOf<Lot>().apply {
                    // The size is read first to know how many lots follow, so an empty list
                    // round-trips as a zero count and no lots.
                    repeat(parcel.readInt()) { add(Lot.CREATOR.createFromParcel(parcel)) }
                })

            override fun newArray(size: Int) = arrayOfNulls<SubscriptionsLotDetail>(size)
        }
    }
}
