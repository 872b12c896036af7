/*
 * Plain data holder for a customer's name and email address.
 */
package com.dalteria.parking.model.dto

data class Customer(
    val firstName: String,
    val LastName: String,
    val email: String
)
