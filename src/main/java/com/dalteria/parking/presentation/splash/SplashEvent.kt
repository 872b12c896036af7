/*
 * Events the splash view model accepts; Load is the only one.
 */
package com.dalteria.parking.presentation.splash

sealed class SplashEvent {
    class Load : SplashEvent()
}
