/*
 * Holds a parking lot's feature flags, filled by Gson from JSON and copied through an Android
 * Parcel. Each Boolean travels as an int, 1 or 0, in declaration order; the nullable eventOnly
 * takes an extra presence int, so reader and writer must keep exactly the same sequence.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LotFeatures(
        @field:SerializedName("24hParking")
        val twentyFourHourParking: Boolean,
        val oversize: Boolean,
        val motorcycle: Boolean,
        val indoor: Boolean,
        val valet: Boolean,
        val selfPark: Boolean,
        val parkAndPayByPhone: Boolean,
        val openGateWithPhone: Boolean,
        val eventOnly: Boolean?,
        val electricVehicleCharging: Boolean
) : Parcelable {
    /**
     * Any non-zero int reads as true.
     */
    constructor(source: Parcel) : this(
            0 != source.readInt(),
            0 != source.readInt(),
            0 != source.readInt(),
            0 != source.readInt(),
            0 != source.readInt(),
            0 != source.readInt(),
            0 != source.readInt(),
            0 != source.readInt(),
            if (0 == source.readInt()) null else 0 != source.readInt(),
            0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (twentyFourHourParking) 1 else 0))
        writeInt((if (oversize) 1 else 0))
        writeInt((if (motorcycle) 1 else 0))
        writeInt((if (indoor) 1 else 0))
        writeInt((if (valet) 1 else 0))
        writeInt((if (selfPark) 1 else 0))
        writeInt((if (parkAndPayByPhone) 1 else 0))
        writeInt((if (openGateWithPhone) 1 else 0))
        // Null writes a single 0, false writes 1 then 0, and true writes 1 then 1, matching the
        // constructor's two-step read where a leading 0 stops before reading a value.
        if (eventOnly == null) writeInt(0) else {
            writeInt(1)
            writeInt((if (eventOnly) 1 else 0))
        }
        writeInt((if (electricVehicleCharging) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotFeatures> = object : Parcelable.Creator<LotFeatures> {
            override fun createFromParcel(source: Parcel): LotFeatures = LotFeatures(source)
            override fun newArray(size: Int): Array<LotFeatures?> = arrayOfNulls(size)
        }
    }
}
