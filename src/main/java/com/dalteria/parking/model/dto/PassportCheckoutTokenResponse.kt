/*
 * Holds a returned token and its creation time, both kept as text.
 */
package com.dalteria.parking.model.dto

data class PassportCheckoutTokenResponse (
        val token: String,
        val created_at: String
)
