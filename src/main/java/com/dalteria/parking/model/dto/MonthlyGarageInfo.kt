/*
 * Groups a list of Lot values into one object, with no parcel support.
 */
package com.dalteria.parking.model.dto

data class MonthlyGarageInfo(
    val lots: List<Lot>
)
