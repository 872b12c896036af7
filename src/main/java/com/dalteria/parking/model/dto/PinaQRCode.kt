/*
 * Wraps a single nullable qrcode string as a data value.
 */
package com.dalteria.parking.model.dto

data class PinaQRCode(
    val qrcode: String?
)
