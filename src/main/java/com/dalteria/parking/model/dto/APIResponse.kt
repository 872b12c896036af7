/*
 * Response carrying a status code, error messages and reservations, each nullable.
 */
package com.dalteria.parking.model.dto

import androidx.annotation.Keep

@Keep
data class APIResponse(
    val statusCode:String?,
    val errors:List<String>?,
    val reservations:List<DailyCartReservation>?
)
