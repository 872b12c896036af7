/*
 * Carries only the id of a subscription payment.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsPayment(val id: String)
