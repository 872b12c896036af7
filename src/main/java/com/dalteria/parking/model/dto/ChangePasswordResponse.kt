/*
 * Gson maps the id_token and refresh_token JSON fields into these two strings.
 */
package com.dalteria.parking.model.dto

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("id_token") val idToken: String,
    @SerializedName("refresh_token") val refreshToken: String
)
