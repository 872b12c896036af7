/*
 * Carries one error: an optional source URL, a numeric code and a message.
 */
package com.dalteria.parking.model.dto

data class WrapperError(
    val url: String?,
    val code: Int,
    val message: String
)
