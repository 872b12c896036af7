/*
 * Groups an event with its venue and product, parcels the three back to back in a fixed order, and
 * flattens them into a LotEvent.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class EventInfo(val event: Event, val venue: Venue, val product: Product) : Parcelable {

    /**
     * When formattedDate is null, the two date strings become empty while the last two date
     * arguments stay null. Each space in the stop value becomes T, so a date and time separated by
     * a space come out joined by T.
     */
    fun toLotEvent(): LotEvent = LotEvent(
            event.id ?: "",
            event.title ?: "",
            event.formattedDate?.startAtymdTHi ?: "",
            event.formattedDate?.stoptAtYmdHi?.replace(" ", "T") ?: "",
            product.id,
            product.price,
            product.name,
            venue.title,
            event.formattedDate?.startAtYmdHi,
            event.formattedDate?.stoptAtYmdHi,
            event.allowExitWhenClosed
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        event.writeToParcel(dest, flags)
        venue.writeToParcel(dest, flags)
        product.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventInfo> = object : Parcelable.Creator<EventInfo> {
            // Event, venue and product are read in the same order writeToParcel wrote them, and
            // each CREATOR consumes only its own fields.
            override fun createFromParcel(source: Parcel): EventInfo = EventInfo(
                    Event.CREATOR.createFromParcel(source),
                    Venue.CREATOR.createFromParcel(source),
                    Product.CREATOR.createFromParcel(source)
            )

            override fun newArray(size: Int): Array<EventInfo?> = arrayOfNulls(size)
        }
    }
}
