/*
 * Event data that Android can pass through a Parcel: writeToParcel writes its fields in a fixed
 * order, and CREATOR rebuilds them in that same order, with the optional formatted date framed by
 * a presence flag.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Event(val id: String,
                 val title: String,
                 @field:SerializedName("formatted_dates") val formattedDate: FormattedDate?,
                 val parking_start_at: String,
                 val parking_stop_at: String,
                 val startAt: String,
                 val stopAt: String,
                 val allowExitWhenClosed: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title)
        // A 0 or 1 flag records whether a FormattedDate follows, because a null cannot be written
        // as a nested object; the reader checks this flag before reading any date fields.
        if (formattedDate == null) {
            writeInt(0)
        } else {
            writeInt(1)
            formattedDate.writeToParcel(dest, flags)
        }
        writeString(parking_start_at)
        writeString(parking_stop_at)
        writeString(startAt)
        writeString(stopAt)
        writeInt(allowExitWhenClosed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            // Reads must follow writeToParcel's order; when the flag is 0, no FormattedDate fields
            // are consumed, so the next string read is parking_start_at.
            override fun createFromParcel(source: Parcel): Event = Event(
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else FormattedDate.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()
            )

            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }
}
