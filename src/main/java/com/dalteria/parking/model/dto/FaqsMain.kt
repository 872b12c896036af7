/*
 * Sits at the top of the FAQ data, holding noindex, an optional country, a header and the category
 * sections. All of it is packed into one Parcel, where the header and each section write their own
 * fields inline after the two plain values.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class FaqsMain(val noindex : Int,
                    val country : String?,
                    val header : FaqsHeader,
                    val categories : List<FaqsSection>) : Parcelable {
    /**
     * Country is read without !!, so a null written for it comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),parcel.readString(),
        FaqsHeader.createFromParcel(parcel),
        ArrayList<FaqsSection>().apply {
            // The count written by writeToParcel tells how many sections follow. With 0 the loop
            // is skipped and the list stays empty.
            var count = parcel.readInt()
            while (count-- > 0) {
                add(FaqsSection.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(noindex)
        parcel.writeString(country)
        header.writeToParcel(parcel,flags)
        parcel.writeInt(categories.size)
        categories.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqsMain> {
        override fun createFromParcel(parcel: Parcel) = FaqsMain(parcel)
        override fun newArray(size: Int)= arrayOfNulls<FaqsMain>(size)
    }
}
