/*
 * Declares the two parameterless events of the preferred card QR code screen.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.qrcode

sealed class PreferredCardQrCodeEvent {
  object OnForgetAccountClicked : PreferredCardQrCodeEvent()
  object PreferredCardEnabled : PreferredCardQrCodeEvent()
}
