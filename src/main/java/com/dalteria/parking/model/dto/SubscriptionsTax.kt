/*
 * Holds a tax line's name, amount and rate, all kept as strings.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsTax(val name: String, val amount: String, val rate: String)
