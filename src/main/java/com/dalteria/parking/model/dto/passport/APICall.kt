/*
 * Immutable record of one call: its type, curl text, numeric response code and result.
 */
package com.dalteria.parking.model.dto.passport

data class APICall(
    val callType: String,
    val curl: String,
    val responseCode: Int,
    val result: Result
)
