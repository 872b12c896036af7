/*
 * Holds one recorded API call: its type, curl text, response code and result.
 */
package com.dalteria.parking.model.dto.odextention

data class APICall(
    val callType: String,
    val curl: String,
    val responseCode: Int,
    val result: Result
)
