/*
 * Reports a cart completion's success flag, optional error messages and failure details.
 */
package com.dalteria.parking.model.dto

data class CompleteUserCartResponse(
    val errors: List<String>?,
    val success: Boolean,
    val response: CartResponseForFailure?
)
