/*
 * Carries a parking transaction's details as an Android Parcelable so it can be passed between
 * components in a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. Any field that is added, removed or reordered
 * must change in both places together. The CREATOR companion is what the platform calls to rebuild
 * instances and arrays.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class CicoFailedData(
    var id: Int,
    var deviceTypeId: Int,
    var licensePlate: String,
    var licensedState: String,
    var locationCode: String,
    var rateId: Int?,
    var accessCode: String?,
    var eventId: String?,
    var addOnTypeId: Int,
    var grandTotal: Double,
    var quotedRegularPrice: Double,
    var addOnPrice: Double,
    var totalFee: Double,
    var totalPrice: Double,
    var totalTax: Double,
    var totalDiscount: Double,
    var totalRefund: Double,
    var startAt: String,
    var stopAt: String,
    var timeOffset: String,
    var startAtLocal: String,
    var stopAtLocal: String,
    var validationCode: String,
    var validationTypeId: String
) : Parcelable {

    /**
     * Reads values by position, in exactly the order writeToParcel wrote them. The non-null String
     * fields use !!, so a parcel holding null in one of those slots throws a NullPointerException,
     * while accessCode and eventId may stay null. The rateId entry always takes one int flag and,
     * only when that flag is nonzero, a second int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(deviceTypeId)
        parcel.writeString(licensePlate)
        parcel.writeString(licensedState)
        parcel.writeString(locationCode)
        // Presence flag first, then the value when there is one
        val rateId = rateId
        if (rateId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the value only after a 1 flag keeps reader and writer aligned: a null rateId
            // costs one int, and rateId 7 writes 1 then 7.
            parcel.writeInt(rateId)
        }
        // writeString accepts null, so the nullable accessCode and eventId need no presence flag.
        parcel.writeString(accessCode)
        parcel.writeString(eventId)
        parcel.writeInt(addOnTypeId)
        parcel.writeDouble(grandTotal)
        parcel.writeDouble(quotedRegularPrice)
        parcel.writeDouble(addOnPrice)
        parcel.writeDouble(totalFee)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(totalTax)
        parcel.writeDouble(totalDiscount)
        parcel.writeDouble(totalRefund)
        parcel.writeString(startAt)
        parcel.writeString(stopAt)
        parcel.writeString(timeOffset)
        parcel.writeString(startAtLocal)
        parcel.writeString(stopAtLocal)
        parcel.writeString(validationCode)
        parcel.writeString(validationTypeId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CicoFailedData> {
        override fun createFromParcel(parcel: Parcel): CicoFailedData {
            return CicoFailedData(parcel)
        }

        /**
         * Every slot starts as null for the platform to fill.
         */
        override fun newArray(size: Int): Array<CicoFailedData?> {
            return arrayOfNulls(size)
        }
    }
}
