/*
 * Holds the state of the add/edit vehicle screen and runs its vehicle requests. Each action calls
 * VehicleController, moves the result to the main thread and publishes the outcome through
 * LiveData fields the activity observes. After a successful change, the returned vehicle is pushed
 * into the checkout, on-demand and reservations controllers so they see the new plate.
 * currentVehicle decides the path: when it is set, save and optFromMonthly update it and
 * removeVehicle deletes it; when it is null, save adds a new vehicle.
 */
package com.dalteria.parking.presentation.vehicle.add

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.controllers.ProfileController
import com.dalteria.parking.controllers.ReservationsController
import com.dalteria.parking.controllers.VehicleController
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.presentation.AbstractViewModel
import com.dalteria.parking.presentation.common.SignInHelper
import com.dalteria.parking.presentation.utils.LicensePlateFieldStateLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class AddVehicleViewModel @Inject constructor(
    private val vehicleController: VehicleController,
    private val checkoutController: CheckoutController,
    private val onDemandController: OnDemandController,
    private val profileController: ProfileController,
    private val reservationsController: ReservationsController
) : AbstractViewModel() {

    /**
     * Holds the typed plate and whether it is valid; save and optFromMonthly feed it the latest
     * input, then read its text and isValid().
     */
    val licensePlateFieldStateLiveData = LicensePlateFieldStateLiveData()
    val loadingStateLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData<Throwable?>(null)
    val vehicleUpdated = MutableLiveData(false)
    val monthlyVehicle = MutableLiveData<Vehicle?>(null)
    val stateUpdateLiveData = MutableLiveData<Vehicle?>(null)
    /**
     * Starts with no value, so observers get nothing until optFromMonthly runs with monthlyOpt set
     * to true.
     */
    val monthlyStatus = MutableLiveData<Boolean?>()
    /**
     * Carries one of the companion codes; the initial 0 matches none of them.
     */
    val opting = MutableLiveData(0)
    val vehicleRemoved = MutableLiveData(false)
    /**
     * Stays true until save meets an invalid plate, and is set back to true on the next valid
     * save.
     */
    val licensePlateStateValidationLiveData = MutableLiveData(true)
    /**
     * Never assigned in this class; when it is null, save adds a vehicle instead of updating one,
     * and optFromMonthly and removeVehicle do nothing.
     */
    var currentVehicle: Vehicle? = null
    val profileLiveData = MutableLiveData<Profile?>(null)

    /**
     * Fetches the profile into profileLiveData on the main thread; on failure the field keeps its
     * previous value, which is null at first.
     */
    fun load() {
        profileController.getProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                       profileLiveData.value = it
            }, {
                // Profile load failures are ignored
            }).addTo(disposables)
    }

    /**
     * validate is passed through unchanged; save and optFromMonthly pass false and then call
     * isValid() themselves.
     */
    fun onLicensePlateChanged(licensePlate: String, licensePlateState: String, validate: Boolean = true) {
        this.licensePlateFieldStateLiveData.updateData(licensePlate, licensePlateState, validate)
    }



    /**
     * Saves edits to currentVehicle while keeping its stored auto-charge consent and opt-in
     * override (false when unset); monthlyOpt only picks which LiveData reports the result.
     */
    fun optFromMonthly(licensePlate: String, licensePlateState: String, nickName: String, autoRenew: Boolean, notify: Boolean, monthlyOpt: Boolean) {
        onLicensePlateChanged(licensePlate, licensePlateState, false)
        if (currentVehicle != null) {
            // An invalid plate only clears the loading flag, and no request is sent.
            if (licensePlateFieldStateLiveData.isValid()) {
                // Clearing disposes every tracked subscription, including a pending profile load,
                // so an earlier request's callbacks cannot overwrite this one's results.
                disposables.clear()
                loadingStateLiveData.value = true
                currentVehicle?.let {
                    vehicleController
                        .updateVehicle(
                            it.id, licensePlateFieldStateLiveData.text,
                            licensePlateState,
                            nickName, autoRenew, notify, it.autoChargeConsent,it.optInOverride?:false
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ vehicle ->
                            checkoutController.selectVehicle(vehicle, true)
                            checkoutController.updateSubscriptionsVehicleInformation(vehicle)
                            onDemandController.updateVehicleInfo(VehicleInfo.Remote(vehicle))
                            // The reservations controller gets the state stored on currentVehicle,
                            // not the licensePlateState argument, and an empty string when that
                            // state is null.
                            reservationsController.onLicensePlateAdded(
                                licensePlateFieldStateLiveData.text,
                                it.licensedState ?: ""
                            )
                            loadingStateLiveData.value = false
                            if (monthlyOpt) {
                                monthlyStatus.value = vehicle.isMonthlyOptIn
                            } else {
                                // Here monthlyOpt is false, so opting becomes OPT_IN_MONTHLY (1)
                                // when the returned vehicle is opted in and OPT_OUT_MONTHLY (2)
                                // otherwise.
                                opting.value = if (vehicle.isMonthlyOptIn) OPT_IN_MONTHLY else if (monthlyOpt) DEACTIVATE_MONTHLY else OPT_OUT_MONTHLY
                            }
                        }, {
                            loadingStateLiveData.value = false
                            errorLiveData.value = it
                        }).addTo(disposables)
                }
            } else {
                loadingStateLiveData.value = false
            }
        }

    }

    /**
     * Applies an already opted-in vehicle locally without sending a request: it makes the same
     * controller updates as a successful update, then sets opting to OPT_IN_MONTHLY. A null
     * vehicle does nothing.
     */
    fun optInToMonthly(vehicle: Vehicle?) {
        vehicle?.let {
            checkoutController.selectVehicle(it, true)
            checkoutController.updateSubscriptionsVehicleInformation(it)
            onDemandController.updateVehicleInfo(VehicleInfo.Remote(it))
            reservationsController.onLicensePlateAdded(
                licensePlateFieldStateLiveData.text,
                it.licensedState ?: ""
            )
            loadingStateLiveData.value = false
            opting.value = OPT_IN_MONTHLY
        }

    }


    /**
     * Deletes currentVehicle and passes force through to the controller; success sets
     * vehicleRemoved and failure goes to errorLiveData.
     */
    fun removeVehicle(force: Boolean = false) {
        currentVehicle?.let {
            disposables.clear()
            loadingStateLiveData.value = true
            vehicleController.removeVehicle(it.id, force)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingStateLiveData.value = false
                    vehicleRemoved.value = true
                }, {
                    loadingStateLiveData.value = false
                    errorLiveData.value = it
                }).addTo(disposables)
        }
    }

    /**
     * Submits the form. The plate is checked first, then currentVehicle is updated or, when it is
     * null, a new vehicle is added; activity and bundle are used only for sign-in navigation after
     * an add.
     */
    @SuppressLint("SuspiciousIndentation")
    fun save(
        licensePlate: String,
        licensePlateState: String,
        nickName: String,
        autoRenew: Boolean,
        notify: Boolean,
        bundle: Bundle?,
        activity: AddVehicleActivity,
        autoCharge: Boolean,
        optInOverride: Boolean
    ) {
        onLicensePlateChanged(licensePlate, licensePlateState, false)
        if (licensePlateFieldStateLiveData.isValid()) {
            licensePlateStateValidationLiveData.value = true
            disposables.clear()
            loadingStateLiveData.value = true
            currentVehicle?.let {
                // Unlike the add path, the nickname is trimmed here, and only stateUpdateLiveData
                // and vehicleUpdated are set; the other controllers are not told.
                vehicleController
                    .updateVehicle(
                        it.id, licensePlateFieldStateLiveData.text,
                        licensePlateState,
                        nickName.trim(), autoRenew, notify, autoCharge, optInOverride
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        stateUpdateLiveData.value = it

                        loadingStateLiveData.value = false
                        vehicleUpdated.value = true
                    }, {
                        loadingStateLiveData.value = false
                        errorLiveData.value = it
                    }).addTo(disposables)
            } ?: kotlin.run {
                vehicleController
                    .addVehicle(
                        licensePlateFieldStateLiveData.text,
                        licensePlateState,
                        nickName,
                        autoRenew,
                        autoCharge,
                        optInOverride
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Acts only when the add result carries a vehicle. A monthly opt-in
                        // vehicle is handed to monthlyVehicle for the screen to handle, and any
                        // other vehicle is pushed to the controllers at once.
                        it.value?.let {
                            if(it.isMonthlyOptIn) {
                                loadingStateLiveData.value = false
                                monthlyVehicle.value = it
                                vehicleUpdated.value = true
                            }else{
                                checkoutController.selectVehicle(it, true)
                                checkoutController.updateSubscriptionsVehicleInformation(it)
                                onDemandController.updateVehicleInfo(VehicleInfo.Remote(it))
                                reservationsController.onLicensePlateAdded(
                                    licensePlateFieldStateLiveData.text,
                                    it.licensedState ?: ""
                                )
                                loadingStateLiveData.value = false
                                vehicleUpdated.value = true
                            }
                            // Sign-in navigation runs only when the bundle's "transient-sign-in"
                            // entry equals PurchaseType.SUBSCRIPTIONS, which makes the cast below
                            // succeed.
                            if (bundle?.get("transient-sign-in") == PurchaseType.SUBSCRIPTIONS) {
                                SignInHelper.handleSignInNavigation(
                                    activity,
                                    true,
                                    bundle?.get("transient-sign-in") as PurchaseType,
                                    bundle
                                )
                            }
                        }


                    }, {
                        loadingStateLiveData.value = false
                        errorLiveData.value = it
                    }).addTo(disposables)
            }
        } else {
            // Marks the state field invalid for the UI; no request is made.
            if (licensePlateFieldStateLiveData.isValid().not())
                licensePlateStateValidationLiveData.value = false
        }
    }


    /**
     * Sets opting directly, without any request.
     */
    fun updateOptingValue(optingValue: Int) {
        this.opting.value = optingValue
    }

    fun updateState(vi: VehicleInfo) {
        onDemandController.updateVehicleInfo(vi)
    }

    fun updateSubscriptionsVehicle(vehicle: Vehicle) {
        checkoutController.updateSubscriptionsVehicleInformation(vehicle)
    }

    /**
     * Signals vehicleUpdated without calling the controller.
     */
    fun updateVehicle() {
        vehicleUpdated.value = true
    }

    /**
     * Codes written to opting; optFromMonthly and optInToMonthly set 1 or 2 in this class.
     */
    companion object {
        const val OPT_IN_MONTHLY = 1
        const val OPT_OUT_MONTHLY = 2
        const val DEACTIVATE_MONTHLY = 3
        const val MONTHLY_ERROR = 4
    }


}
