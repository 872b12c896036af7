/*
 * Events that SettingsFragment posts: the screen being created and the hamburger menu being
 * tapped.
 */
package com.dalteria.parking.presentation.dashboard.settings

sealed class SettingsEvent {
    class Init : SettingsEvent()
    class OnOpenMenuClicked : SettingsEvent()
}
