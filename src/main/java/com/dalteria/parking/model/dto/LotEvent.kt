/*
 * Carries one event record as eleven fields and copies it through an Android Parcel so it can be
 * passed between components, for example inside a LotEventData. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so both sides must change together.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class LotEvent(
        var id: String,
        var name: String,
        var start_at: String,
        var stop_at: String,
        var product_id: String,
        var price: String,
        var product_description: String,
        var venue: String,
        var parking_start_at: String?,
        var parking_stop_at: String?,
        var allowExitWhenClosed: Int
) : Parcelable {
    /**
     * The first eight reads use !!, so a parcel holding null for any of those strings throws
     * instead of building an event; only the two parking times may come back null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        writeString(start_at)
        writeString(stop_at)
        writeString(product_id)
        writeString(price)
        writeString(product_description)
        writeString(venue)
        writeString(parking_start_at)
        writeString(parking_stop_at)
        writeInt(allowExitWhenClosed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LotEvent> = object : Parcelable.Creator<LotEvent> {
            override fun createFromParcel(source: Parcel): LotEvent = LotEvent(source)
            override fun newArray(size: Int): Array<LotEvent?> = arrayOfNulls(size)
        }
    }
}
