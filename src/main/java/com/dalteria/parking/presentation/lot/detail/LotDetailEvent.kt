/*
 * Closed set of inputs the lot detail screen can send, so a when over them can cover every case.
 * Cases carrying data are classes created per event, while PurchaseFlowManaged and ErrorManaged
 * are shared singletons with no data.
 */
package com.dalteria.parking.presentation.lot.detail

import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.internal.Spot
import org.joda.time.DateTime

sealed class LotDetailEvent {

    /**
     * Both lotId and locationCode may be null here, unlike in StartPurchaseFlow, which requires
     * both.
     */
    class Load(val lotId: String?, val locationCode: String?, val oversizeSelected: Boolean) : LotDetailEvent()

    class QuotesAccessCode(val accessCode: String?) : LotDetailEvent()

    class QuoteSelected(val position: Int) : LotDetailEvent()

    class DailySearchChanged(val entrance: DateTime, val exit: DateTime, val vehicleSizeType: VehicleSizeType) : LotDetailEvent()

    class Save(val lotDetail: LotDetail, val favorited: Boolean) : LotDetailEvent()

    class MarkParkedHere(val spot: Spot, val marked: Boolean) : LotDetailEvent()

    class StartPurchaseFlow(val lotId: String, val locationCode: String) : LotDetailEvent()

    object PurchaseFlowManaged : LotDetailEvent()

    object ErrorManaged : LotDetailEvent()
}
