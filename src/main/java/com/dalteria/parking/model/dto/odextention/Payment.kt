/*
 * Holds one payment as immutable values: payer contact details, price, authorization response and
 * workflow state, with all timestamps kept as strings.
 */
package com.dalteria.parking.model.dto.odextention

data class Payment(
    val authorizationCode: String,
    val authorizedAt: String,
    val createdOn: String,
    val email: String,
    val firstName: String,
    val id: Int,
    val lastName: String,
    val phone: String,
    val price: Double,
    val referenceNumber: String,
    val responseCode: String,
    val responseMessage: String,
    val transactionId: String,
    val workflowState: String
)
