/*
 * Maps the id_token and refresh_token JSON keys onto camel-case properties through Gson.
 */
package com.dalteria.parking.model.dto

import com.google.gson.annotations.SerializedName

data class SignInResponse(
    @SerializedName("id_token") val idToken: String,
    @SerializedName("refresh_token")val refreshToken: String
)
