/*
 * Same fields as Geography, yet a distinct type, so neither is assignable to the other.
 */
package com.dalteria.parking.model.dto.passport

data class GeographyX(
    val geometries: List<Geometry>,
    val type: String
)
