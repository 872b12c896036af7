/*
 * Pairs a coupon code with its expiration date, both stored as plain strings.
 */
package com.dalteria.parking.model.dto

data class Coupon(
    val code: String,
    val expirationDate: String,
)
