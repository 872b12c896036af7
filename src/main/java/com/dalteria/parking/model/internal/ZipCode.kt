/*
 * Tags postal code text as US, Canadian or Unknown, each exposing value.
 */
package com.dalteria.parking.model.internal

sealed class ZipCode {
    abstract val value: String

    data class Usa(override val value: String) : ZipCode()
    data class Canada(override val value: String) : ZipCode()
    object Unknown : ZipCode() {
        override val value: String = ""
    }
}
