/*
 * Version and update settings; only maintenanceMessage may be null.
 */
package com.dalteria.parking.model.dto

data class AndroidSettings(
    val latestVersion: String,
    val forceUpdate: Boolean,
    val messageVersion: String,
    val message: String,
    val versionCode: Int,
    val maintenanceMessage: String?
)
