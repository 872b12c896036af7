/*
 * Shared 12-hour time pattern with a zero-padded hour and AM/PM, for example "09:05PM".
 */
package com.dalteria.parking.presentation.dashboard

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

internal val TIME_FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("hh:mma")
