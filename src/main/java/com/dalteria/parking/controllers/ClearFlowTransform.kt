/*
 * Always builds new on-demand data, even from null input, carrying over only the previous personal
 * info.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData

internal object ClearFlowTransform : (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData = OnDemandData(
        personalInfo = data?.personalInfo
    )
}
