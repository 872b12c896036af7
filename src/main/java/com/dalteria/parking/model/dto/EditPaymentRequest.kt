/*
 * Carries a payment alias and whether that payment should become the default.
 */
package com.dalteria.parking.model.dto

data class EditPaymentRequest(val alias: String, val isDefault: Boolean)
