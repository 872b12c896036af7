package com.dalteria.parking.network.retrofit

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Double hyphens replace the time colons, so the output contains no colon.
 */
val DAILY_QUOTE_DATE_TIME_FORMAT: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH--mm--ss")

/**
 * ZZ prints the offset with a colon, such as +01:00.
 */
val PROS_DATE_TIME_FORMAT: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")

/**
 * This pattern has minute precision, with no seconds and no zone.
 */
val PROS_QUOTE_DATE_TIME_FORMAT: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm")
