/*
 * Parses local timestamps shaped like yyyy-MM-dd'T'HH:mm:ss with one shared formatter in the
 * default locale and zone. It then re-renders them as a long value, as display date and time
 * strings, or as an ISO-like string with an offset. A null input returns null early, while a
 * malformed string makes parse throw ParseException.
 */
package com.dalteria.parking.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateHelper {

    const val DATE_FORMATTER = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * The input has no zone, so parsing uses the device's default time zone.
     */
    val dateFormatter = SimpleDateFormat(
        DATE_FORMATTER,
        Locale.getDefault()
    )

    fun getLongFromDate(date: String?): Long? {
        // Returns epoch milliseconds for the parsed local time.
        return dateFormatter.parse(date ?: return null)?.time
    }

    fun getDateTimeFromString(date: String?): Pair<String, String>? {
        val newDate = dateFormatter.parse(date ?: return null) ?: return null
        val formatterDate = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        // With 12-hour time, 14:30:00 becomes "02:30 PM" in an English locale.
        val formatterTime = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return Pair(
            formatterDate.format(newDate),
            formatterTime.format(newDate)
        )
    }

    @Throws(ParseException::class)
    fun getDateFromString(date: String?): String? {
        val newDate = dateFormatter.parse(date ?: return null) ?: return null
        // Each Z letter in SimpleDateFormat yields the RFC 822 offset, such as -0500, with no
        // colon.
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault())
        return formatter.format(newDate)
    }

    /**
     * Takes epoch milliseconds and formats them in the default zone, like getDateTimeFromString.
     */
    fun getDateTimeFromLong(date: Long): Pair<String, String> {
        val dateObject = Date(date)
        val formatterDate = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        val formatterTime = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return Pair(
            formatterDate.format(dateObject),
            formatterTime.format(dateObject)
        )
    }
}
