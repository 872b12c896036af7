/*
 * Mirrors OnDemandController's data-state stream and the user's session state into LiveData on the
 * main thread, and forwards cart, period, spot-quantity and vehicle actions to that controller. A
 * license-plate lookup stores the returned access code in accessCodeData, which selectPeriod,
 * getODQuote, addVehicle and onVehicleSelected then pass to the controller. Every Rx subscription
 * is added to compositeDisposable. The vehicle getters read the controller's current data
 * directly, while parkingTime reads the last value posted to locationDataLiveData.
 */
package com.dalteria.parking.presentation.ondemand

import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.exceptions.OnDemandDeepLinkInitializationException
import com.dalteria.parking.model.dto.GetPassportLotDetailsResponse
import com.dalteria.parking.model.dto.ParkingTime
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.model.internal.OnDemandFlowState
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.presentation.common.BaseViewModel
import com.dalteria.parking.presentation.utils.LicensePlateFieldStateLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.Period

class OnDemandViewModel(
    private val onDemandController: OnDemandController,
    private val checkoutController: CheckoutController,
    private val authenticationController: AuthenticationController
) : BaseViewModel() {

    private val TAG = OnDemandViewModel::class.simpleName.toString()
    val locationDataLiveData = MutableLiveData<OnDemandData?>()
    var passportOnDemand2Data = MutableLiveData<GetPassportLotDetailsResponse?>()
    val errorLiveData = MutableLiveData<Throwable?>()
    val loadingLiveData = MutableLiveData(false)
    /**
     * Becomes true only when an emitted state's flowState is CART_CREATED; onStartCartHandled
     * passes that event on to the controller.
     */
    val startOnDemandCheckoutLiveData = MutableLiveData(false)

    val isUserLoggedIn = MutableLiveData(false)

    val licensePlateStateLiveData = LicensePlateFieldStateLiveData()

    /**
     * Starts true and is set to false only when addVehicle finds the plate data invalid.
     */
    val licensePlateStateValidationLiveData = MutableLiveData(true)

    val rtdInfo = MutableLiveData(false)

    val rtdLoading = MutableLiveData(false)

    /**
     * Cleared when a lookup starts, when it fails and by clearAccessCode. accessCode is written
     * only on success, so it keeps the last code that was found.
     */
    val accessCodeData = MutableLiveData<String?>(null)

    val accessCode = MutableLiveData<String?>(null)

    init {
        // Each emission overwrites the loading, data and error values, so a state with a null
        // error clears an earlier error. A null data value makes the checkout flag false.
        compositeDisposable += onDemandController.dataStateStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    this.loadingLiveData.value = it.loading
                    this.locationDataLiveData.value = it.data
                    errorLiveData.value = it.error
                    startOnDemandCheckoutLiveData.value =
                        it.data?.flowState == OnDemandFlowState.CART_CREATED
                },
                {
                    // After onError the stream delivers no more states, so loading is reset here
                    // to stop a spinner from staying up.
                    this.errorLiveData.value = it
                    this.loadingLiveData.value = false
                }
            )

        compositeDisposable += authenticationController.hasUserSession()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isUserLoggedIn.value = it },
                { isUserLoggedIn.value = false }
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Drops errors of this exception class from the controller once the ViewModel is cleared.
        onDemandController.clearErrors(OnDemandDeepLinkInitializationException::class.java)
    }

    fun onStartCartHandled() {
        onDemandController.onStartCheckout()
    }

    fun onLicensePlateChanged(licensePlate: String, licensePlateState: String, validate: Boolean = true) {
        licensePlateStateLiveData.updateData(licensePlate, licensePlateState, validate)

    }

    /**
     * The return type allows null, but no case yields null: with no data or no vehicle info the
     * result is an empty string.
     */
    fun getCurrentLicensePlate(): String? = when (val v = onDemandController.getData()?.vehicleInfo) {
        is VehicleInfo.Local -> v.licensePlate
        is VehicleInfo.Remote -> v.vehicle.licensePlate
        else -> ""
    }

    fun getCurrentLicensePlateState(): String = when (val v = onDemandController.getData()?.vehicleInfo) {
        is VehicleInfo.Local -> v.licensePlateState
        is VehicleInfo.Remote -> v.vehicle.licensedState.toString()
        else -> ""
    }

    /**
     * Unlike addVehicle and onVehicleSelected, this sends no access code.
     */
    fun testUpdate(vehicleInfo: VehicleInfo) {
        onDemandController.updateVehicleInfo(vehicleInfo)
    }

    /**
     * Takes the access code as an argument instead of reading accessCodeData.
     */
    fun initCart(time: DateTime? = null, accessCode: String? = null) {
        onDemandController.initCart(time, accessCode)
    }

    fun selectPeriod(timePeriod: Period, time: DateTime?) {
        onDemandController.selectPeriod(timePeriod, time, accessCodeData.value)
    }

    /**
     * Returns the controller's result without subscribing; the caller handles it.
     */
    fun getODQuote(period: Period, time: DateTime?) = onDemandController.getODQuote(period, time, accessCodeData.value)

    fun updatePeriod(timePeriod: Period, time: DateTime?, accessCode: String?) {
        onDemandController.updatePeriod(timePeriod, time, accessCode, null)
    }

    fun selectSpotQuantity(spotQuantity: Int) {
        onDemandController.updateSpotQuantity(spotQuantity)
    }

    /**
     * Validates first, then acts on the result. A valid, non-empty plate stores a Local vehicle
     * built from the LiveData's own text and state. Invalid data only sets the validation flag to
     * false. A valid but empty plate changes nothing further, so the flag keeps its previous
     * value.
     */
    fun addVehicle(licensePlate: String, licensePlateState: String) {
        licensePlateStateLiveData.updateData(
            licensePlate,
            licensePlateState,
            true
        )

        // validate message
        if (licensePlateStateLiveData.isValid() && licensePlate.isEmpty().not()) {
            licensePlateStateValidationLiveData.value = true
            onDemandController.updateVehicleInfo(
                VehicleInfo.Local(
                    licensePlate = this.licensePlateStateLiveData.text,
                    licensePlateState = this.licensePlateStateLiveData.state
                ),
                accessCodeData.value
            )
        } else if (licensePlateStateLiveData.isValid().not()) {
            licensePlateStateValidationLiveData.value = false
        }
    }

    fun onVehicleSelected(vehicle: Vehicle) {
        onDemandController.updateVehicleInfo(VehicleInfo.Remote(vehicle), accessCodeData.value)
    }

    /**
     * Only a Remote vehicle counts as selected; a locally typed plate gives null.
     */
    val selectedVehicle: Vehicle? get() {
        return when (val selected = onDemandController.getData()?.vehicleInfo) {
            is VehicleInfo.Local -> null
            is VehicleInfo.Remote -> selected.vehicle
            else -> null
        }
    }

    val isExtension get() = onDemandController.getData()?.originalSession != null

    /**
     * An extension uses the original session's maxParkingExtensionTime, and a new session uses the
     * lot's maxParkingTime. The result is null when no location data has arrived.
     */
    val parkingTime: ParkingTime? get() {
        val locationData = locationDataLiveData.value
        return if (locationData?.originalSession != null) {
            locationData.originalSession.maxParkingExtensionTime
        } else {
            locationData?.lotDetail?.maxParkingTime
        }
    }

    /**
     * The request runs on the io scheduler, and any error goes to the shared errorLiveData.
     */
    fun getPassportDataOnDemand2(zoneId: String) {
        compositeDisposable += onDemandController.getPassportDataOnDemand2(zoneId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { passportOnDemand2Data.value = it },
                { errorLiveData.value = it }
            )
    }

    fun getAccessCodeByLicensePlate(licensePlate: String) {
        // Clears the old code and raises the loading flag before the request, so observers never
        // see a stale code while the lookup runs.
        accessCodeData.value = null
        rtdLoading.value = true
        // No subscribeOn is applied here, so the thread the work runs on depends on the
        // controller's stream.
        compositeDisposable += onDemandController
            .getAccessCodeByLicensePlate(licensePlate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    rtdLoading.value = false
                    rtdInfo.value = it.success
                    // A response with no value leaves both code fields null even when success is
                    // true.
                    accessCodeData.value = it.response.value?.accessCode
                    accessCode.value = it.response.value?.accessCode
                },
                {
                    rtdLoading.value = false
                    rtdInfo.value = false
                    // accessCode is left unchanged on failure.
                    accessCodeData.value = null
                }
            )
    }

    fun clearAccessCode() {
        // Only accessCodeData is reset; accessCode keeps its last value.
        accessCodeData.value = null
    }
}
