/*
 * Turns order network calls and local order storage into SingleResult streams that carry loading,
 * data or error. getOrders first emits the cached orders together with whether reservation tokens
 * are still pending. For each saved reservation token it then fetches the order, stores it under
 * that token and deletes the token. Finally it emits the whole stored order list.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.model.internal.InitCartRequest
import com.dalteria.parking.model.internal.ReservationToken
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.network.retrofit.WrapperAPI
import com.dalteria.parking.repositories.OrderRepository
import com.dalteria.parking.repositories.ReservationTokenRepository
import com.dalteria.parking.results.SingleResult
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class OrderController(private val networkAPI: NetworkAPI,
                      private val wrapperAPI: WrapperAPI,
                      private val orderRepository: OrderRepository,
                      private val reservationTokenRepository: ReservationTokenRepository) {

    /**
     * Emits a loading result first, then the order or the error as a value, so subscribers never
     * receive an onError.
     */
    fun getOrder(token: String): Observable<SingleResult<Order>> {
        return networkAPI.getOrder(token)
                .toObservable()
                .map { SingleResult(data = it) }
                .onErrorReturn { SingleResult(error = it) }
                .startWith(SingleResult(loading = true))
    }

    fun getOrders(): Observable<SingleResult<List<Order>>> {

        // Per token: fetch, save the order, then delete the token. A failure becomes a plain
        // emission, so the other tokens continue and the failed token stays stored for a later
        // call. The emitted values are discarded, and only completion matters.
        val lazyFetch = ObservableTransformer<ReservationToken, Any> { tokens ->
            tokens.flatMap {
                networkAPI.getOrder(it.token)
                        .flatMapCompletable { order ->
                            orderRepository.save(it.token, order).andThen(reservationTokenRepository.delete(it.token))
                        }
                        .toObservable<Any>()
                        .map { Any() }
                        .startWith(SingleResult<Any>(loading = true))
                        .onErrorReturn { Any() }
            }
        }

        // Tokens are fetched concurrently, and toList waits for all of them before stored orders
        // are read. Example: with one pending token, the subscriber first gets the cached orders
        // plus a true flag, then the refreshed list.
        return reservationTokenRepository.get()
                .toObservable()
                    .flatMapIterable { it }
                    .compose(lazyFetch)
                .toList()
                .flatMap { orderRepository.get() }
                .toObservable()
                .map { SingleResult(data = it) }
                .onErrorReturn { SingleResult(error = it) }
                .startWith(Single.zip(reservationTokenRepository.get(), orderRepository.get(), BiFunction { tokens, orders -> Pair(tokens.isNotEmpty(), orders) })
                        .map { SingleResult(it.second, it.first) }
                        .onErrorReturn { SingleResult(error = it) }
                        .toObservable())
    }

    /**
     * Fire-and-forget: the save result and any error are ignored.
     */
    fun saveReservationToken(token: String) {
        reservationTokenRepository
                .save(token, ReservationToken(token))
                .subscribe({}, {})
    }

    /**
     * Emits loading, then the cart URL from initCart or the error.
     */
    fun startReservation(reservationRequest: InitCartRequest): Observable<SingleResult<String>> {
        return wrapperAPI.initCart(reservationRequest)
                .map { it.cartUrl }
                .toObservable()
                .compose(singleResultTransformer<String>())
    }

    /**
     * Shared wrapper: a loading result first, then each value as data, with errors mapped to an
     * error result.
     */
    private fun <T : Any> singleResultTransformer() = ObservableTransformer<T, SingleResult<T>> {
        it.map { SingleResult(data = it) }
                .onErrorReturn { SingleResult(error = it) }
                .startWith(SingleResult(loading = true))
    }
}
