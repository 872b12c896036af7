/*
 * Holds the Accept and Authorization header name-value pairs that HttpModule attaches to requests.
 */
package com.dalteria.parking.network

import com.dalteria.parking.extensions.toBase64

object NetworkConstants {
	const val ACCESS_USER = "YOUR_ACCESS_USER"
	const val ACCESS_PASSWORD = "YOUR_ACCESS_PASSWORD"
	val HEADER_ACCEPT = "Accept" to "application/vnd.example.app-v1+json"
	/**
	 * HTTP Basic form: "Basic " followed by toBase64 of the user and password joined by a colon.
	 */
	val HEADER_AUTHORIZATION = "Authorization" to "Basic ${"$ACCESS_USER:$ACCESS_PASSWORD".toBase64()}"
}
