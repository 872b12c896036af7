/*
 * Enumerates dashboard destinations and menu actions pushed through DashboardNavigator;
 * screenObservable filters IDLE out before it reaches subscribers.
 */
package com.dalteria.parking.presentation.dashboard

enum class DashboardScreen {
    FIND_PARKING,
    FIND_PARKING_MONTHLY_SELECTED,
    FIND_PARKING_PREFERRED_CARD_SELECTED,
    FAVORITES,
    COUPONS,
    ACCOUNT,
    GUEST,
    RESERVATIONS,
    WHERE_I_PARK,
    MONTHLY_ACCOUNTS,
    PREFERRED_CARD,
    SETTINGS,
    SUPPORT,
    OPEN_MENU,
    SITE_SPECIALS,
    CLOSE_MENU,
    FIND_PARKING_UPON_LOGIN,
    IDLE
}
