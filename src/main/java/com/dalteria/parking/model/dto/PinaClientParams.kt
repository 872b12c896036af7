/*
 * Groups a request object of any type with a bearer token string and a URL string.
 */
package com.dalteria.parking.model.dto

data class PinaClientParams(
    val clientRequestObject: Any,
    val bearerToken: String,
    val url: String
)
