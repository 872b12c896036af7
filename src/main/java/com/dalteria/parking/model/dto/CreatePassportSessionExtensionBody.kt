/*
 * Groups the fields for extending the session named by session_id; unlike the create body,
 * allowSms has no default.
 */
package com.dalteria.parking.model.dto

data class CreatePassportSessionExtensionBody(
    val orderType: String,
    val deviceType: String,
    val session_id: String,
    val sessionRequest: SessionExtensionRequest,
    val allowSms: Boolean,
    val extensionUrl: String
)
