/*
 * Groups the payment provider, token and phone number as plain strings.
 */
package com.dalteria.parking.model.dto

data class PassportPayment(
    val provider: String,
    val token: String,
    val phone: String
)
