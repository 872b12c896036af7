/*
 * Wraps the payment item for a subscription update; paymentItem may be null.
 */
package com.dalteria.parking.model.dto

data class SubscriptionPaymentUpdateData(val paymentItem: PaymentItem?)
