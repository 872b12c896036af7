/*
 * Manages the user's vehicle list as a StreamDataController and sends add, remove and update
 * requests, each wrapped by sessionManager.createRequest before it is returned. refresh and
 * refreshOd both fetch the same list through getVehicles, and their results land in the inherited
 * state stream. The add, remove and update methods return their own Singles and leave that stream
 * untouched.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.dto.WrapperVehicle
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.repositories.SessionRepository
import io.reactivex.Single

class VehicleController(private val authenticatedNetworkAPI: AuthenticatedNetworkAPI,
                        private val localSettings: LocalSettings,
                        private val sessionRepository: SessionRepository,
                        private val sessionManager: SessionManager
) : StreamDataController<List<Vehicle>>() {

  fun addVehicle(licensePlate: String,
                 licensePlateState: String,
                 nickName: String,
                 shouldAuthorizeMonthlyDelete: Boolean,
                 autoChargeConsent: Boolean,
                 optInOverride: Boolean): Single<WrapperVehicle> {
    // Onboarding is marked complete only after the add succeeds; a failed add never calls
    // setCompleteOnboarding.
    val addVehicle = authenticatedNetworkAPI.addVehicle(licensePlate, licensePlateState, nickName, shouldAuthorizeMonthlyDelete, autoChargeConsent, optInOverride)
        .doOnSuccess { localSettings.setCompleteOnboarding(true) }

    return sessionManager.createRequest(addVehicle)
  }

  /**
   * The getter runs on each access, so every refresh subscribes to a newly built request.
   */
  override val updateStream: Single<List<Vehicle>>
    get() = getVehicles()

  override val updateStreamOd: Single<List<Vehicle>>
    get() = getVehicles()

  fun getVehicles(): Single<List<Vehicle>> =
      sessionManager.createRequest(
          authenticatedNetworkAPI.getVehicles()
      )

  fun removeVehicle(id: String, acceptMonthlyDelete: Boolean): Single<WrapperVehicle> =
      sessionManager.createRequest(
          authenticatedNetworkAPI.removeVehicle(id, acceptMonthlyDelete)
      )

  /**
   * autoChargeConsent and optInOverride are nullable but, unlike isMonthlyOptIn, have no default,
   * so callers must pass them even when they are null.
   */
  fun updateVehicle(id: String, licensePlate: String, licensedState: String, nickName: String, shouldAuthorizeMonthlyDelete: Boolean,
                    isMonthlyOptIn: Boolean = false, autoChargeConsent: Boolean?, optInOverride: Boolean?): Single<Vehicle> =
      sessionManager.createRequest(
          authenticatedNetworkAPI.updateVehicle(id, licensePlate, licensedState, nickName, shouldAuthorizeMonthlyDelete, isMonthlyOptIn, autoChargeConsent, optInOverride)
      )

}
