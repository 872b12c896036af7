/*
 * Holds a guest's first and last names, string id and integer resource id.
 */
package com.dalteria.parking.model.dto.odextention

data class Guest(
    val firstName: String,
    val id: String,
    val lastName: String,
    val resourceId: Int
)
