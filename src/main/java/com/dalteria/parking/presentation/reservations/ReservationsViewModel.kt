/*
 * Exposes the reservation list, loading state, errors and one-off messages to the UI through
 * LiveData, fed by the reservations controller. At construction it requests a refresh and
 * subscribes to the controller's order stream. Each snapshot from that stream becomes a sorted
 * list of section headers and current or previous rows. A second subscription turns vehicle-change
 * flags into a message id. User actions such as cancelling or changing a plate go to the
 * controller, and their results are written back on the main thread; every subscription made here
 * is added to the base class's disposables.
 */
package com.dalteria.parking.presentation.reservations

import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.R
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.ReservationsController
import com.dalteria.parking.model.dto.NewOrder
import com.dalteria.parking.presentation.AbstractViewModel
import com.dalteria.parking.results.SingleResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ReservationsViewModel(private val reservationsController: ReservationsController,
                            private val authenticationController: AuthenticationController) : AbstractViewModel() {
    val ordersLiveData = MutableLiveData<List<ReservationItemWrapper>?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Throwable?>()

    // String resource id of the message to show, or null when there is none
    val showMessageLiveData = MutableLiveData<Int?>()

    init {
        refresh()

        reservationsController.getOrdersStream()
                .map {
                    // Each emission carries the full item list plus paging state, so data, loading
                    // and error are replaced together on every snapshot.
                    SingleResult(
                            data = mapOrdersToWrappers(it.items),
                            error = it.lastPageError,
                            loading = it.fetchingNextPage
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ordersLiveData.value = it.data
                    loadingLiveData.value = it.loading
                    errorLiveData.value = it.error
                }, {
                    // An error terminates the stream, so after this no further snapshots reach the
                    // UI.
                    loadingLiveData.value = false
                    errorLiveData.value = it
                })
                .addTo(disposables)

        reservationsController.vehicleChangedStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ vehicleChanged ->
                    if (vehicleChanged) {
                        // When the flag is true the success message id is set; when it is false
                        // the message is cleared to null.
                        showMessageLiveData.value = R.string.success_update_generic_message
                    } else {
                        showMessageLiveData.value = null
                    }
                }, {

                })
                .addTo(disposables)
    }

    /**
     * Builds the flat adapter list: orders are sorted current-first, and each section gets one
     * header before its first row. Example: past A, current B starting 12:00 and current C
     * starting 10:00 become Header(current), Current(C), Current(B), Header(previous),
     * Previous(A). Null input gives null, and an empty list gives an empty list with no headers.
     */
    private fun mapOrdersToWrappers(orders: List<NewOrder>?): List<ReservationItemWrapper>? {
        if (orders == null) {
            return null
        }

        val newList = mutableListOf<ReservationItemWrapper>()

        // These flags keep each header to at most one. Because the sort puts current orders first,
        // the current header always comes before the previous header.
        var previousOrdersHeaderRequired = true
        var currentOrdersHeaderRequired = true

        orders.sortedWith(OrderComparator()).forEach { order ->
            if (order.isCurrent()) {
                if (currentOrdersHeaderRequired) {
                    newList.add(ReservationItemWrapper.Header(R.string.current_parking_sessions))
                    currentOrdersHeaderRequired = false
                }
                newList.add(ReservationItemWrapper.Current(order))
            } else {
                if (previousOrdersHeaderRequired) {
                    newList.add(ReservationItemWrapper.Header(R.string.previous_parking_sessions))
                    previousOrdersHeaderRequired = false
                }
                newList.add(ReservationItemWrapper.Previous(order))
            }
        }

        return newList
    }

    fun refresh() {
        reservationsController.refresh()
    }

    fun loadMore() {
        reservationsController.loadMore()
    }

    /**
     * Loading is shown while the cancel request runs. Success sets the cancel message, and failure
     * sets the error.
     */
    fun cancelReservation(orderId: String, orderHash: String) {
        reservationsController.cancelReservation(orderId, orderHash)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingLiveData.value = true }
                .subscribe({
                    loadingLiveData.value = false
                    showMessageLiveData.postValue(R.string.cancel_reservation_success_message)
                }, {
                    loadingLiveData.value = false
                    errorLiveData.value = it
                })
                .addTo(disposables)
    }

    fun parkingPassClicked(orderId: String, orderHash: String) {
        reservationsController.loadParkingPass(orderId, orderHash)
    }

    fun updateVehiclePlateForReservation(reservationId: String?, licensePlate: String, licensedState: String) {
        reservationsController.updateReservationVehiclePlate(reservationId, licensePlate, licensedState)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    loadingLiveData.value = true
                }
                .subscribe({ response ->
                    loadingLiveData.value = false
                    // A response that arrives but reports failure becomes a Throwable holding the
                    // first server error message. That message is null when no errors are listed.
                    if (!response.success) {
                        errorLiveData.value = Throwable(response.response.errors?.firstOrNull()?.message, null)
                    }
                }, {
                    loadingLiveData.value = false
                    errorLiveData.value = it
                })
                .addTo(disposables)
    }

    /**
     * Picks one of two callbacks by whether a user session exists. If the session check fails, the
     * guest callback runs.
     */
    fun runAs(userFunction: () -> Unit, guestFunction: () -> Unit) {
        authenticationController
                .hasUserSession()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it) {
                        userFunction()
                    } else {
                        guestFunction()
                    }
                }, {
                    guestFunction()
                })
                .addTo(disposables)
    }

    fun uponVehicleChange(reservationId: String) {
        reservationsController.addReservationIdForLicensePlateToAdd(reservationId)
    }

    fun onSuccessModalDisplayed() {
        reservationsController.onVehicleChangeSuccessMessageDisplayed()
    }

    /**
     * Orders current sessions before past ones, current sessions by earliest start and past
     * sessions by latest start. Example: current sessions at 10:00 and 12:00 sort with 10:00
     * first, while past sessions at 08:00 and 09:00 sort with 09:00 first.
     */
    class OrderComparator : Comparator<NewOrder> {
        override fun compare(order1: NewOrder, order2: NewOrder): Int {
            return when {
                order1.isCurrent() && !order2.isCurrent() -> {
                    //Place Current up
                    -1
                }
                !order1.isCurrent() && order2.isCurrent() -> {
                    //Place Past down
                    1
                }
                order1.isCurrent() && order2.isCurrent() -> {
                    //Sort Current by soonest
                    order1.getStartDateTimeUTC().compareTo(order2.getStartDateTimeUTC())
                }
                else -> {
                    // Both orders are past here, and the swapped operands give descending start
                    // order.
                    order2.getStartDateTimeUTC().compareTo(order1.getStartDateTimeUTC())
                }
            }
        }

    }
}
