package com.dalteria.parking.model.dto

import com.dalteria.parking.model.internal.PersonalInfo

/**
 * PassportUserSession
 *
 * @property passportSessionValues List<List<PassportSessionValue>>
 * @property passportUserInfo PersonalInfo
 * */
data class PassportUserSession(
    val passportSessionValues: List<List<PassportSessionValue>>,
    val passportUserInfo: PersonalInfo
)
