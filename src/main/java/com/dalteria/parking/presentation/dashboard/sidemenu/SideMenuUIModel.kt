/*
 * Immutable side-menu state: an enabled flag per entry, sign-out visibility and a loading flag.
 */
package com.dalteria.parking.presentation.dashboard.sidemenu

/**
 * By default every entry is enabled, sign-out is hidden and nothing is loading; change fields
 * through copy().
 */
data class SideMenuUIModel(
    val findParkingEnabled: Boolean = true,
    val myReservationsEnabled: Boolean = true,
    val favoritesEnabled: Boolean = true,
    val myCouponsEnabled: Boolean = true,
    val whereIParkedEnabled: Boolean = true,
    val monthlyAccountsEnabled: Boolean = true,
    val preferredCardEnabled: Boolean = true,
    val settingsEnabled: Boolean = true,
    val supportEnabled: Boolean = true,
    val siteSpecialsEnable: Boolean = true,
    val signOutVisible: Boolean = false,
    val accountOptionEnabled : Boolean = true,
    val guestOptionEnabled : Boolean = true,
    val loading : Boolean = false

)
