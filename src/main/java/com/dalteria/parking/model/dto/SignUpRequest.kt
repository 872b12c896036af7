/*
 * Holds sign-up details. Phone and orderId default to null when the caller omits them.
 */
package com.dalteria.parking.model.dto

data class SignUpRequest(
    val email: String,
    val firstName: String,
    val lastName: String,
    val password: String,
    val confirmPassword: String,
    val phone: String? = null,
    val orderId: String? = null
)
