/*
 * Wraps a list of LotEvent so the whole list can go into one Parcel, leaving each element to
 * LotEvent's own parcel code.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class LotEventData(
        val events: List<LotEvent>
) : Parcelable {
    // The list is written as a count followed by each event's own parcel data
    constructor(source: Parcel) : this(
            source.readInt().let { size ->
                ArrayList<LotEvent>(size).apply {
                    // A leading count of 2 calls LotEvent.CREATOR twice, each call consuming one
                    // event's eleven values in turn; a count of 0 yields an empty list.
                    repeat(size) { add(LotEvent.CREATOR.createFromParcel(source)) }
                }
            }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(events.size)
        events.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LotEventData> = object : Parcelable.Creator<LotEventData> {
            override fun createFromParcel(source: Parcel): LotEventData = LotEventData(source)
            override fun newArray(size: Int): Array<LotEventData?> = arrayOfNulls(size)
        }
    }
}
