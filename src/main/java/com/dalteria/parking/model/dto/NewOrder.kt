package com.dalteria.parking.model.dto

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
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
 * Seconds-precision pattern with a 'T' separator and a numeric offset. Parsing keeps that offset.
 */
val LOCAL_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withOffsetParsed()
