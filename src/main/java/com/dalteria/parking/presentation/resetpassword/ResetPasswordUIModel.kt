/*
 * Immutable snapshot of the reset screen; the defaults mean idle, no error, not reset.
 */
package com.dalteria.parking.presentation.resetpassword

data class ResetPasswordUIModel(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val passwordReset: Boolean = false
)
