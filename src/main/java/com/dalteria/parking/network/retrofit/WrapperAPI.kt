/*
 * Adapts the wrapper backend's Retrofit interface into the calls the app uses for favorites,
 * orders, reservations, carts, promo codes and monthly garages. The Retrofit service is built on
 * first use against the wrapper base URL, with string and Gson converters, and its calls run on
 * the io scheduler. Most results arrive inside a success envelope, which a shared transformer
 * unwraps into the payload or turns into a BackendException. Checkout completion and cart start
 * apply their own error rules, and session data comes from the injected repository.
 */
package com.dalteria.parking.network.retrofit

import com.google.gson.Gson

import com.dalteria.parking.BuildConfig
import com.dalteria.parking.exceptions.BackendException
import com.dalteria.parking.exceptions.CartFailureException
import com.dalteria.parking.model.dto.ApplyPPromoCodeRequest
import com.dalteria.parking.model.dto.ApplyPromoCodeRequest
import com.dalteria.parking.model.dto.CartData
import com.dalteria.parking.model.dto.CompleteCartRequest
import com.dalteria.parking.model.dto.CompleteUserCartResponse
import com.dalteria.parking.model.dto.DailyCart
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.MonthlyGarageInfo
import com.dalteria.parking.model.dto.NewOrder
import com.dalteria.parking.model.dto.UpdateVehiclePlateResponse
import com.dalteria.parking.model.dto.WrapperResponse
import com.dalteria.parking.model.internal.InitCartRequest
import com.dalteria.parking.model.internal.Session
import com.dalteria.parking.repositories.SessionRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import org.joda.time.format.DateTimeFormat

import retrofit2.Retrofit

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import retrofit2.converter.gson.GsonConverterFactory

import retrofit2.converter.scalars.ScalarsConverterFactory

class WrapperAPI(
    okHttpClient: OkHttpClient,
    private val sessionRepository: SessionRepository,
    internal val gson: Gson
) {
    /**
     * The service is built lazily on first access. Scalars is registered first because Retrofit
     * tries converter factories in order and Scalars only claims String and primitive bodies,
     * leaving all other types to Gson. createWithScheduler makes each call subscribe on
     * Schedulers.io().
     */
    private val serviceAPI: WrapperServer by lazy {
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BuildConfig.WRAPPER_API_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()
            .create(WrapperServer::class.java)
    }

    fun getPersonalID(): Single<Session> = sessionRepository.getValue()

    /**
     * A throw inside map becomes onError. So an envelope with success false reaches subscribers as
     * a BackendException carrying the first error text, or a fixed message when the error list is
     * null or empty.
     */
    private fun <T> wrapperResponseTransformer() = SingleTransformer<WrapperResponse<T>, T> { upstream ->
        upstream.map {
            if (it.success) it.response
            else throw BackendException(it.errors?.firstOrNull() ?: "Unknown Error message")
        }
    }

    /**
     * The checks run in a fixed order: a duplicate-checkout text as the second error comes first,
     * then a first message of 100 selects CartFailureException, and anything else gives
     * BackendException. For example, errors [a, Invalid duplicate checkout call detected and
     * terminated] yields that second text, while messages [100] with errors [e] yields
     * CartFailureException(e). Every inner branch throws, so the outer throw runs only when
     * response is null.
     */
    private val completeCheckoutTransformer = SingleTransformer<CompleteUserCartResponse, CompleteUserCartResponse> { upstream ->
        upstream.doOnSuccess { completeCartResponse ->
            if (completeCartResponse.success.not()) {
                completeCartResponse.response?.run {
                    // The size check guards the get(1) lookup, and the match ignores case.
                    if ((errors?.size ?: 0) >= 2 && errors?.get(1)?.contains("Invalid duplicate checkout call detected and terminated", true) == true) {
                        throw BackendException(errors!!.get(1))
                    }

                    val message = messages?.firstOrNull() ?: ""
                    if(message == "100"){
                        throw CartFailureException(errors?.firstOrNull() ?: "Unknown Error Occurred")
                    } else {
                        throw BackendException(errors?.firstOrNull() ?: "Unknown Error message")
                    }
                }
                throw BackendException(completeCartResponse.errors?.firstOrNull() ?: "Unknown Error message")
            }
        }
    }

    /**
     * This only extracts lots and does not go through the envelope transformer.
     */
    fun getFavorites(idToken: String?): Single<List<LotDetail>> {
        return serviceAPI
            .getFavorites(idToken)
            .map { it.lots }
    }

    fun getOrdersForUser(token: String, offset: Int, pageSize: Int): Single<List<NewOrder>> {
        return serviceAPI
            .getOrdersForUser(token, offset, pageSize)
            .compose(wrapperResponseTransformer<List<NewOrder>>())
    }

    fun getNewOrder(id: String, hash: String): Single<NewOrder> {
        return serviceAPI
            .getNewOrder(id, hash)
            .compose(wrapperResponseTransformer<NewOrder>())
    }

    /**
     * The response passes through unchanged, so callers must inspect it themselves.
     */
    fun updateReservationVehiclePlate(reservationId: String, licensePlate: String, licensedState: String, idToken: String?): Single<UpdateVehiclePlateResponse> {
        return serviceAPI.updateReservationVehicle(
            id = reservationId,
            licensePlate = licensePlate,
            licensedState = licensedState,
            idToken = idToken
        )
    }

    fun cancelReservation(orderId: String, hash: String): Completable {
        return serviceAPI.cancelReservation(
            id = orderId,
            hash = hash
        )
    }

    fun initCart(reservationRequest: InitCartRequest): Single<DailyCart> {
        // An event of 0 means no event and is sent as null. Both dates keep only the date, hours
        // and minutes, so seconds and any zone offset are dropped.
        val event = if (reservationRequest.event != 0L) reservationRequest.event else null
        return serviceAPI.startDailyCart(
            token = reservationRequest.token,
            enterDate = reservationRequest.enterDateTime.toString(DAILY_CART_DATE_TIME_FORMAT),
            exitDate = reservationRequest.exitDateTime.toString(DAILY_CART_DATE_TIME_FORMAT),
            event = event,
            lotId = reservationRequest.lotId,
            productId = reservationRequest.productId,
            accessCode = reservationRequest.accessCode,
            oversize = reservationRequest.vehicleSizeType.toInt(),
            allowExitWhenClosed = reservationRequest.allowExitWhenClosed
        ).doOnSuccess {
            // The cart payload carries its own success flag, and a false flag becomes a
            // BackendException built from the first cart error.
            if (it.apiSuccess.not()) {
                val message = it.apiResponse.errors?.firstOrNull() ?: "Unknown Error message"
                throw BackendException(message)
            }
        }
    }

    fun getParkingLotsByCode(parkingLots: List<String>): Single<MonthlyGarageInfo> {
        // The codes travel as one comma-joined segment; for example, [A1, B2] becomes A1,B2, and
        // an empty list becomes an empty string.
        return serviceAPI.getParkingLotsByCode(parkingLots.joinToString(","))
    }

    fun applyPromoCode(id: String, hash: String, idToken: String?, request: ApplyPromoCodeRequest): Single<CartData> {
        return serviceAPI.applyPromoCode(id, hash, idToken, request).compose(wrapperResponseTransformer())
    }

    /**
     * The two overloads differ only in the request type and are chosen by the argument's static
     * type. Both unwrap the envelope into CartData.
     */
    fun applyPromoCode(id: String, hash: String, idToken: String?, request: ApplyPPromoCodeRequest): Single<CartData> {
        return serviceAPI.applyPromoCode(id, hash, idToken, request).compose(wrapperResponseTransformer())
    }

    fun completeCart(cartId: String, hash: String, idToken: String?, request: CompleteCartRequest): Completable {
        // ignoreElement drops the cart payload, so the Completable completes only when the
        // checkout transformer throws nothing.
        return serviceAPI.completeCart(cartId, hash, idToken, request).compose(completeCheckoutTransformer).ignoreElement()
    }
}

/**
 * This file-private Joda formatter is used by initCart. Joda formatters are immutable, so one
 * instance serves every call.
 */
private val DAILY_CART_DATE_TIME_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm")
