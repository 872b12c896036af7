/*
 * Outcome of creating a session; its flag decides whether SetupSignUpPromptAction prompts for
 * sign-up.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

data class SessionCreatedResult(
    val shouldAskForSignUp: Boolean,
    val email: String,
    val phone: String? = null,
    val orderId: String? = null
)
