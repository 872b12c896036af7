/*
 * Turns a lot event into a purchase cart. The event's start and stop strings are parsed into
 * date-times and packed with the lot id, product id and vehicle size into an init-cart request.
 * The wrapper API's reply is then reduced to its cart URL.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.LotEvent
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.internal.InitCartRequest
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.network.retrofit.WrapperAPI

import io.reactivex.Single

import org.joda.time.format.DateTimeFormat

class EventController(private val networkAPI: NetworkAPI,
                      private val wrapperAPI: WrapperAPI) {

    fun getPurchaseUrl(lotId: String,
                       lotEvent: LotEvent,
                       vehicleSizeType: VehicleSizeType): Single<String> {
        // Parsing happens before any Single exists, so a start_at or stop_at string that doesn't
        // match the pattern throws straight to the caller instead of arriving as an error signal.
        val from = formatterFrom.parseDateTime(lotEvent.start_at)
        val to = formatterFrom.parseDateTime(lotEvent.stop_at)

        val request = InitCartRequest(
                from,
                to,
                lotEvent.id.toLong(),
                lotId,
                lotEvent.product_id,
                null,
                null,
                vehicleSizeType,
                lotEvent.allowExitWhenClosed)
        return wrapperAPI.initCart(request)
                .map { it.cartUrl }
    }

    companion object {
        /**
         * Shared by both parse calls, so start and stop must use the same "yyyy/MM/dd HH:mm:ss Z"
         * layout, offset included.
         */
        private val formatterFrom = DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss Z")
    }

}
