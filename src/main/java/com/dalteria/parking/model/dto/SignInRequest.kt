/*
 * Carries the email and password used to sign a user in.
 */
package com.dalteria.parking.model.dto

data class SignInRequest(
    val email: String,
    val password: String
)
