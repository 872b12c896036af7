/*
 * Holds one vehicle record and lets Android pass it through a Parcel field by field. The Parcel
 * constructor reads values in exactly the order writeToParcel writes them, and CREATOR hands each
 * parcel to that constructor. Any field added or moved must change in both places at the same
 * position, or later fields will read the wrong bytes.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Vehicle(
    val id: String,
    val vehicleType: String,
    var licensePlate: String,
    var licensedState: String?,
    val alias: String?,
    val isMonthlyOptIn: Boolean,
    val isDefault: Boolean,
    val monthlyType: String?,
    val activeLocations: List<String>?,
    var autoChargeConsent: Boolean? = false,
    var optInOverride: Boolean? = false,
    var smsPlateConsent: Boolean? = false,
    var licenseUnknown: Boolean? = false
) : Parcelable {
    /**
     * The !! on the first three strings throws if a null was written in those slots. Each nullable
     * Boolean takes two ints, a presence flag and then the value: a flag of 0 gives null, and 1
     * followed by 1 gives true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(vehicleType)
        parcel.writeString(licensePlate)
        parcel.writeString(licensedState)
        parcel.writeString(alias)
        parcel.writeInt(if (isMonthlyOptIn) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        parcel.writeString(monthlyType)
        parcel.writeStringList(activeLocations)
        // A presence flag goes before each nullable Boolean so that null survives the trip: null
        // writes only 0, and false writes 1 then 0.
        if (autoChargeConsent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (autoChargeConsent!!) 1 else 0)
        } else
            parcel.writeInt(0)
        if (optInOverride != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (optInOverride!!) 1 else 0)
        } else
            parcel.writeInt(0)
        if (smsPlateConsent != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (smsPlateConsent!!) 1 else 0)
        } else
            parcel.writeInt(0)
        if (licenseUnknown != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (licenseUnknown!!) 1 else 0)
        } else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable reading looks up CREATOR to rebuild Vehicle instances; newArray returns nulls for
     * the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Vehicle> {
        override fun createFromParcel(parcel: Parcel): Vehicle {
            return Vehicle(parcel)
        }

        override fun newArray(size: Int): Array<Vehicle?> {
            return arrayOfNulls(size)
        }
    }
}
