/*
 * Holds the features of a parking lot. Gson fills it from JSON, and it is passed between Android
 * components as a Parcelable. writeToParcel writes every field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must change together.
 * Booleans are stored as ints, 1 for true and 0 for false, and any non-zero value reads back as
 * true. Nullable booleans and the payment list are preceded by a 0/1 presence marker.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LotDetailFeatures(
    @field:SerializedName("24hParking")
    val twentyFourHourParking: Boolean,
    val oversize: Boolean,
    val motorcycle: Boolean,
    val indoor: Boolean,
    val valet: Boolean,
    val selfPark: Boolean,
    val reservationsAccepted: Boolean,
    val suv: Boolean,
    val hoursOfOperation:String?,
    val paymentAccepted: List<Payment>?,
    val serviceType:String?,
    val electricVehicleCharging: Boolean,
    val parkAndPayByPhone: Boolean?,
    val openGateWithPhone: Boolean?,
    val optionalFeatures: String?,
    val eventOnly: Boolean?,
    val rtdLocation: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (twentyFourHourParking) 1 else 0)
        parcel.writeInt(if (oversize) 1 else 0)
        parcel.writeInt(if (motorcycle) 1 else 0)
        parcel.writeInt(if (indoor) 1 else 0)
        parcel.writeInt(if (valet) 1 else 0)
        parcel.writeInt(if (selfPark) 1 else 0)
        parcel.writeInt(if (reservationsAccepted) 1 else 0)
        parcel.writeInt(if (suv) 1 else 0)
        // Nullable strings need no marker, because writeString records null itself and readString
        // returns it.
        parcel.writeString(hoursOfOperation)
        // Nullable values are preceded by a 0/1 presence marker
        if (paymentAccepted == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many to read. For two
            // payments the Parcel holds 1, then 2, then each payment's fields inline.
            parcel.writeInt(paymentAccepted.size)
            // Each Payment writes itself and is read back through Payment.CREATOR, so Payment's
            // own write and read order must also agree.
            paymentAccepted.forEach { model ->
                model.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(serviceType)
        parcel.writeInt(if (electricVehicleCharging) 1 else 0)
        // A null value takes one int and a set value takes two. For example, false writes 1 then
        // 0; the reader sees the 1, reads the 0 and yields false.
        if (parkAndPayByPhone == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (parkAndPayByPhone) 1 else 0)
        }
        if (openGateWithPhone == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (openGateWithPhone) 1 else 0)
        }
        parcel.writeString(optionalFeatures)
        if (eventOnly == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (eventOnly) 1 else 0)
        }
        if (rtdLocation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (rtdLocation) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotDetailFeatures> =
            object : Parcelable.Creator<LotDetailFeatures> {
                override fun createFromParcel(parcel: Parcel): LotDetailFeatures {
                    return LotDetailFeatures(
                        twentyFourHourParking = parcel.readInt() != 0,
                        oversize = parcel.readInt() != 0,
                        motorcycle = parcel.readInt() != 0,
                        indoor = parcel.readInt() != 0,
                        valet = parcel.readInt() != 0,
                        selfPark = parcel.readInt() != 0,
                        reservationsAccepted = parcel.readInt() != 0,
                        suv = parcel.readInt() != 0,
                        hoursOfOperation = parcel.readString(),
                        paymentAccepted = if (parcel.readInt() == 0) null else {
                            val count = parcel.readInt()
                            // The list is sized to the written count. A count of 0 gives an empty
                            // list rather than null.
                            ArrayList<Payment>(count).apply {
                                for (i in 0 until count) {
                                    add(Payment.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        serviceType = parcel.readString(),
                        electricVehicleCharging = parcel.readInt() != 0,
                        parkAndPayByPhone = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        openGateWithPhone = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        optionalFeatures = parcel.readString(),
                        eventOnly = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        rtdLocation = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<LotDetailFeatures?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
