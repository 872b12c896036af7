/*
 * Carries card number, expiry month and year, postal code and CVV as strings.
 */
package com.dalteria.parking.model.dto

data class PassportCheckoutBody(
        val card_number: String,
        val expiration_month: String,
        val expiration_year: String,
        val postal_code: String,
        val cvv: String)
