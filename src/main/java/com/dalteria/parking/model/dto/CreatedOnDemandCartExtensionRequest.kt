/*
 * Carries a parent order id and an extend time; accessCode may be null.
 */
package com.dalteria.parking.model.dto

data class CreatedOnDemandCartExtensionRequest(
    val parentOrderId: String,
    val extendTime: String,
    val accessCode: String?
)
