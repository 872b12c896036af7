/*
 * Immutable result holder with a client response, data, an email and two boolean status flags.
 */
package com.dalteria.parking.model.dto.odvalidation

data class ODValidationResponseModel(
    val clientResponse: ClientResponse,
    val clientStatus: Boolean,
    val data: Data,
    val email: String,
    val status: Boolean
)
