/*
 * Defines a private UTC Joda-Time formatter for microsecond timestamps, visible only in this file.
 */
@file:JvmName("OnDemandOrderKt")

package com.dalteria.parking.model.internal

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Matches text like 2020-01-31 14:05:09.123456, treated as UTC.
 */
private val FORMATTER: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSSSSS").withZoneUTC()
