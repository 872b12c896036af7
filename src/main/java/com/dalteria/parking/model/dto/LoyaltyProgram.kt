/*
 * Parcels its single name as a string and rebuilds the object from it in the Parcel constructor.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgram(
    val name: String
) : Parcelable
{
    // The !! throws if the parcel holds a null string; name is non-null, so writeToParcel never
    // writes one.
    constructor(source: Parcel) : this(source.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoyaltyProgram> {
            override fun createFromParcel(source: Parcel): LoyaltyProgram = LoyaltyProgram(source)
            override fun newArray(size: Int): Array<LoyaltyProgram?> = arrayOfNulls(size)
        }
    }
}
