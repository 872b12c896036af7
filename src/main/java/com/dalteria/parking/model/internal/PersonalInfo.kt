/*
 * Holds a user's contact details, with SMS reminders enabled by default.
 */
package com.dalteria.parking.model.internal

data class PersonalInfo(
        val email: String,
        val firstName: String,
        val lastName: String?,
        val phoneNumber: String?,
        val smsReminder: Boolean = true)
