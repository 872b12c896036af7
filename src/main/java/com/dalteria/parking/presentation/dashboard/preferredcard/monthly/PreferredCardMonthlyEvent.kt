/*
 * Events for the monthly preferred-card screen: startup, a menu tap, and a preferred-card request
 * that carries an account string.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.monthly

sealed class PreferredCardMonthlyEvent {

  class Init : PreferredCardMonthlyEvent()

  class OnOpenMenuClicked : PreferredCardMonthlyEvent()

  class OnRequestPreferredClicked(val account: String) : PreferredCardMonthlyEvent()
}
