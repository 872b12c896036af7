/*
 * Holds a product's id, price and name as strings, written to a Parcel and read back by CREATOR in
 * the same field order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Product(
    val id: String,
    val price: String,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(price)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Product> {
        /**
         * Each read is asserted non-null with !!, so a parcel carrying a null string makes this
         * throw.
         */
        override fun createFromParcel(parcel: Parcel): Product =
            Product(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
