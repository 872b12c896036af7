/*
 * Wraps a nullable list of EventInfo so it can be parcelled, writing a presence flag, then a
 * count, then each entry in list order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class EventData(val events: MutableList<EventInfo>?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null list writes only 0, while an empty list writes 1 and then 0, so after a round
        // trip null stays null and empty stays empty.
        if (events == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(events.size)
            for (info in events) {
                info.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventData> = object : Parcelable.Creator<EventData> {
            override fun createFromParcel(source: Parcel): EventData = EventData(
                    if (source.readInt() == 0) null
                    else {
                        val size = source.readInt()
                        // Reads exactly size entries, and each one consumes a single EventInfo's
                        // fields from the shared parcel in write order.
                        ArrayList<EventInfo>(size).apply {
                            for (i in 0 until size) {
                                add(EventInfo.CREATOR.createFromParcel(source))
                            }
                        }
                    }
            )

            override fun newArray(size: Int): Array<EventData?> = arrayOfNulls(size)
        }
    }
}
