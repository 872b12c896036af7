/*
 * Exposes profile reads and writes through the authenticated API and the wrapper API, and wraps
 * every request in sessionManager.createRequest. That wrapper refreshes a stale token before the
 * call, and on a 401 it refreshes and retries. updatePhoneNumber chains a read and a write. Both
 * update stream getters return the profile fetch.
 */
package com.dalteria.parking.controllers

import com.google.i18n.phonenumbers.Phonenumber
import com.dalteria.parking.extensions.internationalNumber
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.internal.Session
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.network.retrofit.WrapperAPI

import io.reactivex.Single

class ProfileController(
  private val authenticatedNetworkAPI: AuthenticatedNetworkAPI,
  private val wrapperAPI: WrapperAPI,
  private val sessionManager: SessionManager
) : StreamDataController<Profile>() {

  fun getPersonalID(): Single<Session> =
    wrapperAPI.getPersonalID()
      .let(sessionManager::createRequest)

  fun getProfile(): Single<Profile> =
    authenticatedNetworkAPI.getProfile()
      .let(sessionManager::createRequest)

  fun updateProfile(
    email: String,
    firstName: String,
    lastName: String,
    phoneNumber: String?,
    allowSms: Boolean,
    autoChargeConsent: Boolean? = null
  ) = authenticatedNetworkAPI.updateProfile(
    email,
    firstName,
    lastName,
    phoneNumber,
    allowSms,
    autoChargeConsent
  )
    .let(sessionManager::createRequest)

  /**
   * updateProfile sends every field, so the current profile is read first. Its values are sent
   * back unchanged, with only the phone number replaced; a null number is passed through as is.
   */
  fun updatePhoneNumber(phoneNumber: String?) =
    getProfile()
      .flatMapCompletable {
        updateProfile(
          it.email,
          it.firstName,
          it.lastName,
          phoneNumber,
          it.allowSms,
          it.autoChargeConsent
        )
      }

  fun addPhoneNumber(phoneNumber: Phonenumber.PhoneNumber) =
    authenticatedNetworkAPI.addPhoneNumber(phoneNumber.internationalNumber())
      .let(sessionManager::createRequest)

  override val updateStream get() = getProfile()
  override val updateStreamOd get() = getProfile()
}
