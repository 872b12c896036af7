/*
 * Groups one FAQ category with its entries. In a Parcel the category's strings come first, then
 * the entry count, then each entry in list order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FaqsSection(
    @SerializedName("FaqsCategory")
    val faqsCategory: FaqsCategory,
    val faqs : List<FaqElement>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        FaqsCategory.createFromParcel(parcel),
        ArrayList<FaqElement>().apply {
            // A count of 3 drives three createFromParcel calls, each reading exactly what one
            // FaqElement wrote, so this order must match writeToParcel.
            var count = parcel.readInt()
            while (count-- > 0) {
                add(FaqElement.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        faqsCategory.writeToParcel(parcel,flags)
        parcel.writeInt(faqs.size)
        faqs.forEach {
            it.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaqsSection> {
        override fun createFromParcel(parcel: Parcel) = FaqsSection(parcel)
        override fun newArray(size: Int)= arrayOfNulls<FaqsSection>(size)
    }
}
