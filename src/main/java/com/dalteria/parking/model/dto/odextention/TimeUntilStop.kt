/*
 * Plain immutable holder of fifteen Int fields and one Double, with only the data-class generated
 * equals, hashCode, copy and toString.
 */
package com.dalteria.parking.model.dto.odextention

data class TimeUntilStop(
    val d: Int,
    val days: Int,
    val f: Double,
    val first_last_day_of: Int,
    val h: Int,
    val have_special_relative: Int,
    val have_weekday_relative: Int,
    val i: Int,
    val invert: Int,
    val m: Int,
    val s: Int,
    val special_amount: Int,
    val special_type: Int,
    val weekday: Int,
    val weekday_behavior: Int,
    val y: Int
)
