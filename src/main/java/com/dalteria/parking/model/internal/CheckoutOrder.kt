/*
 * Holds a placed order's id, hash and start and stop times as raw strings, parsing the times only
 * when asked, and lets Android pass it between components as a Parcelable.
 */
package com.dalteria.parking.model.internal

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Expects year-month-day hours:minutes:seconds with six fractional digits, read as UTC.
 */
private val FORMATTER = DateTimeFormat
        .forPattern("yyyy-MM-dd HH:mm:ss.SSSSSS")
        .withZoneUTC()

data class CheckoutOrder(
        val orderId: String,
        val hash: String,
        val rawStartDateTime: String,
        val rawStopDateTime: String) : Parcelable {

    // Parsed again on each access, so a malformed raw string throws here rather than at
    // construction.
    val startDateTime: DateTime get() = FORMATTER.parseDateTime(rawStartDateTime)
    val stopDateTime: DateTime get() = FORMATTER.parseDateTime(rawStopDateTime)

    override fun describeContents() = 0

    // The write order must match the read order in createFromParcel.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(hash)
        out.writeString(rawStartDateTime)
        out.writeString(rawStopDateTime)
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<CheckoutOrder> = object : Parcelable.Creator<CheckoutOrder> {
            override fun newArray(size: Int) = arrayOfNulls<CheckoutOrder>(size)

            override fun createFromParcel(parcel: Parcel)
                    = CheckoutOrder(
                    orderId = parcel.readString()!!,
                    hash = parcel.readString()!!,
                    rawStartDateTime = parcel.readString()!!,
                    rawStopDateTime = parcel.readString()!!)
        }
    }
}
