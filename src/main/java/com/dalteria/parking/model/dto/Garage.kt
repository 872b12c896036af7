/*
 * Holds one parking location from JSON, with Gson mapping the locationName and locationCode keys
 * onto name and zoneId. It flattens itself into an Android Parcel and back field by field in one
 * fixed order, so the parcel carries no field names.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Garage(
        @SerializedName("locationName") val name: String?,
        val longitude: Double,
        val latitude: Double,
        val street: String?,
        val city: String?,
        val state: String?,
        val zipCode: String?,
        val distance: Float,
        val vendorName: String,
        @SerializedName("locationCode") val zoneId: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order and types here must match createFromParcel exactly; swapping longitude and latitude on
     * one side would still parse, since both are doubles, but would silently exchange the
     * coordinates.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeDouble(longitude)
        out.writeDouble(latitude)
        out.writeString(street)
        out.writeString(city)
        out.writeString(state)
        out.writeString(zipCode)
        out.writeFloat(distance)
        out.writeString(vendorName)
        out.writeString(zoneId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Garage> = object : Parcelable.Creator<Garage> {
            override fun createFromParcel(`in`: Parcel): Garage {
                // The name and address strings may come back null, while vendorName and zoneId are
                // asserted non-null and throw if absent.
                return Garage(
                        `in`.readString(), `in`.readDouble(), `in`.readDouble(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(), `in`.readFloat(), `in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<Garage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
