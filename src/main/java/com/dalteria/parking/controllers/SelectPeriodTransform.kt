/*
 * Sets the chosen period, forced start time and access code on existing data. It also clears the
 * quote so that no quote priced for an earlier period remains; null data stays null.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData
import org.joda.time.DateTime
import org.joda.time.Period

internal class SelectPeriodTransform(
    private val newPeriod: Period?,
    private val startAtForce: DateTime?,
    private val accessCode: String?
) : (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData? {
        return data?.copy(
            period = newPeriod,
            quote = null,
            startTimeOffset = startAtForce,
            accessCode = accessCode
        )
    }
}
