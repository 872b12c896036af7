/*
 * A closed set of email-support events whose only case, ReportIssue, carries the same twelve
 * string fields that EmailSupportViewModel.reportIssue takes as separate parameters.
 */
package com.dalteria.parking.presentation.emailsupport

sealed class EmailSupportEvent {

    class ReportIssue(
            val appVersion: String,
            val comment: String,
            val deviceID: String,
            val email: String,
            val issue: String,
            val operatingSystem: String,
            val type: String,
            val name: String,
            val phone: String,
            val city: String,
            val location: String,
            val voucherNumber: String
    ) : EmailSupportEvent()
}
