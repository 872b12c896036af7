/*
 * Bundles a quote id, receipt email and extension payment into one request.
 */
package com.dalteria.parking.model.dto

data class SessionExtensionRequest(
    val quote_id: String,
    val receipt_email: String,
    val payment: ExtensionPayment
)
