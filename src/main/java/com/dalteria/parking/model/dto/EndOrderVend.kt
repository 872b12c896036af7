/*
 * Bundles order and device types, EndOrder entries, optional payment info and a validation flag
 * string.
 */
package com.dalteria.parking.model.dto

data class EndOrderVend(
    val orderType: String?,
    val deviceType: String?,
    val entry: List<EndOrder.Entry>,
    val payment: EndOrder.PaymentInfo? = null,
    val isValidationEnabled: String
)
