/*
 * Pairs a start and stop value, both kept as plain strings.
 */
package com.dalteria.parking.model.dto

data class QuoteSpecifiedDate(
    val start: String,
    val stop: String
)
