/*
 * Carries the current and new passwords for a password change request.
 */
package com.dalteria.parking.model.dto

data class ChangePasswordRequest(val currentPassword: String, val newPassword: String)
