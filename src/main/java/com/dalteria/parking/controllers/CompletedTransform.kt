/*
 * Moves existing on-demand data into the completed flow state and keeps all other fields; null
 * input returns null.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.model.internal.OnDemandFlowState

internal object CompletedTransform : (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData? {
        return data?.copy(
            flowState = OnDemandFlowState.COMPLETED
        )
    }
}
