/*
 * Loads the user's orders when Init arrives and folds each result into the next UI model.
 * getTransformers routes Init events to orderController. handleResult builds each new state by
 * copying the previous one, so fields a result does not set carry over.
 */
package com.dalteria.parking.presentation.parkedreservationgarage

import com.dalteria.parking.controllers.OrderController
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.results.Result
import com.dalteria.parking.results.SingleResult
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class ParkingAtMyReservationGarageViewModel @Inject constructor(
        private val orderController: OrderController
) : BaseViewModel<ParkingAtMyReservationGarageEvent, ParkingAtMyReservationGarageUIModel>(ParkingAtMyReservationGarageUIModel.idle()) {

    override fun getTransformers(event: Observable<ParkingAtMyReservationGarageEvent>): List<Observable<out Result>> {
        val list = ArrayList<Observable<out Result>>()
        // Only Init events reach the init transformer, and no other event type produces a result
        // here.
        list.add(event.ofType(ParkingAtMyReservationGarageEvent.Init::class.java).compose(init))
        return list
    }

    override fun handleResult(previousUIModel: ParkingAtMyReservationGarageUIModel, result: Result): ParkingAtMyReservationGarageUIModel {
        return when (result) {
            is ReservationsUpdateResult -> {
                // A successful result puts its data in as the list and clears loading, error and
                // selection. Any other result copies only its loading and error values, so the
                // list shown so far stays.
                if (result.success()) {
                    previousUIModel.copy(
                            loading = false,
                            error = null,
                            items = result.data,
                            selected = null
                    )
                } else {
                    previousUIModel.copy(loading = result.loading, error = result.error)
                }
            }
            else -> previousUIModel.copy(loading = result.loading, error = result.error)
        }
    }

    /**
     * Wraps the controller's result so handleResult can pick it out by type.
     */
    class ReservationsUpdateResult(result: SingleResult<List<Order>>) : SingleResult<List<Order>>(result.data, result.loading, result.error)

    private val init = ObservableTransformer<ParkingAtMyReservationGarageEvent.Init, ReservationsUpdateResult> {
        /**
         * Each Init event starts its own getOrders call.
         */
        it.flatMap {
            orderController
                    .getOrders()
                    .map { t -> ReservationsUpdateResult(t) }
                    .onErrorReturn { t -> ReservationsUpdateResult(SingleResult(emptyList(), false, t)) }
        }
    }
}
