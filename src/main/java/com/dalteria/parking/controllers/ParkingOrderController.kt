/*
 * Fetches the active parking end order and caches it locally under the single key "parkingOrder".
 * Clearing, reading and saving all use that key, so only one order is held at a time.
 * getActiveParkingSession sends the request through sessionManager.createRequest, caches the first
 * returned order and emits it as a SingleResult.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.repositories.ParkingOrderRepository
import com.dalteria.parking.results.SingleResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ParkingOrderController(private val networkAPI: AuthenticatedNetworkAPI,
                             private val parkingOrderRepository: ParkingOrderRepository, private val sessionManager: SessionManager) {

    fun clearEndOrder(): Completable {
        return parkingOrderRepository
                .delete("parkingOrder")
    }

    fun getActiveEndOrder(): Single<EndOrder> {
        return parkingOrderRepository
                .get("parkingOrder")
    }

    /**
     * Errors become an error result rather than an onError, and no loading result is emitted
     * first.
     */
    fun getActiveParkingSession(limit: String, order: String, search: String): Observable<SingleResult<EndOrder>> {
        return sessionManager.createRequest(networkAPI.getActiveOrder(limit, order, search))
                .toObservable()
                .doOnNext { if (it != null) saveEndOrder(it.first()) }
                .map { SingleResult(data = it.first()) }
                .onErrorReturn { SingleResult(error = it) }
    }

    /**
     * Saving overwrites the one cached order and is fire-and-forget, with no error handler.
     */
    fun saveEndOrder(endOrder: EndOrder) {
        parkingOrderRepository
                .save("parkingOrder", endOrder)
                .subscribe()
    }
}
