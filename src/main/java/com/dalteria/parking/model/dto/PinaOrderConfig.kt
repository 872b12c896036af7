/*
 * Bundles six non-null strings, among them a bearer token and a url, into one value.
 */
package com.dalteria.parking.model.dto

data class PinaOrderConfig(val secret_key: String, val uniqueID: String, val phone: String,val bearerToken: String, val type: String, val url: String)
