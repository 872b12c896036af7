/*
 * Replaces payment info on existing data with the given value, which may be null to clear it; null
 * data stays null.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.model.internal.PaymentInfo

internal class UpdatePaymentInfoTransform(private val paymentInfo: PaymentInfo?) :
    (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData? {
        return data?.copy(paymentInfo = paymentInfo)
    }
}
