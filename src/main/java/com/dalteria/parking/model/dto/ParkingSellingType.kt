package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains information about a parking selling type.
 *
 * @property [id] an identifier for this selling type, if any.
 * @property name the name of this selling type.
 * @property vendor an identifier of the vendor of this selling type, if any.
 * @property [proximity] a proximity value, if any.
 */
data class ParkingSellingType(val id: String?, val name: String, val vendor: String?, val proximity: Double?) : Parcelable {
    companion object {
        // Parcelable support
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingSellingType> = object : Parcelable.Creator<ParkingSellingType> {
            // Field order must match writeToParcel. name is read with !! since it is never written
            // as null.
            override fun createFromParcel(parcel: Parcel): ParkingSellingType =
                ParkingSellingType(parcel.readString(), parcel.readString()!!, parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble())

            override fun newArray(size: Int): Array<ParkingSellingType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(vendor)
        // A 0/1 marker precedes the double so null survives the parcel. createFromParcel reads the
        // double only when the marker is non-zero.
        if (proximity == null) out.writeInt(0) else { out.writeInt(1); out.writeDouble(proximity) }
    }
}
