/*
 * Screen state; unset fields mean not loading, no error and not sent.
 */
package com.dalteria.parking.presentation.forgotpassword

data class ForgotPasswordUIModel(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val sent: Boolean = false
)
