/*
 * Lets an operator's email, name and phone travel through Android Parcels: writeToParcel writes
 * the three strings and Creator reads them back in the same order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Operator(val email: String, val name: String, val phone: String): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(name)
        out.writeString(phone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Operator> = Creator()
    }

    class Creator : Parcelable.Creator<Operator> {
        override fun createFromParcel(parcel: Parcel): Operator {
            // Reads in the written order; !! throws NullPointerException if any read returns null.
            return Operator(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out Operator?> {
            return arrayOfNulls<Operator>(size)
        }
    }
}
