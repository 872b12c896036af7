/*
 * Holds an order and its nested entries, price breakdown and reservations as immutable values that
 * Android can flatten into a Parcel and rebuild. writeToParcel emits fields in a fixed sequence,
 * and each CREATOR reads them back in exactly that sequence, so any field change must be made on
 * both sides at once. Lists are written as a count followed by each element's own writeToParcel
 * output. Nullable numbers, the nested breakdown and the reservation list sit behind a 0/1
 * presence int, while nullable strings rely on writeString's own null handling.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameter order matters because createFromParcel passes all fifteen values positionally.
 */
data class OpenOrder(
        val orderType: String,
        val deviceType: String,
        val entry: List<Entry>,
        val workflowState: String? = null,
        val reservationToken: String? = null,
        val grandTotal: Double? = null,
        val totalFee: Double? = null,
        val totalPrice: Double? = null,
        val totalTax: Double? = null,
        val totalDiscount: Double? = null,
        val priceBreakDown: PriceBreakDown? = null,
        val createdAt: String? = null,
        val updatedAt: String? = null,
        val id: Long? = null,
        val reservation: List<Reservation>? = null
) : Parcelable {

    /**
     * For example, an order with two entries and a null grandTotal writes orderType, deviceType,
     * 2, three strings per entry, workflowState, reservationToken, then 0 with no double before
     * moving on to totalFee.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(orderType)
        parcel.writeString(deviceType)
        // The count goes first so the reader knows how many entries to rebuild; an empty list
        // writes 0 and no elements.
        parcel.writeInt(entry.size)
        entry.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(workflowState)
        parcel.writeString(reservationToken)
        // A primitive double cannot carry null, so a 0 flag means absent and a 1 flag is followed
        // by the value.
        if (grandTotal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(grandTotal)
        }
        if (totalFee == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalFee)
        }
        if (totalPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
        if (totalTax == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalTax)
        }
        if (totalDiscount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(totalDiscount)
        }
        if (priceBreakDown == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The breakdown's five doubles are written inline rather than as a separate
            // parcelable, so the reader calls PriceBreakDown.CREATOR directly after seeing flag 1.
            priceBreakDown.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // Writing the flag and the size separately keeps null apart from empty: null writes 0,
        // while an empty list writes 1 then 0.
        if (reservation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(reservation.size)
            reservation.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Zero marks the contents as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework rebuilds parcelables through a static field named CREATOR, which a companion
     * object of that name provides.
     */
    companion object CREATOR : Parcelable.Creator<OpenOrder> {
        override fun createFromParcel(parcel: android.os.Parcel): OpenOrder {
            // The !! assertions throw if a null string appears where a required field is expected,
            // which also happens when the read order has drifted from the write order.
            val orderType = parcel.readString()!!
            val deviceType = parcel.readString()!!
            val entrySize = parcel.readInt()
            // The list is pre-sized to the written count; a count of 0 yields an empty list.
            val entry = ArrayList<Entry>(entrySize)
            for (i in 0 until entrySize) {
                entry.add(Entry.CREATOR.createFromParcel(parcel))
            }
            val workflowState = parcel.readString()
            val reservationToken = parcel.readString()
            // Nullable values are preceded by a 0/1 presence flag
            val grandTotal = if (parcel.readInt() == 0) null else parcel.readDouble()
            val totalFee = if (parcel.readInt() == 0) null else parcel.readDouble()
            val totalPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val totalTax = if (parcel.readInt() == 0) null else parcel.readDouble()
            val totalDiscount = if (parcel.readInt() == 0) null else parcel.readDouble()
            // Reads the nested breakdown inline, mirroring how writeToParcel wrote it without its
            // own wrapper.
            val priceBreakDown = if (parcel.readInt() == 0) null else PriceBreakDown.CREATOR.createFromParcel(parcel)
            val createdAt = parcel.readString()
            val updatedAt = parcel.readString()
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            // A 0 flag yields null without reading a size, matching writeToParcel, which writes
            // nothing more for a null list.
            val reservation = if (parcel.readInt() == 0) null else {
                val reservationSize = parcel.readInt()
                val list = ArrayList<Reservation>(reservationSize)
                for (i in 0 until reservationSize) {
                    list.add(Reservation.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Arguments follow the constructor's declaration order, not the read order; here the
            // two happen to coincide.
            return OpenOrder(orderType, deviceType, entry, workflowState, reservationToken, grandTotal, totalFee,
                    totalPrice, totalTax, totalDiscount, priceBreakDown, createdAt, updatedAt, id, reservation)
        }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OpenOrder?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One ordered location line with three required strings; quantity is kept as a string, not a
     * number.
     */
    data class Entry(
            val locationCode: String,
            val startAt: String,
            val quantity: String
    ) : Parcelable {

        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            parcel.writeString(locationCode)
            parcel.writeString(startAt)
            parcel.writeString(quantity)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Entry> {
            /**
             * Reads the three strings in write order, asserting each to be non-null.
             */
            override fun createFromParcel(parcel: android.os.Parcel): Entry {
                return Entry(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Entry?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All five amounts are required, so they are written and read with no presence flags.
     */
    data class PriceBreakDown(
            val totalPrice: Double,
            val quotedPrice: Double,
            val quotedRegularPrice: Double,
            val addOnPrice: Double,
            val basePrice: Double
    ) : Parcelable {

        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            parcel.writeDouble(totalPrice)
            parcel.writeDouble(quotedPrice)
            parcel.writeDouble(quotedRegularPrice)
            parcel.writeDouble(addOnPrice)
            parcel.writeDouble(basePrice)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PriceBreakDown> {
            override fun createFromParcel(parcel: android.os.Parcel): PriceBreakDown {
                return PriceBreakDown(
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readDouble())
            }

            override fun newArray(size: Int): Array<PriceBreakDown?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A reservation's required fields; id is a long placed between strings, so both sides must
     * keep it in second position.
     */
    data class Reservation(
            val workflowState: String,
            val id: Long,
            val locationCode: String,
            val productCode: String,
            val startAt: String,
            val stopAt: String,
            val startAtLocal: String,
            val stopAtLocal: String
    ) : Parcelable {

        override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
            parcel.writeString(workflowState)
            parcel.writeLong(id)
            parcel.writeString(locationCode)
            parcel.writeString(productCode)
            parcel.writeString(startAt)
            parcel.writeString(stopAt)
            parcel.writeString(startAtLocal)
            parcel.writeString(stopAtLocal)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Reservation> {
            /**
             * The single readLong must stay second, matching writeToParcel, or every later string
             * would be read from the wrong bytes.
             */
            override fun createFromParcel(parcel: android.os.Parcel): Reservation {
                return Reservation(
                        parcel.readString()!!,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Reservation?> {
                return arrayOfNulls(size)
            }
        }
    }

}
