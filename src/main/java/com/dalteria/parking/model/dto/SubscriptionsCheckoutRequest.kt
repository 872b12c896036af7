/*
 * Checkout request joining location, date range and subscription id with payment, consent and
 * termsAndConditions objects; all seven properties are non-null, so each must be supplied.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsCheckoutRequest(
    val locationCode: String,
    val startDate: String,
    val endDate: String,
    val subscriptionId: String,
    val payment: SubscriptionsPayment,
    val consent: SubscriptionsSMS,
    val termsAndConditions: SubscriptionsTermsAndConditions
      )
