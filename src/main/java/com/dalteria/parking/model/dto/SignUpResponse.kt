package com.dalteria.parking.model.dto

import be.c_2

/**
 * Sign-up returns only a jwt, not the token pair that sign-in returns.
 */
data class SignUpResponse(
    @c_2("jwt") val jwt: String
)
