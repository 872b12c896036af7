package com.dalteria.parking.model.dto

import be.c_2

/**
 * Sign-in returns both an identity token and a refresh token.
 */
data class SignInResponse(
    @c_2("id_token") val idToken: String,
    @c_2("refresh_token")val refreshToken: String
)
