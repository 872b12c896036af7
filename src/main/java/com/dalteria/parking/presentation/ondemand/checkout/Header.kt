/*
 * Checkout header display data; licensePlate may be null, and the CharSequence fields allow styled
 * text.
 */
package com.dalteria.parking.presentation.ondemand.checkout

data class Header(
    val locationCode: String,
    val garageAddress: String,
    val totalPrice: CharSequence,
    val licensePlate: String?,
    val formattedSession: CharSequence,
    val formattedExpiration: CharSequence
)
