/*
 * Carries one parking session between Android components by flattening it into a Parcel and
 * rebuilding it field by field in the same sequence. The nested zone, vehicle and fee objects have
 * no slot of their own. Each one's fields sit inline in the same stream.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class PassportSessionValue(
    val id: String,
    val reference_id: String,
    val account_id: String,
    val start_time: String,
    val end_time: String,
    val duration: Int,
    val zone: PassportLotDetail,
    val space_number: String,
    val vehicle: PassportVehicle,
    val status: String,
    val total_fees: TotalFees,
    val receipt_email: String
) : Parcelable {
    /**
     * Reads slots in exactly the order writeToParcel writes them. Each !! throws if a string slot
     * holds null, and reordering either side shifts every later read onto the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        PassportLotDetail.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        PassportVehicle.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        TotalFees.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    /**
     * Nested objects are written inline rather than as tagged Parcelables, which is why the
     * constructor reads them by calling each CREATOR directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(reference_id)
            writeString(account_id)
            writeString(start_time)
            writeString(end_time)
            writeInt(duration)
            zone.writeToParcel(this, flags)
            writeString(space_number)
            vehicle.writeToParcel(this, flags)
            writeString(status)
            total_fees.writeToParcel(this, flags)
            writeString(receipt_email)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion compiles to the static CREATOR field that Android's
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<PassportSessionValue> {
        override fun createFromParcel(parcel: Parcel): PassportSessionValue {
            return PassportSessionValue(parcel)
        }

        override fun newArray(size: Int): Array<PassportSessionValue?> {
            return arrayOfNulls(size)
        }
    }
}
