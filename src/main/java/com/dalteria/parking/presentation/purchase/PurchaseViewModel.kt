/*
 * Turns purchase events into results and folds them into PurchaseUIModel, starting from the idle
 * model with no order. SaveToken stores the token through OrderController and emits a plain
 * Result; GetOrder fetches the order for its token and wraps the data in GetOrderResult.
 * handleResult keeps the previous model for failed results and for any result other than
 * GetOrderResult, so only a successful order fetch changes the state.
 */
package com.dalteria.parking.presentation.purchase

import com.dalteria.parking.controllers.OrderController
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.results.Result
import com.dalteria.parking.results.SingleResult
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class PurchaseViewModel
constructor(
    private val orderController: OrderController
) : BaseViewModel<PurchaseEvent, PurchaseUIModel>(
    PurchaseUIModel.idle()
) {

    override fun getTransformers(event: Observable<PurchaseEvent>): MutableList<Observable<out Result>> {
        return arrayListOf<Observable<out Result>>().apply {
            add(event.ofType(PurchaseEvent.SaveToken::class.java).compose(saveToken))
            add(event.ofType(PurchaseEvent.GetOrder::class.java).compose(getOrder))
        }
    }

    private val saveToken = ObservableTransformer<PurchaseEvent.SaveToken, Result> { events ->
        events.doOnNext { orderController.saveReservationToken(it.token) }
            .map { Result(false, null) }
    }

    class GetOrderResult(order: Order?): SingleResult<Order>(order)

    // flatMap merges the fetches, so with several tokens the results arrive in completion order
    // and the last to finish sets the order.
    private val getOrder = ObservableTransformer<PurchaseEvent.GetOrder, GetOrderResult> { events ->
        events.flatMap { orderController.getOrder(it.token) }
            .map { GetOrderResult(it.data) }
    }

    override fun handleResult(previousUIModel: PurchaseUIModel, result: Result): PurchaseUIModel {
        if (!result.success())
            return previousUIModel

        return when (result) {
            is GetOrderResult -> previousUIModel.copy(order = result.data)
            else -> previousUIModel
        }
    }
}
