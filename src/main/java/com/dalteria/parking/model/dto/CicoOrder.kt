/*
 * Wraps one CicoFailedData so it can be passed as a Parcelable, adding nothing of its own to the
 * parcel. Writing is handed to the wrapped value, and reading is handed to CicoFailedData.CREATOR.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class CicoOrder(var value: CicoFailedData) : Parcelable {
    /**
     * The parcel holds only the wrapped value's fields, so any field added here must be written
     * after value and read after it here.
     */
    constructor(parcel: Parcel) : this(
        CicoFailedData.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        value.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CicoOrder> {
            override fun createFromParcel(parcel: Parcel): CicoOrder {
                return CicoOrder(parcel)
            }

            override fun newArray(size: Int): Array<CicoOrder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
