/*
 * Describes one subscription quote; price stays a String rather than a number.
 */
package com.dalteria.parking.model.dto

data class SubscriptionQuote(
    val type: String,
    val accessCode: String,
    val price: String,
    val details: String
)
