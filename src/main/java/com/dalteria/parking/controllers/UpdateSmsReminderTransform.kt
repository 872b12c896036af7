/*
 * Records the SMS reminder choice inside personal info and leaves the rest of the data as it was.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData

internal class UpdateSmsReminderTransform(private val receiveReminder: Boolean) :
    (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData? {
        // When personal info is null, it stays null and the choice is not stored anywhere.
        return data?.copy(
            personalInfo = data.personalInfo?.copy(
                smsReminder = receiveReminder
            )
        )
    }
}
