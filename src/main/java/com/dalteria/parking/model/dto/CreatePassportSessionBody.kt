/*
 * Groups the fields sent to create a passport session; allowSms defaults to false.
 */
package com.dalteria.parking.model.dto

data class CreatePassportSessionBody(
    val orderType: String,
    val deviceType: String,
    val sessionRequest: SessionRequest,
    val allowSms: Boolean? = false,
    val extensionUrl: String
)
