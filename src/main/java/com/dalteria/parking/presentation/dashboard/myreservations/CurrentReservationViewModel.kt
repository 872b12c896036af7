/*
 * Bridges reservation data from ReservationsController and session state from
 * AuthenticationController into LiveData fields that a current-reservation screen observes. The
 * init block subscribes to the parking-pass and vehicle-change streams, and the public methods
 * start cancel and plate-update requests. Each subscription goes into the inherited disposables
 * and delivers results on the main thread. The loading and error fields are shared by all of these
 * flows, so the last writer wins.
 */
package com.dalteria.parking.presentation.dashboard.myreservations

import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.R
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.ReservationsController
import com.dalteria.parking.model.dto.NewOrder
import com.dalteria.parking.model.internal.ParkingPassInfo
import com.dalteria.parking.presentation.AbstractViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

class CurrentReservationViewModel(
    private val reservationsController: ReservationsController,
    private val authenticationController: AuthenticationController
): AbstractViewModel() {

    /**
     * First holds whether a user session exists when the pass info arrived, second holds the pass
     * data, which may be null.
     */
    val parkingPassInfoLiveData = MutableLiveData<Pair<Boolean, ParkingPassInfo?>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable?>()
    val closeScreenLiveData = MutableLiveData<Boolean>(false)
    val showMessageLiveData = MutableLiveData<Int?>()

    init {
        disposables += reservationsController
            .getParkingPassInfoObservable()
            .flatMapSingle { parkingPassInfo -> authenticationController.hasUserSession().map { it to parkingPassInfo } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val hasSession = it.first
                val parkingPassInfo = it.second
                parkingPassInfoLiveData.value = hasSession to parkingPassInfo.data
                loadingLiveData.value = parkingPassInfo.loading
                errorLiveData.value = parkingPassInfo.error
            }, {
                // An error here ends the pass subscription, so no further pass updates reach these
                // fields.
                loadingLiveData.value = false
                errorLiveData.value = it
            })

        // This retrieves a value every time the user changes its vehicle on the current reservation
        disposables += reservationsController.vehicleChangedStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ changed ->
                if (changed) {
                    // A true value shows this string resource, and a false value sets null to
                    // clear the message.
                    showMessageLiveData.value = R.string.success_update_generic_message
                } else {
                    showMessageLiveData.value = null
                }
            }, {
                // No-op
            })
    }

    fun cancelReservation(order: NewOrder) {
        // The order id is sent as a string along with its hash.
        disposables += reservationsController.cancelReservation(order.id.toString(), order.hash)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingLiveData.value = true }
            .subscribe({
                loadingLiveData.value = false
                // Only a successful cancel closes the screen, while a failure leaves it open and
                // sets the error.
                closeScreenLiveData.value = true
            }, {
                loadingLiveData.value = false
                errorLiveData.value = it
            })
    }

    fun onSuccessModalDisplayed() {
        // The controller is told the success message was shown.
        reservationsController.onVehicleChangeSuccessMessageDisplayed()
    }

    fun updateVehiclePlateForReservation(reservationId: String, licensePlate: String, licensedState: String) {
        disposables += reservationsController.updateReservationVehiclePlate(reservationId, licensePlate, licensedState)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingLiveData.value = true }
            .subscribe({
                loadingLiveData.value = false
                if (!it.success) {
                    // A result with success false becomes an error carrying the first server
                    // message, or a null message when there is none.
                    errorLiveData.value = Throwable(it.response.errors?.firstOrNull()?.message)
                }
            }, {
                loadingLiveData.value = false
                errorLiveData.value = it
            })
    }
    fun uponVehicleChange(order: NewOrder){
        // This takes the first reservation's id, and first() throws if the order has no
        // reservations.
        val reservationId = order.reservations.first().id
        reservationsController.addReservationIdForLicensePlateToAdd(reservationId)
    }
}
