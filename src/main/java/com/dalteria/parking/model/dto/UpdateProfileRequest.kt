/*
 * Profile update payload: phone, isDeleted and allowSms are required, while the other fields may
 * be null.
 */
package com.dalteria.parking.model.dto

data class UpdateProfileRequest(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String,
    val isDeleted: Boolean,
    val allowSms: Boolean,
    val autoChargeConsent: Boolean? = null
)
