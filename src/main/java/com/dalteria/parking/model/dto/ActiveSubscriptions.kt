/*
 * Wraps a list of ActiveSubscription objects as a Parcelable, written as an Int count followed by
 * each subscription's own parcel data.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class ActiveSubscriptions(val subscriptions: List<ActiveSubscription>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(subscriptions.size)
        subscriptions.forEach {
            it.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ActiveSubscriptions> {
        override fun createFromParcel(parcel: Parcel): ActiveSubscriptions {
            val subscriptions = mutableListOf<ActiveSubscription>()
            val size = parcel.readInt()
            // Reads exactly the number of entries given by the size prefix; a size of 0 produces
            // an empty list.
            for (i in 0 until size) {
                subscriptions.add(ActiveSubscription.CREATOR.createFromParcel(parcel))
            }

            return ActiveSubscriptions(subscriptions)
        }

        override fun newArray(size: Int): Array<ActiveSubscriptions?> {
            return arrayOfNulls(size)
        }
    }

}
