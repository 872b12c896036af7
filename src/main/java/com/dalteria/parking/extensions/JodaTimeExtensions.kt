/*
 * Rounds DateTime values to half-hour marks and turns Joda periods and minute counts into
 * localized plural strings from resources.
 */
package com.dalteria.parking.extensions

import android.content.Context
import com.dalteria.parking.R
import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.Minutes
import org.joda.time.Period

/**
 * Example: 10:10 becomes 10:00, 10:20 becomes 10:30, 10:30 stays, and 10:40 becomes 11:00; seconds
 * and milliseconds are left unchanged.
 */
fun DateTime.revSanitize() = when {
    minuteOfHour < 15 -> minusMinutes(minuteOfHour % 30)
    minuteOfHour in 15..29 -> plusMinutes(30 - minuteOfHour % 30)
    minuteOfHour == 30 -> minusMinutes(minuteOfHour % 30)
    else -> plusMinutes(30 - minuteOfHour % 30)
}

/**
 * Rounds down to the half hour, e.g. 10:47 becomes 10:30.
 */
fun DateTime.sanitize() = minusMinutes(minuteOfHour % 30)

fun Period.toString(context: Context, showZeroDays: Boolean = false, showZeroHours: Boolean = false, showZeroMinutes: Boolean = false): StringBuilder {
    val builder = StringBuilder()

    val days = this@toString.days
    if (days > 0 || showZeroDays)
        builder.append(context.resources.getQuantityString(R.plurals.period_days, days, days))

    // Adds a space only after a day part, so there is no leading space.
    if (builder.isNotEmpty())
        builder.append(' ')

    val hours = this@toString.hours
    if (hours > 0 || showZeroHours)
        builder.append(context.resources.getQuantityString(R.plurals.period_hours, hours, hours))

    // The last-character check avoids a double space when the hours part is skipped.
    if (builder.isNotEmpty() && builder.last() != ' ')
        builder.append(' ')

    val minutes = this@toString.minutes
    // Minutes are forced when both days and hours are zero, so the result is never empty.
    if (minutes > 0 || showZeroMinutes || (days == 0 && hours == 0))
        builder.append(context.resources.getQuantityString(R.plurals.period_minutes, minutes, minutes))

    return builder
}

fun Minutes.toString(context: Context, showZeroHours: Boolean = false): StringBuilder {
    val builder = StringBuilder()

    val hours = toStandardHours().hours
    if (hours > 0 || showZeroHours)
        builder.append(context.resources.getQuantityString(R.plurals.period_hours, hours, hours))

    if (builder.isNotEmpty())
        builder.append(' ')

    // The remainder after whole hours, e.g. 135 minutes gives 2 hours and 15 minutes.
    val minutes = Math.abs(this.minus(Hours.hours(hours).toStandardMinutes()).minutes)
    if (minutes > 0 || hours == 0)
        builder.append(context.resources.getQuantityString(R.plurals.period_minutes, minutes, minutes))

    return builder
}
