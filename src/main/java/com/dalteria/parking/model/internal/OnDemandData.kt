/*
 * Holds the state of one on-demand parking purchase as a single data-class snapshot: lot, period,
 * vehicle, quote, cart and payment, tagged with a flow state. Most fields are vals with defaults,
 * so the state moves on by copying with changed fields, while three vars can be changed in place.
 */
package com.dalteria.parking.model.internal

import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.LotEvent
import com.dalteria.parking.model.dto.OnDemandCart
import com.dalteria.parking.model.dto.OnDemandQuote
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.dto.PassportLotDetail
import com.dalteria.parking.model.dto.SaleType
import org.joda.time.DateTime
import org.joda.time.Period

data class OnDemandData(
    val flowState: OnDemandFlowState = OnDemandFlowState.IDLE,
    val lotDetail: LotDetail? = null,
    val passportLotDetail: List<PassportLotDetail>? = listOf(),
    val period: Period? = null,
    val vehicleInfo: VehicleInfo? = null,
    val spotQuantity: Int = 1,
    val quote: OnDemandQuote? = null,
    val personalInfo: PersonalInfo? = null,
    val paymentInfo: PaymentInfo? = null,
    val onDemandCart: OnDemandCart? = null,
    val promoCode: String? = null,
    val saleType: SaleType = SaleType.LOCATION_ID,
    val originalSession: OrderSession? = null,
    val currentActiveEventRates: List<LotEvent>? = listOf(),
    val cardExpired: Boolean = false,
    var startTimeOffset: DateTime? = null,
    var accessCode: String? = null,
    var isAccessCodeApplied: Boolean? = false
) {
    /**
     * Null until a period is set. After that, an explicit offset wins, then the stop time of the
     * original session, then the lot's current time.
     */
    val currentStartTime: DateTime?
        get() = when {
            period != null && startTimeOffset != null -> startTimeOffset
            period != null && originalSession != null -> originalSession.sessionStopAtLocalDateTime
            period != null && lotDetail != null -> lotDetail.todaysHoursOfOperation.currentDateTime
            else -> null
        }
}
