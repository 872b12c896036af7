/*
 * Carries a single phone string as the extension payment data.
 */
package com.dalteria.parking.model.dto

data class ExtensionPayment(val phone: String)
