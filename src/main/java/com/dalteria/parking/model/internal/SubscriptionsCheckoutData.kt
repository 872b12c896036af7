/*
 * Gathers subscription checkout input: the quote is required, while personal, vehicle and payment
 * details stay null until supplied.
 */
package com.dalteria.parking.model.internal

import com.dalteria.parking.model.dto.SubscriptionsQuote
import com.dalteria.parking.model.dto.Vehicle

data class SubscriptionsCheckoutData(
    val subscriptionsQuote: SubscriptionsQuote,
    val personalInfo: PersonalInfo? = null,
    val vehicleInfo: List<Vehicle>? = null,
    val paymentInfo: PaymentInfo? = null
)
