/*
 * Splash screen state. The all-default instance, with loading true, is the initial state that the
 * activity ignores until a load result replaces it.
 */
package com.dalteria.parking.presentation.splash

data class SplashUIModel(val loading: Boolean = true,
                         val showUpdate: Boolean = false,
                         val updateMessage: String? = null,
                         val required: Boolean = false,
                         val navigateToWelcome: Boolean = false,
                         val navigateToOnboarding: Boolean = false,
                         val maintenanceMessage: String? = null
)
