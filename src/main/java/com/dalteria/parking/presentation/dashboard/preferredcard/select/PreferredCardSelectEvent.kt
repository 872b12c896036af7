/*
 * These are the events the selection screen posts: an initial load when it is created, and a
 * menu-open request.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.select

sealed class PreferredCardSelectEvent {
    class Init : PreferredCardSelectEvent()
    class OnOpenMenuClicked : PreferredCardSelectEvent()
}
