/*
 * Events the lot list screen sends to its view model: start loading, a new daily period and
 * vehicle size, and acknowledgements for handled purchase redirects and errors.
 */
package com.dalteria.parking.presentation.lot.list

import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.internal.QuotedLot
import org.joda.time.DateTime

sealed class LotListEvent {
	class Load : LotListEvent()
	class StartPurchaseFlow(val quotedLot: QuotedLot) : LotListEvent()
	class PurchaseFlowManaged : LotListEvent()
	class DailySearchChanged(val entrance: DateTime, val exit: DateTime, val vehicleSizeType: VehicleSizeType) : LotListEvent()
	class ErrorManaged : LotListEvent()
}
