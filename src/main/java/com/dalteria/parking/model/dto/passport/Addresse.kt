/*
 * Immutable address record holding the address line, city, country code, postal code and state as
 * strings.
 */
package com.dalteria.parking.model.dto.passport

data class Addresse(
    val address_line_1: String,
    val city: String,
    val country_code: String,
    val postal_code: String,
    val state: String
)
