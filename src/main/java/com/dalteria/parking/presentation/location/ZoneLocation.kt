/*
 * Mutable record of a location's two address lines, type and id.
 */
package com.dalteria.parking.presentation.location

data class ZoneLocation(var address1: String = "",
                        var address2: String = "",
                        var type: String = "",
                        var id: String = "")
