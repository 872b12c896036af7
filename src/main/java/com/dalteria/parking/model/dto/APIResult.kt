/*
 * Carries a timezone string, with a default when constructed without one.
 */
package com.dalteria.parking.model.dto

import androidx.annotation.Keep

@Keep
data class APIResult(
    val timezone: String = ""
)
