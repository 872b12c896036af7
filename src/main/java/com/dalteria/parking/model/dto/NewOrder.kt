/*
 * Models a placed order, with its reservations, lot, images and local dates, as a Parcelable. It
 * also answers timing questions such as whether the order is current, future or past, and how long
 * until it expires. Timestamps are kept as strings and parsed on demand with LOCAL_FORMATTER. The
 * UTC checks use the first reservation's start and stop values, and the local checks use
 * localDates. Each nested type writes its fields in a fixed order, and its Creator reads them back
 * in that order. The outer writeToParcel embeds the nested records in place.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Current [DateTime] in the [DateTimeZone.UTC] time zone, created anew on each access.
 */
val NOW_IN_UTC: DateTime get() = DateTime(DateTimeZone.UTC)

/**
 * Joda date-time parser for timestamps with microseconds, keeping the parsed offset.
 */
val PARSER_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSSSSS").withOffsetParsed()

/**
 * Expects text such as yyyy-MM-dd'T'HH:mm:ss followed by a numeric offset like -0500.
 * withOffsetParsed keeps that offset (-05:00) as the zone of the returned DateTime, instead of
 * converting it to the default zone.
 */
val LOCAL_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withOffsetParsed()

data class NewOrder(
    val id: Long,
    val orderType: OrderType,
    val workflowState: String,
    val apiUserId: Long,
    val grandTotal: Double,
    val reservations: List<Reservation>,
    val totalFee: Double,
    val totalPrice: Double,
    val totalTax: Double,
    val totalRefund: Double,
    val completedAt: String,
    val createdAt: String,
    val updatedAt: String,
    val hash: String,
    val lot: LotDetail,
    val images: List<Image>?,
    val localDates: LocalDates,
    val errors: List<String>?
) : Parcelable {
    // One reservation within an order. The strings marked non-null are read back with !!, so a
    // null written in their place makes reading throw. Only barcode may be null.
    data class Reservation (
        val workflowState: String,
        val id: String,
        val earlyFee: Double,
        val overageFee: Double,
        val orderTotal: Double,
        val earlyDuration: Long,
        val overageDuration: Long,
        val vehiclePlate: String,
        val vehicleState: String,
        val licenseUnknown: Boolean,
        val isEarlyBird: Boolean,
        val startAt: String,
        val stopAt: String,
        val createdAt: String,
        val updatedAt: String,
        val barcode: String?
    ):Parcelable{
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(workflowState)
                writeString(id)
                writeDouble(earlyFee)
                writeDouble(overageFee)
                writeDouble(orderTotal)
                writeLong(earlyDuration)
                writeLong(overageDuration)
                writeString(vehiclePlate)
                writeString(vehicleState)
                // Booleans travel as 1 or 0. The creator treats any nonzero int as true.
                writeInt(if (licenseUnknown) 1 else 0)
                writeInt(if (isEarlyBird) 1 else 0)
                writeString(startAt)
                writeString(stopAt)
                writeString(createdAt)
                writeString(updatedAt)
                writeString(barcode)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Reservation> = Creator()
        }

        class Creator : Parcelable.Creator<Reservation> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                 // Reads in exactly the order writeToParcel writes: two strings, three doubles,
                 // two longs, two strings, two flag ints, then five strings.
                 Reservation(
                     workflowState = readString()!!,
                     id = readString()!!,
                     earlyFee = readDouble(),
                     overageFee = readDouble(),
                     orderTotal = readDouble(),
                     earlyDuration = readLong(),
                     overageDuration = readLong(),
                     vehiclePlate = readString()!!,
                     vehicleState = readString()!!,
                     licenseUnknown = readInt() != 0,
                     isEarlyBird = readInt() != 0,
                     startAt = readString()!!,
                     stopAt = readString()!!,
                     createdAt = readString()!!,
                     updatedAt = readString()!!,
                     barcode = readString()
                 )
            }

            override fun newArray(size: Int) = arrayOfNulls<Reservation>(size)

        }
    }

    // Local start and stop texts, their timestamps and a timezone for one order. Every string is
    // non-null, and the creator reads them with !!.
    data class LocalDates(
            val order_id: Long,
            val start_at_local: String,
            val start_at_timestamp: Long,
            val stop_at_local: String,
            val stop_at_timestamp: Long,
            val local_timezone: String
    ): Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run{
                writeLong(order_id)
                writeString(start_at_local)
                writeLong(start_at_timestamp)
                writeString(stop_at_local)
                writeLong(stop_at_timestamp)
                writeString(local_timezone)
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<LocalDates> = Creator()
        }

        class Creator : Parcelable.Creator<LocalDates> {
            override fun createFromParcel(parcel: Parcel)= LocalDates(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<LocalDates>(size)

        }
    }

    // Uses only the first reservation, so an empty list throws IndexOutOfBoundsException. The
    // result carries whatever offset startAt contains, not necessarily UTC.
    fun getStartDateTimeUTC(): DateTime {
        return LOCAL_FORMATTER.parseDateTime(
            reservations[0].startAt
        )
    }

    // Parses the local start text. The returned DateTime keeps the offset written in that text.
    fun getStartDateTimeLocal(): DateTime {
        return LOCAL_FORMATTER.parseDateTime(
            localDates!!.start_at_local
        )
    }

    fun getEndDateTimeUTC(): DateTime {
        return LOCAL_FORMATTER.parseDateTime(reservations[0].stopAt)
    }

    fun getEndDateTimeLocal(): DateTime {

        return LOCAL_FORMATTER.parseDateTime(localDates!!.stop_at_local)
    }

    // The zone of the result comes from the offset inside createdAt.
    fun getCreationLocalDateTime() : DateTime {
        return LOCAL_FORMATTER.parseDateTime(
                createdAt
        )
    }
    // toLocalDateTime drops the parsed offset and keeps the wall-clock fields exactly as written
    // in createdAt.
    fun getCreatedAtLocal() : LocalDateTime {
        return LOCAL_FORMATTER.parseDateTime(
            createdAt
        ).toLocalDateTime()
    }
    // Measures from now, taken in the end time's own zone, to the local end. The result is
    // positive while time remains and negative once the end has passed. For example, an end 30
    // minutes ago gives -30.
    fun getMinutesToExpiration(): Minutes {
        return getEndDateTimeLocal().run { Minutes.minutesBetween(DateTime.now(zone), this) }
    }

    override fun describeContents()= 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run{
            writeLong(id)
            // The enum is stored by name. The creator restores it with valueOf, which throws
            // IllegalArgumentException for a name that matches no constant.
            writeString(orderType.name)
            writeString(workflowState)
            writeLong(apiUserId)
            writeDouble(grandTotal)
            // The count comes before the items so the creator can build a list of exactly that
            // size.
            writeInt(reservations.size)
            reservations.forEach{ it.writeToParcel(out, flags) }
            writeDouble(totalFee)
            writeDouble(totalPrice)
            writeDouble(totalTax)
            writeDouble(totalRefund)
            writeString(completedAt)
            writeString(createdAt)
            writeString(updatedAt)
            writeString(hash)
            // The lot is written in place by LotDetail itself. The creator reads it back with
            // LotDetail.CREATOR at this same position.
            lot.writeToParcel(out,flags)
            // presence flag for the nullable image list, then its size and items
            when(images){
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(images!!.size)
                    images!!.forEach{ it.writeToParcel(out, flags) }
                }
            }
            // writeStringList writes a length marker that lets createStringArrayList return null
            // for a null list and an empty list for an empty one.
            localDates.writeToParcel(out,flags)
            writeStringList(errors)
        }



    }
    // True only when workflowState is "finished" (in any letter case) and the first reservation's
    // stop time is still ahead.
    fun isCurrent() = isFinishedState() && getReservationHasNotEnded()

    // Compares instants, so the UTC zone of now does not change the result against an end that
    // carries another offset.
    fun isAfter() = NOW_IN_UTC.isAfter(getEndDateTimeUTC())

    fun isFuture() = getStartDateTimeUTC().isAfter(NOW_IN_UTC)
    fun getReservationHasNotEnded() = getEndDateTimeUTC().isAfter(NOW_IN_UTC)

    fun isFinishedState() = workflowState.equals("finished", ignoreCase = true)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NewOrder> = Creator()
    }

    class Creator : Parcelable.Creator<NewOrder> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads follow writeToParcel field by field. Any shift in order misreads every later
            // field.
            NewOrder(
                     id= readLong(),
                     orderType= OrderType.valueOf(readString()!!),
                     workflowState = readString()!!,
                     apiUserId = readLong(),
                     grandTotal = readDouble(),
                     reservations = List(readInt()) { Reservation.CREATOR.createFromParcel(parcel) },
                     totalFee = readDouble(),
                     totalPrice = readDouble(),
                     totalTax = readDouble(),
                     totalRefund = readDouble(),
                     completedAt = readString()!!,
                     createdAt = readString()!!,
                     updatedAt = readString()!!,
                     hash = readString()!!,
                     lot = LotDetail.CREATOR.createFromParcel(parcel),
                     images = when (readInt()) {
                         // A 0 flag restores null. Any other flag is followed by a count and that
                         // many images.
                         0 -> null
                         else -> List(readInt())
                         {
                             Image.CREATOR.createFromParcel(parcel)
                         }
                     },
                     localDates = LocalDates.CREATOR.createFromParcel(parcel),
                     errors = createStringArrayList()
            )

        }

        override fun newArray(size: Int) = arrayOfNulls<NewOrder>(size)

    }
}
