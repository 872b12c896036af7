/*
 * Models an order's parking session as received strings and derives date and time values from them
 * on every access; nothing is cached. The expiration getters parse sessionStopAtLocal and compare
 * it with the current time in the zone parsed from that string. Many getters read reservations[0],
 * so an empty reservations list makes them throw. expirationToString combines the day, hour and
 * minute getters into text taken from plural resources.
 */
package com.dalteria.parking.model.dto

import android.content.Context
import com.dalteria.parking.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Minutes
import org.joda.time.Period
import org.joda.time.Seconds
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Z reads a numeric offset such as -0500, and withOffsetParsed keeps that offset as the zone of
 * the result instead of converting to the default zone.
 */
private val SESSION_DATE_FORMATTER: DateTimeFormatter
        = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withOffsetParsed()

data class OrderSession(
    val id: String,
    val reservations: List<Reservation>,
    val payments: List<Payment>,
    val orderHash: String,
    val maxParkingExtensionTime: ParkingTime,
    val sessionStartAtLocal: String,
    val sessionStopAtLocal: String,
    val updatedAt: String,
    val eventOnly: Boolean,
    val lineItems: List<LineItem>
) {

    // Returns only the minutes field of the period, not the total minutes. For example, 2 hours 15
    // minutes left gives 15, and the value is negative once the stop time has passed.
    val minutesToExpiration: Int
        get() {
            val date = sessionStopAtLocalDateTime
            return Period(DateTime.now(date.zone), date).minutes
        }

    // Also a single field of the period: with 1 day 3 hours left this gives 3, which lets
    // expirationToString pair it with the whole day count.
    val hoursToExpiration: Int
        get() {
            val date = sessionStopAtLocalDateTime
            return Period(DateTime.now(date.zone), date).hours
        }

    // A stop time exactly equal to now does not count as expired.
    val hasExpired: Boolean
        get() {
            val date = sessionStopAtLocalDateTime
            return date.isBefore(DateTime.now(date.zone))
        }

    // Counts whole days, truncated, from now to the stop time, so 1 day 23 hours gives 1.
    val daysToExpiration: Int
        get() {
            val date = sessionStopAtLocalDateTime
            return Days.daysBetween(DateTime.now(date.zone), date).days
        }

    // These four getters read the first reservation only.
    val startDateTimeLocal: DateTime
        get() = SESSION_DATE_FORMATTER.parseDateTime(reservations[0].startAtLocal)

    val endDateTimeLocal: DateTime
        get() = SESSION_DATE_FORMATTER.parseDateTime(reservations[0].stopAtLocal)

    val startDateTimeUTC: DateTime
        get() = LOCAL_FORMATTER.parseDateTime(reservations[0].startAt)

    val endDateTimeUTC: DateTime
        get() = LOCAL_FORMATTER.parseDateTime(reservations[0].stopAt)

    // Every expiration getter starts from this value, so the format of sessionStopAtLocal has to
    // match LOCAL_FORMATTER.
    val sessionStopAtLocalDateTime: DateTime
        get() = LOCAL_FORMATTER.parseDateTime(sessionStopAtLocal)

    val updatedAtAtLocalDateTime: DateTime
        get() = LOCAL_FORMATTER.parseDateTime(updatedAt)

    // Session stop time followed by the zone abbreviation of the first reservation
    val endsWithTimeZone: String
        get() = sessionStopAtLocalDateTime.toString("M/d hh:mma") + " " + reservations[0].timezoneAbbreviation

    // True only when the start is strictly after NOW_IN_UTC.
    val isFuture: Boolean
        get() = startDateTimeUTC.isAfter(NOW_IN_UTC)

    // A session whose start is after NOW_IN_UTC counts as inactive; otherwise it is active while
    // its end is after NOW_IN_UTC.
    val isActive: Boolean
        get() = checkActive(endDateTimeUTC)

    // Positive when updatedAt lies in the past, measured in the zone parsed from updatedAt.
    val secondsSinceLastModification: Int
        get() {
            val date = updatedAtAtLocalDateTime
            return Seconds.secondsBetween(date, DateTime.now(date.zone)).seconds
        }

    // Joda's forID accepts region IDs or offsets such as +05:00 and throws
    // IllegalArgumentException for an unrecognised timeOffset.
    val dateTimeZone: DateTimeZone
        get() = DateTimeZone.forID(reservations[0].timeOffset)

    data class Reservation(
        val workflowState: String,
        val id: Long,
        val orderTotal: Double,
        val vehiclePlate: String,
        val vehicleState: String,
        val locationCode: String,
        val productCode: String,
        val startAt: String,
        val stopAt: String,
        val startAtLocal: String,
        val stopAtLocal: String,
        val timeUntilStop: TimeUntilStop,
        val locationName: String,
        val facilityAddress: String,
        val phone: String?,
        val entrance: String?,
        val timezoneAbbreviation: String,
        val timeOffset: String,
        val licenseUnknown: Boolean
    ) {

        // Unlike the session getter, this returns the total minutes until this reservation's stop,
        // so 2 hours 15 minutes gives 135.
        val minutesToExpiration: Minutes
            get() {
                val date = stopAtLocalDateTime
                return Minutes.minutesBetween(DateTime.now(date.zone), date)
            }

        val stopAtLocalDateTime: DateTime
            get() = SESSION_DATE_FORMATTER.parseDateTime(stopAtLocal)

        data class TimeUntilStop(
            val y: Int,
            val m: Int,
            val d: Int,
            val h: Int,
            val i: Int,
            val s: Int,
            val f: Double,
            val weekday: Int,
            val weekday_behavior: Int,
            val first_last_day_of: Int,
            val invert: Int,
            val days: Int,
            val special_type: Int,
            val special_amount: Double,
            val have_weekday_relative: Int,
            val have_special_relative: Int
        )
    }

    data class Payment(
        val workflowState: String,
        val id: String,
        val price: Double,
        val authorizationCode: String,
        val referenceNumber: String,
        val transactionId: String,
        val responseCode: String,
        val responseMessage: String,
        val authorizedAt: String,
        val email: String,
        val firstName: String,
        val lastName: String,
        val phone: String?
    )

    data class LineItem(
        val workflowState: String,
        val id: Int,
        val price: Double,
        val addOnPrice: Int,
        val rateId: Int,
        val totalPrice: Double,
        val accessCode: String
    )

    private fun checkActive(endDateTimeUTC: DateTime): Boolean {
        if (isFuture && startDateTimeUTC.isAfter(NOW_IN_UTC)) {
            return false
        }
        if (isFuture && !endDateTimeUTC.isAfter(NOW_IN_UTC)) {
            return true
        }
        return if (endDateTimeUTC.isAfter(NOW_IN_UTC)) {
            true
        } else false
    }

    // Builds text such as days, hours and minutes separated by spaces. For example, 1 day 3 hours
    // 5 minutes left shows all three parts. Negative or zero days and hours are left out unless
    // the matching flag is set, and the trailing space is trimmed.
    fun expirationToString(context: Context, showZeroDays: Boolean = false, showZeroHours: Boolean = false, showZeroMinutes: Boolean = false): StringBuilder {
        val strings = StringBuilder()
        var days = daysToExpiration
        if (days > 0 || showZeroDays)
            strings.append(context.resources.getQuantityString(R.plurals.period_days, days, days))
        // Adds a separator only when something was already appended, so the text never starts with
        // a space.
        if (strings.length > 0)
            strings.append(' ')
        var hours = hoursToExpiration
        if (hours > 0 || showZeroHours)
            strings.apply { strings.append(context.resources.getQuantityString(R.plurals.period_hours, hours, hours)) }
        if (strings.length > 0 && !strings.endsWith(' '))
            strings.append(' ')
        // Clamps negative minutes to 0 so an expired session shows zero minutes rather than a
        // negative count.
        var minutes = minutesToExpiration.let { if (it >= 0) it else 0 }
        // Minutes are always shown when days and hours are both zero, so the result is not empty.
        if (minutes > 0 || showZeroMinutes || days == 0 && hours == 0)
            strings.append(context.resources.getQuantityString(R.plurals.period_minutes, minutes, minutes))
        if (strings.endsWith(' '))
            strings.setLength(strings.length - 1)
        return strings
    }
}
