/*
 * Gson reads the JSON key "id_token" into idToken through @SerializedName.
 */
package com.dalteria.parking.model.dto

import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @SerializedName("id_token")
    val idToken: String
)
