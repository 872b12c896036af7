/*
 * Holds checkout screen state by mirroring the checkout controller's stream into live data and
 * forwarding user actions to the controllers. The init subscription keeps data, loading and error
 * in step with that stream. Promo and purchase actions run only for daily search criteria with a
 * known vehicle size type. A finished purchase saves the email choice and loads the parking pass,
 * then marks purchaseCompleted on the main thread.
 */
package com.dalteria.parking.presentation.checkout

import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.ReservationsController
import com.dalteria.parking.controllers.SearchController
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.internal.CheckoutData
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.presentation.AbstractViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class CheckoutViewModel(
    private val checkoutController: CheckoutController,
    private val reservationsController: ReservationsController,
    private val searchController: SearchController,
    private val localSettings: LocalSettings
) : AbstractViewModel() {

    val checkoutDataLiveData = MutableLiveData<CheckoutData>()
    val loadingDataLiveData = MutableLiveData<Boolean>(false)
    val errorLiveData = MutableLiveData<Throwable>()
    val purchaseCompleted = MutableLiveData<Boolean>(false)

    init {
        checkoutController.checkoutDataStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ value ->
                value?.let {
                    checkoutDataLiveData.value = it.data
                    loadingDataLiveData.value = it.loading
                    errorLiveData.value = it.error
                }
            }, {})
            .addTo(disposables)
    }

    val currentLicensePlate: String?
        get() {
            val info: VehicleInfo? = checkoutController.checkoutData?.vehicleInfo
            // Only Local vehicle info carries a plate here; any other kind, or missing checkout
            // data, gives null.
            return (info as? VehicleInfo.Local)?.licensePlate
        }

    val subscribeToEmail: Boolean
        get() = localSettings.getEmailSubscribe()

    fun selectPayment(payment: PaymentItem) {
        checkoutController.selectPayment(payment)
    }

    fun selectVehicle(vehicle: Vehicle) {
        checkoutController.selectVehicle(vehicle)
    }

    fun isVehicleSectionShown(): Boolean {
        return checkoutController.checkoutData?.requestVehicleVisibility ?: false
    }

    fun onGuestSignIn() {
        checkoutController.convertPurchaseSessionToRegistered()
    }

    fun applyPromoCode(code: String) {
        val searchCriteria = searchController.getCurrentSearchCriteria()
        if (searchCriteria is SearchCriteria.DailySearchCriteria) {
            val vehicleSizeType = searchCriteria.vehicleSizeType ?: return
            // Codes shorter than three characters are ignored, so "AB" makes no call. Unlike
            // removal, this path sets no loading flag.
            if (code.length < 3) return
            checkoutController.applyPromoCode(promoCode = code, barCode = null, vehicleSizeType = vehicleSizeType)
        }
    }

    fun removePromoCode() {
        val searchCriteria = searchController.getCurrentSearchCriteria()
        if (searchCriteria is SearchCriteria.DailySearchCriteria) {
            val vehicleSizeType = searchCriteria.vehicleSizeType ?: return
            loadingDataLiveData.value = true
            checkoutController.removePromoCode(vehicleSizeType = vehicleSizeType)
        }
    }

    fun complete(subscribeToEmail: Boolean) {
        val searchCriteria = searchController.getCurrentSearchCriteria()
        // With other search criteria or a null size type the purchase does nothing, and loading
        // stays as it was.
        if (searchCriteria is SearchCriteria.DailySearchCriteria) {
            val vehicleSizeType = searchCriteria.vehicleSizeType ?: return
            loadingDataLiveData.value = true
            // This path sends the promo and access codes as empty text.
            checkoutController.completeCheckout(emailSubscribe = subscribeToEmail,vehicleSizeType, promoCode = "", accessCode = "")
                .doOnComplete {
                    localSettings.saveEmailSubscribe(subscribe = subscribeToEmail)
                    val cart = checkoutController.checkoutData?.dailyCart
                    if (cart != null) {
                        // The pass is looked up by the cart id and hash read after checkout, and
                        // the load is skipped when there is no daily cart.
                        reservationsController.loadParkingPass(cart.cartData.id, cart.hash)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingDataLiveData.value = false
                    purchaseCompleted.value = true
                }, {
                    loadingDataLiveData.value = false
                    errorLiveData.value = it
                }).addTo(disposables)
        }
    }

}
