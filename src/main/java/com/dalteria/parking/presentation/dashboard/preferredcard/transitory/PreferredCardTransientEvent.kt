/*
 * Inputs the transient preferred-card view model accepts: screen start, menu click, and a request
 * click carrying the device id and the entered form fields.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.transitory

sealed class PreferredCardTransientEvent {

    class Init : PreferredCardTransientEvent()

    class OnOpenMenuClicked : PreferredCardTransientEvent()

    internal class OnRequestPreferredClicked(
        val deviceId: String,
        val firstName: String,
        val lastName: String,
        val email: String,
        val phone: String
    ) : PreferredCardTransientEvent()
}
