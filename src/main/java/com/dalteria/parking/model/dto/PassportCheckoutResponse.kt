/*
 * Holds an access token and the endpoint given for payment tokenization.
 */
package com.dalteria.parking.model.dto

data class PassportCheckoutResponse (
    val paymentAccessToken: String,
    val paymentTokenizationEndpoint: String
)
