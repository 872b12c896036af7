/*
 * Validates a license plate and its state entered during guest checkout, then saves them as local
 * vehicle info in the checkout controller. Every entry first goes through
 * licensePlateFieldStateLiveData, and its validity decides what happens next. update works
 * synchronously. updateVehiclePlateForReservation first asks the reservations controller to change
 * the plate and saves locally only on a successful response. Loading, errors and completion reach
 * observers through the LiveData fields, and the subscription is kept in the inherited
 * disposables.
 */
package com.dalteria.parking.presentation.checkout.guest.vehicleinfo

import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.ReservationsController
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.presentation.AbstractViewModel
import com.dalteria.parking.presentation.utils.LicensePlateFieldStateLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

class VehicleInfoViewModel(
  private val checkoutController: CheckoutController,
  private val reservationsController: ReservationsController
) : AbstractViewModel() {

  val licensePlateFieldStateLiveData = LicensePlateFieldStateLiveData()
  val loadingLiveData = MutableLiveData<Boolean>()
  val errorLiveData = MutableLiveData<Throwable>()
  val vehiclePlateForReservationChanged = MutableLiveData<Boolean>()
  /**
   * Starts as true, so no validation error shows before update first runs.
   */
  val licensePlateStateValidationLiveData = MutableLiveData(true)

  fun onLicensePlateChanged(licensePlate: String, licensePlateState: String, checkValidation: Boolean = true) {
    licensePlateFieldStateLiveData.updateData(licensePlate, licensePlateState, checkValidation)
  }

  /**
   * The validity result is published whether or not the call succeeds, so the view can mark the
   * field. The method returns true only for a valid, non-empty plate.
   */
  fun update(licensePlate: String, licensePlateState: String): Boolean {
    onLicensePlateChanged(licensePlate, licensePlateState)
    licensePlateStateValidationLiveData.value = licensePlateFieldStateLiveData.isValid()
    // An empty plate returns false even when the field state reports it as valid.
    return if (licensePlateFieldStateLiveData.isValid() && licensePlate.isNotEmpty()) {
      // Saves the text and state held by the field state after updateData, not the raw parameters.
      checkoutController.updateVehicleInformation(
        VehicleInfo.Local(licensePlateFieldStateLiveData.text, licensePlateFieldStateLiveData.state)
      )
      true
    } else {
      false
    }
  }

  fun updateVehiclePlateForReservation(reservationId: String?, licensePlate: String, licensePlateState: String) {
    onLicensePlateChanged(licensePlate, licensePlateState)
    // Invalid input does nothing here: no request is sent, and loading and error stay unchanged.
    if (licensePlateFieldStateLiveData.isValid()) {
      disposables.plusAssign(
        reservationsController.updateReservationVehiclePlate(
          reservationId,
          licensePlateFieldStateLiveData.text,
          licensePlateState
        )
          .observeOn(AndroidSchedulers.mainThread())
          .doOnSubscribe { loadingLiveData.value = true }
          .subscribe({ apiResponse ->
            loadingLiveData.value = false
            // The local vehicle info is updated only after the server accepts the change, so local
            // and reservation data stay in step.
            if (apiResponse.success) {
              checkoutController.updateVehicleInformation(
                VehicleInfo.Local(licensePlateFieldStateLiveData.text, licensePlateFieldStateLiveData.state)
              )
              vehiclePlateForReservationChanged.value = true
            } else {
              // A failed response with no error list yields a Throwable whose message is null.
              errorLiveData.value =
                Throwable(apiResponse.response.errors?.firstOrNull()?.message, null)
            }
          }, {
            loadingLiveData.value = false
            errorLiveData.value = it
          })
      )
    }
  }
}
