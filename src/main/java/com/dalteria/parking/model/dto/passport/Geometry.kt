/*
 * Immutable geometry: a type string plus its coordinates as a list of doubles.
 */
package com.dalteria.parking.model.dto.passport

data class Geometry(
    val coordinates: List<Double>,
    val type: String
)
