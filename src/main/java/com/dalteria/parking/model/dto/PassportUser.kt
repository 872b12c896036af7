package com.dalteria.parking.model.dto

import com.dalteria.parking.model.internal.PersonalInfo

/**

 * PassportUser
 *
 * @property accountId String
 * @property userInfo PersonalInfo
 * */
data class PassportUser(
    val accountId: String,
    val userInfo: PersonalInfo
)
