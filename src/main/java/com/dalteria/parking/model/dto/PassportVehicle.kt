/*
 * Holds a vehicle's country, plate and state and passes them through a Parcel as three strings in
 * a fixed order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class PassportVehicle(
    val vehicle_country: String,
    val vehicle_plate: String,
    val vehicle_state: String
) : Parcelable {
    /**
     * Reads back the three strings in the order writeToParcel wrote them. Any !! throws if the
     * parcel holds null in that slot.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(vehicle_country)
            writeString(vehicle_plate)
            writeString(vehicle_state)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PassportVehicle> {
        override fun createFromParcel(parcel: Parcel): PassportVehicle {
            return PassportVehicle(parcel)
        }

        override fun newArray(size: Int): Array<PassportVehicle?> {
            return arrayOfNulls(size)
        }
    }
}
