/*
 * Two flags the QR code screen reacts to; idle() means the account is kept and preferred is
 * enabled here.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.qrcode

data class PreferredCardQrCodeUIModel(
    val accountDeleted: Boolean,
    val preferredEnabledForCurrentLocation: Boolean
) {
    companion object {
        fun idle(): PreferredCardQrCodeUIModel {
            return PreferredCardQrCodeUIModel(false, true)
        }
    }
}
