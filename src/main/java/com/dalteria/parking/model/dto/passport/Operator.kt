/*
 * Immutable value carrying an operator's email, name and phone as non-null strings.
 */
package com.dalteria.parking.model.dto.passport

data class Operator(
    val email: String,
    val name: String,
    val phone: String
)
