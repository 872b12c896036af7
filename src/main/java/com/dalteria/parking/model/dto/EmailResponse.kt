/*
 * Wraps a single email address returned as a response.
 */
package com.dalteria.parking.model.dto

data class EmailResponse(
    val email: String
)
