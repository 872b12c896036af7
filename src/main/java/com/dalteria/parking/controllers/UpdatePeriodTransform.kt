/*
 * Sets a new period, forced start time and access code on existing data and clears the quote, with
 * the same effect as SelectPeriodTransform; null data stays null.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData
import org.joda.time.DateTime
import org.joda.time.Period

internal class UpdatePeriodTransform(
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
