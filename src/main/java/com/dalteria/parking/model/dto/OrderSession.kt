package com.dalteria.parking.model.dto

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Parses seconds-precision timestamps with a numeric offset such as +0200. withOffsetParsed keeps
 * that offset instead of converting to the default zone.
 */
private val SESSION_DATE_FORMATTER: DateTimeFormatter
        = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withOffsetParsed()
