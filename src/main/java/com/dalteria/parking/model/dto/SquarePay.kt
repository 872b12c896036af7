/*
 * Holds an optional Square payment type and token, both defaulting to null.
 */
package com.dalteria.parking.model.dto

data class SquarePay(
    val squarePaymentType: String? = null,
    val squarePaymentToken: String? = null
)
