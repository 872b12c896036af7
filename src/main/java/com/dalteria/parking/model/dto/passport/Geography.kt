/*
 * Immutable geography made of a list of geometries and a string type.
 */
package com.dalteria.parking.model.dto.passport

data class Geography(
    val geometries: List<Geometry>,
    val type: String
)
