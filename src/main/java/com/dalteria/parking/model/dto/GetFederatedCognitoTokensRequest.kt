/*
 * Carries the single code value sent when requesting federated Cognito tokens.
 */
package com.dalteria.parking.model.dto

data class GetFederatedCognitoTokensRequest (
    val code: String
)
