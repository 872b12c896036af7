/*
 * Wraps one non-null list of Lot values under the name lot.
 */
package com.dalteria.parking.model.dto

data class GetLotsByBoundsResponse(val lot: List<Lot>)
