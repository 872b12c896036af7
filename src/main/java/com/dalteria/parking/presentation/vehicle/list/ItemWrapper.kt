/*
 * Row models for the vehicle list, either section headers with an optional top margin or vehicles.
 */
package com.dalteria.parking.presentation.vehicle.list

sealed class ItemWrapper {
    data class Header(
        val title: String,
        val addMarginTop: Boolean
    ) : ItemWrapper()

    data class Vehicle(
        val vehicle: com.dalteria.parking.model.dto.Vehicle
    ) : ItemWrapper()
}
