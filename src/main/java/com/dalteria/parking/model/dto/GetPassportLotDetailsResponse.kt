/*
 * Holds a non-null lot; sale type, event rates and APICalls may be null.
 */
package com.dalteria.parking.model.dto

data class GetPassportLotDetailsResponse(val lot: PassportLotDetail, val saleType: SaleType?,
                                         val currentActiveEventRates: List<LotEvent>?, val APICalls: List<APICalls>?)
