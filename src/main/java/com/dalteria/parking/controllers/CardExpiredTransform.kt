/*
 * Resets existing on-demand data to the quoting state after a card expiry, dropping period, quote,
 * personal info, payment info and cart; null input stays null.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.model.internal.OnDemandFlowState

internal object CardExpiredTransform : (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData? {
        return data?.copy(
            flowState = OnDemandFlowState.QUOTING,
            period = null,
            quote = null,
            personalInfo = null,
            paymentInfo = null,
            onDemandCart = null
        )
    }
}
