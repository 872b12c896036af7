/*
 * Events for the favorites screen; Delete carries the location code of the lot to remove, and
 * ErrorShown is a single shared instance.
 */
package com.dalteria.parking.presentation.dashboard.favorites

sealed class FavoritesEvent {
  class Init: FavoritesEvent()
  class Action: FavoritesEvent()
  class OnOpenMenuClicked: FavoritesEvent()
  class Delete(val locationCode: String): FavoritesEvent()
  object ErrorShown: FavoritesEvent()
}
