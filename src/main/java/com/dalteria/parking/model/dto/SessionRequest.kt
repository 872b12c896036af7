/*
 * Bundles a quote id, payment, location and receipt email into one request.
 */
package com.dalteria.parking.model.dto

data class SessionRequest(
    val quote_id: String,
    val payment: PassportPayment,
    val location: SessionLocation,
    val receipt_email: String
)
