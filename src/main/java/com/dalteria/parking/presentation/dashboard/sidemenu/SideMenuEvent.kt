/*
 * Closed set of side-menu events: initialization, menu entry clicks and sign-out; being sealed, it
 * allows an exhaustive when.
 */
package com.dalteria.parking.presentation.dashboard.sidemenu

sealed class SideMenuEvent {

    /**
     * These are plain classes, so each instance equals only itself.
     */
    class Init: SideMenuEvent()


    class OnFindParkingClick: SideMenuEvent()

    class OnFavoritesClick: SideMenuEvent()

    class OnMyCouponsClick: SideMenuEvent()

    class OnAccountClick: SideMenuEvent()

    class OnGuestClick: SideMenuEvent()

    class OnReservationsClick: SideMenuEvent()

    class OnWhereIParkedClick: SideMenuEvent()

    class OnMonthlyAccountsClick: SideMenuEvent()

    class OnPreferredCardClick: SideMenuEvent()

    class OnSettingsClick: SideMenuEvent()

    class OnSupportClick: SideMenuEvent()
    class OnSiteSpecials: SideMenuEvent()

    /**
     * This is a singleton, so every sign-out event is one shared instance.
     */
    object OnSignOutClicked : SideMenuEvent()
}
