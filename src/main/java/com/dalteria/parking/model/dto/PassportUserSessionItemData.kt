package com.dalteria.parking.model.dto

import com.dalteria.parking.model.internal.PersonalInfo

/**
* PassportUserSessionItemData
*
* @property passportSessionValue PassportSessionValue
* @property passportUserInfo PersonalInfo
* */
data class PassportUserSessionItemData(
    val passportSessionValue: PassportSessionValue,
    val passportUserInfo: PersonalInfo
)
