/*
 * Immutable screen state; each view model update replaces it whole.
 */
package com.dalteria.parking.presentation.signin

data class SignInUIModel(
        val loading: Boolean = false,
        val error: Throwable? = null,
        val onboardingFlowCompleted: Boolean? = null)
