/*
 * Image with src and alt text that can travel in a Parcel, written and read in that order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Image(val src: String, val alt: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(src)
        out.writeString(alt)
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            // The !! operator throws if either string read back is null.
            return Image(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
