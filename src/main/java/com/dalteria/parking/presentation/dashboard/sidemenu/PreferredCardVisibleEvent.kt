/*
 * Holds one visibility flag; events with equal flags compare equal.
 */
package com.dalteria.parking.presentation.dashboard.sidemenu

data class PreferredCardVisibleEvent(
    val visible: Boolean
)
