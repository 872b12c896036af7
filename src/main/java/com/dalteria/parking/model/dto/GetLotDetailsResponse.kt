/*
 * Immutable holder of four values, each nullable, so any may be absent.
 */
package com.dalteria.parking.model.dto

data class GetLotDetailsResponse(val lot: LotDetail?, val passportLots: List<PassportLotDetail>?,
                                 val saleType: SaleType?, val currentActiveEventRates: List<LotEvent>?)
