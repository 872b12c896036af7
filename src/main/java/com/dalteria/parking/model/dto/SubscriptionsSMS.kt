/*
 * Holds one flag saying whether SMS messages are allowed.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsSMS(val allowSMS: Boolean)
