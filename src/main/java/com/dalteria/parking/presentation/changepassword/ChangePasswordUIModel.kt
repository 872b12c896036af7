/*
 * Immutable state of the change-password screen: progress flag, failure and resulting email.
 */
package com.dalteria.parking.presentation.changepassword

data class ChangePasswordUIModel(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val emailToUpdatePassword: String? = null
)
