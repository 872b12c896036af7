/*
 * Holds one FAQ entry, with every field stored as a string. It parcels the entry by writing all
 * ten fields in declaration order and reading them back in that same order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Faq(val id: String,
                  val question: String,
                  val answer: String,
                  val order: String,
                  val votes: String?,
                  val category: String,
                  val rating: String?,
                  val site_id: String,
                  val created: String,
                  val modified: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(question)
        writeString(answer)
        writeString(order)
        // votes and rating are the only nullable fields, and writeString accepts null, so they
        // pass through a round trip unchanged.
        writeString(votes)
        writeString(category)
        writeString(rating)
        writeString(site_id)
        writeString(created)
        writeString(modified)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Faq> = object : Parcelable.Creator<Faq> {
            // Each read must line up with the write order. The two nullable fields skip !!, while
            // a null in any other position throws NullPointerException here.
            override fun createFromParcel(source: Parcel): Faq = Faq(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<Faq?> = arrayOfNulls(size)
        }
    }
}
