/*
 * Wraps the single jwt field that Gson maps from JSON.
 */
package com.dalteria.parking.model.dto

import com.google.gson.annotations.SerializedName

data class SignUpResponse(
    @SerializedName("jwt") val jwt: String
)
