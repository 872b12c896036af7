/*
 * Holds error texts, messages and a status code, any of which may be null.
 */
package com.dalteria.parking.model.dto

data class BackendError(
    val errors: List<String>?,
    val messages: List<String>?,
    val statusCode: String?
)
