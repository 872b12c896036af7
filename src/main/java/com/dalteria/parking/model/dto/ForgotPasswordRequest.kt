/*
 * Carries only an email address, with no Parcel support.
 */
package com.dalteria.parking.model.dto

data class ForgotPasswordRequest(val email : String)
