/*
 * State of the sign-up screen; the view model replaces it whole, so any field not named falls back
 * to its default.
 */
package com.dalteria.parking.presentation.signup

data class SignUpUIModel(
        val loading: Boolean = false,
        val error: Throwable? = null,
        val awaitingVerification: Boolean = false,
        val onboardingFlowCompleted : Boolean ? = null
)
