/*
 * Request payload for registering a payment card, holding the card's display details, an
 * authorization token, an alias and a default flag.
 */
package com.dalteria.parking.model.dto

/**
 * Only paymentCardType is nullable, so the request can be built when the card type is absent.
 */
data class AddPaymentRequest(val paymentCardType: PaymentCardType?,
                             val lastFourDigits: String,
                             val expirationMonth: Int,
                             val expirationYear: Int,
                             val postalCode: String,
                             val authorizationToken: String,
                             val alias: String,
                             val isDefault: Boolean)
