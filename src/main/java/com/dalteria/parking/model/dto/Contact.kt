/*
 * Holds one contact entry: id, numeric type, optional value and optional default flag.
 */
package com.dalteria.parking.model.dto

data class Contact(
    val id: String,
    val contactTypeId: Int,
    val value: String?,
    val isDefault: Boolean?
)
