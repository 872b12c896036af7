/*
 * Filters parking lots against a list of user-chosen LotFilter values. The constructor turns each
 * recognized filter into a predicate and stores it in one of the condition fields. Every other
 * field stays at an always-true default. complies() then runs all the fields in turn, so a lot
 * passes only when it meets every selected filter. Only the pre-purchase check looks at the quote;
 * all the others judge the Lot alone.
 */
package com.dalteria.parking.utils

import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.internal.LotFilter
import com.dalteria.parking.model.internal.Quote

class LotFilterHelper(filters: List<LotFilter>) {
    /**
     * Shared always-true predicate, so a filter that is not in the list places no restriction on a
     * lot.
     */
    private val defaultCondition: (Lot, Quote?) -> Boolean = { _, _ -> true }
    private var prePurchaseCondition = defaultCondition
    private var acceptCouponsCondition = defaultCondition
    private var motorcycleParkingCondition = defaultCondition
    private var oversizeParkingCondition = defaultCondition
    private var valetCondition = defaultCondition
    private var selfParkingCondition = defaultCondition
    private var indoorCondition = defaultCondition
    private var twentyFourHourCondition = defaultCondition
    private var electricVehicleChargingCondition = defaultCondition
    private var parkAndPayByPhone = defaultCondition
    private var openGateWithPhone = defaultCondition
    private var preferredCardCondition = defaultCondition

    init {
        for (filter in filters) {
            when (filter) {
                // Pre-purchase needs both daily online sales on the lot and a non-null quote; it
                // is the one condition that depends on the quote.
                LotFilter.PRE_PURCHASE -> prePurchaseCondition = { lot, quote -> lot.sellsDailyOnline && quote != null }
                LotFilter.ACCEPT_COUPONS -> acceptCouponsCondition = { lot, _ ->
                    lot.mobileCoupon
                }
                LotFilter.MOTORCYCLE -> motorcycleParkingCondition = { lot, _ ->
                    lot.features.motorcycle
                }
                LotFilter.OVERSIZE -> oversizeParkingCondition = { lot, _ ->
                    lot.features.oversize
                }
                LotFilter.TWENTY_FOUR_HOUR -> twentyFourHourCondition = { lot, _ ->
                    lot.features.twentyFourHourParking
                }
                // INDOOR_YES and INDOOR_NO write the same field, so when both appear the later one
                // wins; for example, [INDOOR_YES, INDOOR_NO] keeps only lots that are not indoor.
                LotFilter.INDOOR_YES -> indoorCondition = { lot, _ ->
                    lot.features.indoor
                }
                LotFilter.INDOOR_NO -> indoorCondition = { lot, _ ->
                    !lot.features.indoor
                }
                LotFilter.VALET_YES -> valetCondition = { lot, _ ->
                    lot.features.valet
                }
                // VALET_NO writes selfParkingCondition rather than valetCondition, so it does not
                // replace a VALET_YES check.
                LotFilter.VALET_NO -> selfParkingCondition = { lot, _ ->
                    !lot.features.valet
                }
                LotFilter.PREFERRED_CARD -> preferredCardCondition = { lot, _ ->
                    lot.monthlyPreferredCard
                }
                LotFilter.PARK_AND_PAY -> parkAndPayByPhone = { lot, _ ->
                    lot.features.parkAndPayByPhone
                }
                LotFilter.OPEN_GATE_WITH_PHONE -> openGateWithPhone = { lot, _ ->
                    lot.features.openGateWithPhone
                }
                LotFilter.ELECTRIC_VEHICLE_CHARGING -> electricVehicleChargingCondition = { lot, _ ->
                    lot.features.electricVehicleCharging
                }
                else -> {}
            }
        }
    }

    /**
     * Returns false at the first failing condition. The caller's quote reaches only the
     * pre-purchase predicate; the rest are passed null, which their lambdas ignore. With no
     * filters, every check is the default and the result is true.
     */
    fun complies(lot: Lot, quote: Quote?): Boolean {
        if (!prePurchaseCondition.invoke(lot, quote))
            return false
        if (!acceptCouponsCondition.invoke(lot, null))
            return false
        if (!motorcycleParkingCondition.invoke(lot, null))
            return false
        if (!oversizeParkingCondition.invoke(lot, null))
            return false
        if (!valetCondition.invoke(lot, null))
            return false
        if (!selfParkingCondition.invoke(lot, null))
            return false
        if (!indoorCondition.invoke(lot, null))
            return false
        if (!twentyFourHourCondition.invoke(lot, null))
            return false
        if (!preferredCardCondition.invoke(lot, null))
            return false
        if (!electricVehicleChargingCondition.invoke(lot, null))
            return false
        if (!parkAndPayByPhone.invoke(lot, null))
            return false
        if (!openGateWithPhone.invoke(lot, null))
            return false
        return true
    }
}
