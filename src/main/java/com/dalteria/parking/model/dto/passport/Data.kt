/*
 * Immutable record combining addresses, geography, operator, settings and string identifiers;
 * data-class equality compares every field.
 */
package com.dalteria.parking.model.dto.passport

data class Data(
    val addresses: List<Addresse>,
    val geography: Geography,
    val id: String,
    val name: String,
    val number: String,
    val operator: Operator,
    val session_type: String,
    val settings: Settings
)
