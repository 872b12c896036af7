/*
 * Immutable screen state: a loading flag, an optional error, and whether onboarding finished.
 */
package com.dalteria.parking.presentation.authintro

data class AuthIntroUIModel(val loading: Boolean = false,
                            val error: Throwable? = null,
                            val onboardingFlowCompleted: Boolean? = null)
