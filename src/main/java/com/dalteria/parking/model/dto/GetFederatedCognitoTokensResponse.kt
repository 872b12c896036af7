package com.dalteria.parking.model.dto

import be.c_2

/**
 * The annotation names are snake_case and the properties are camelCase. Keep both in step when
 * renaming.
 */
data class GetFederatedCognitoTokensResponse (
    @c_2("id_token") val idToken: String,
    @c_2("access_token") val accessToken: String,
    @c_2("refresh_token") val refreshToken: String
)
