/*
 * Describes a saved card by id, subscription id, card type and last four digits.
 */
package com.dalteria.parking.model.dto

data class SavedPayment(
    val id: String,
    val subscriptionId: String,
    val paymentCardType: String,
    val lastFourDigits: String
)
