/*
 * Receives three tokens from a JSON response, with Gson mapping the id_token, access_token and
 * refresh_token keys onto the camelCase properties.
 */
package com.dalteria.parking.model.dto

import com.google.gson.annotations.SerializedName

data class GetFederatedCognitoTokensResponse (
    @SerializedName("id_token") val idToken: String,
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("refresh_token") val refreshToken: String
)
