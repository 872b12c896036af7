/*
 * Holds a failed cart response's status code, messages and errors, each nullable.
 */
package com.dalteria.parking.model.dto

data class CartResponseForFailure(
    val statusCode: String?,
    val messages: List<String>?,
    val errors: List<String>?,
)
