/*
 * Request payload carrying a contact value, with type defaulting to "0".
 */
package com.dalteria.parking.model.dto

data class AddContactRequest(val value: String,
                             val type: String = "0")
