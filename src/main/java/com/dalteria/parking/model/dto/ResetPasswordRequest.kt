/*
 * Carries an email, reset code and the new password entered twice.
 */
package com.dalteria.parking.model.dto

data class ResetPasswordRequest (
    val email: String,
    val password:String,
    val confirmPassword:String,
    val code:String
)
