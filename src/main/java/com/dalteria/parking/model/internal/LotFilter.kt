/*
 * Lists the criteria that lots can be filtered by; valet and indoor come as yes/no pairs.
 */
package com.dalteria.parking.model.internal

enum class LotFilter {
    PRE_PURCHASE,
    ACCEPT_COUPONS,
    PARK_AND_PAY,
    OPEN_GATE_WITH_PHONE,
    MOTORCYCLE,
    OVERSIZE,
    VALET_YES,
    VALET_NO,
    INDOOR_YES,
    INDOOR_NO,
    TWENTY_FOUR_HOUR,
    ELECTRIC_VEHICLE_CHARGING,
    PREFERRED_CARD,
    MONTHLY_SELECTED
}
