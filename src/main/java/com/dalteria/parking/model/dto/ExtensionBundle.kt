/*
 * Pairs a type string with optional passport session and personal info.
 */
package com.dalteria.parking.model.dto

import com.dalteria.parking.model.internal.PersonalInfo

data class ExtensionBundle(val type: String, val passportSession: PassportSessionValue? = null, val passportUserInfo: PersonalInfo? = null)
