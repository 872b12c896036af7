package com.dalteria.parking.model.dto

/**
 * Only the Android part of the settings is read.
 */
data class MobileSettingsResponse(
    val settings: MobileSettings
) {
    data class MobileSettings(
        val androidSettings: AndroidSettings
    )
}
