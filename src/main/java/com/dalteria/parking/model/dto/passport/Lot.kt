/*
 * Immutable lot record with addresses, a GeographyX, a maximum parking time and string
 * identifiers.
 */
package com.dalteria.parking.model.dto.passport

data class Lot(
    val addresses: List<Addresse>,
    val geography: GeographyX,
    val id: String,
    val maxParkingTime: MaxParkingTime,
    val name: String,
    val number: String
)
