/*
 * Drives touchless garage entry and exit through the Pina SDK wrappers, bound to the activity most
 * recently passed to onActivityCreated. The host forwards lifecycle, result, permission and
 * new-intent calls to it. onActivityCreated must run first, because it builds both SDK objects
 * that most other methods dereference with !!. Entry runs beginParkingOrder, which preloads an IN
 * gate config, then beginParking(garage), which adds the open-order request and the gate handler;
 * exit runs showActiveParking, which preloads an OUT config and wires the end and validate buttons
 * to onEndParkingClicked and onValidateClicked. Shared state includes the weak activity, the
 * dashboard view, cached lots, the payment card and vehicle, and the end button's text, which
 * onEndParkingClicked reads to choose between checkout and adding a card.
 */
package com.dalteria.parking.touchlessgarage

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import co.valrevel.pinasdk.api.models.ValidationRequest
import co.valrevel.pinasdk.pina.PinaConfig
import co.valrevel.pinasdk.pina.PinaInterface
import co.valrevel.pinasdk.pina.PinaOrders
import co.valrevel.pinasdk.pina.PinaSdk
import co.valrevel.pinasdk.validation.PinaSdkValidation
import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.PaymentsController
import com.dalteria.parking.controllers.ProfileController
import com.dalteria.parking.controllers.VehicleController
import com.dalteria.parking.databinding.ModalValidCreditCardBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.Garage
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.OpenOrder
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.PinaError
import com.dalteria.parking.model.dto.PinaQRCode
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.network.retrofit.PROS_DATE_TIME_FORMAT
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardView
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.utils.DataDogLogHelper
import com.dalteria.parking.utils.DateHelper
import com.dalteria.parking.utils.UniqueHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import java.lang.ref.WeakReference
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.json.JSONException
import org.json.JSONObject

/**
 * Each Rx subscription in the class observes on the Android main thread before it touches views or
 * these fields. The non-Rx methods change views directly.
 */
class PinaController(
    val garageManager: GarageManager,
    val localSettings: LocalSettings,
    private val authenticationController: AuthenticationController,
    val vehicleController: VehicleController,
    val profileController: ProfileController,
    val paymentsController: PaymentsController
) {

    /**
     * Handles a scanned beacon. It needs both a session flag and a token, then loads the profile,
     * stores the monthly zones and asks the SDK to validate the beacon as a QR code. The outcome
     * of that validation goes to the callback from beginParkingValidationCallback.
     */
    fun beginParking(beaconId: String?) {
        // Zip emits only when both sources succeed, so an error from either one ends the flow
        // silently.
        Single.zip(
            authenticationController.hasUserSession(),
            this.garageManager.getToken(),
            BiFunction<Boolean, String, Pair<Boolean, String>> { t1, t2 -> Pair(t1, t2) }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    if (response.first) {
                        // If the activity has already been collected, the scan is dropped with no
                        // log, no loading dialog and no message.
                        this.activity?.get()?.let { safeActivity ->
                            DataDogLogHelper.log(safeActivity, "Scanned beacon ID $beaconId")
                            try {
                                // showMonthlyParkingLots clears this flag when the current garage
                                // is one of the user's monthly lots. In that case a scan only
                                // produces the log line above.
                                if (this.garageManager.canShowPinaCICO) {
                                    this.updateLoadingState(true)
                                    this.profileController.getProfile()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            { profile ->
                                                val vehicleLocations = profile.vehicles.filter { it.isMonthlyOptIn }.map { it.activeLocations ?: emptyList() }.flatten()
                                                // Only vehicles opted into monthly parking
                                                // contribute, and a null location list counts as
                                                // empty. For example, opted-in vehicles with [A, B]
                                                // and null, plus a non-opted vehicle with [C], store
                                                // [A, B].
                                                this.localSettings.storeZones(vehicleLocations)
                                                val clientRequestObject = PinaQRCode(beaconId)
                                                // The callback gets the controller, activity, bearer
                                                // token, beacon id and loaded profile, and it is
                                                // responsible for anything after validation.
                                                PinaOrders.pinaValidateQR(
                                                    clientRequestObject,
                                                    beginParkingValidationCallback(
                                                        this,
                                                        safeActivity,
                                                        response.second,
                                                        beaconId,
                                                        profile
                                                    )
                                                )
                                            },
                                            { error ->
                                                this.updateLoadingState(false)
                                                // A profile failure hides the loading dialog that
                                                // was shown just before the request and maps the raw
                                                // message through PinaError.
                                                ModalHelper.showError(safeActivity, "Info", PinaError.getErrorMessage(safeActivity, error.localizedMessage), "OK", true)
                                            })
                                }
                            } catch (exception: JSONException) {
                                // Only JSON errors thrown while this request is being set up are
                                // caught here. The dialog is hidden so it is not left spinning.
                                this.updateLoadingState(false)
                                exception.printStackTrace()
                            }
                        }
                    } else {
                        this.activity?.get()?.let { safeActivity ->
                            this.updateLoadingState(false)
                            // A missing session also hides any loading dialog before it asks the
                            // user to log in.
                            ModalHelper.showError(safeActivity, "Info", "Please log in to access the gate", "OK", true)
                        }
                    }
                },
                {
                    // Errors are ignored
                }
        )
    }

    /**
     * Prepares entry for a garage: it marks the garage active, loads an IN gate config when needed
     * and shows the begin-parking panel. That panel's action calls beginParking(garage).
     */
    fun beginParkingOrder(previousGarageIn: Garage?) {
        this.garageManager.setActiveGarage(previousGarageIn)

        // The field is assigned only on the first call, so later garages are compared with that
        // first one. For example, first Z1, then Z2, then Z2 re-initialises the config on both
        // later calls, because each differs from Z1.
        if (this.previousGarageIn != null) {
            if (this.previousGarageIn!!.zoneId != previousGarageIn?.zoneId) {
                initPinaConfigIn(previousGarageIn)
            }
        } else {
            this.previousGarageIn = previousGarageIn
            initPinaConfigIn(previousGarageIn)
        }

        // The lambda passes a Garage?, so it resolves to the beginParking(garage) overload and not
        // to the beacon one.
        this.activity?.get()?.let { safeActivity ->
            this.dashboardView?.beginParking(
                previousGarageIn,
                this.localSettings.isMonthly(previousGarageIn?.zoneId),
                safeActivity
            ) { this.beginParking(previousGarageIn) }
        }
    }

    /**
     * Must be called before the methods that use dashboardView. Several of them use its binding
     * with !!, and they throw if the view has been set but has no binding.
     */
    fun callBinding(dbv: DashboardView) {
        this.dashboardView = dbv
    }

    /**
     * Hides both the begin and end touchless panels. It does nothing when no dashboard view has
     * been bound.
     */
    fun dismissAll() {
        this.dashboardView?.apply {
            dashboardBinding!!.touchLessParkingBeginContainer?.hide()
            dashboardBinding!!.touchLessParkingEndContainer?.hide()
        }
    }

    /**
     * Hides only the begin panel, then closes whatever modal ModalHelper is showing.
     */
    fun dismissStartParking() {
        this.dashboardView?.apply {
            dashboardBinding!!.touchLessParkingBeginContainer?.hide()
        }

        ModalHelper.dismissDialog()
    }

    /**
     * Rebinds only when the new activity has a different class than the current one. In that case
     * it replaces the weak reference and rebuilds both SDK objects against the new activity.
     */
    fun onActivityCreated(p0: Activity, callInit: Boolean? = true) {
        if (p0.javaClass != this.activity?.get()?.javaClass) {
            this.activity = WeakReference(p0)
            // Both casts require the activity to be an AppCompatActivity, otherwise they throw
            // ClassCastException.
            pinaSdk = PinaSdk(this.activity?.get() as AppCompatActivity, this.activity?.get() as AppCompatActivity)
            pinaValidationSdk = PinaSdkValidation(this.activity?.get() as AppCompatActivity?, this.activity?.get() as AppCompatActivity)

            ModalHelper.dismissDialog()

            // Only an explicit true starts the touchless API. Both false and null skip it.
            if (callInit == true)
                this.garageManager.initTouchLessApi()
        }
    }

    /**
     * Closes the card dialog, the loading dialog and any helper modal so none of them outlives the
     * activity.
     */
    fun onActivityDestroyed() {
        this.alertDialog?.dismiss()
        this.loadingDialog?.dismiss()

        ModalHelper.dismissDialog()
    }

    fun onActivityPaused() {
        this.pinaSdk?.onPause()
        this.pinaValidationSdk?.onPause()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        this.pinaSdk?.onResult(requestCode, resultCode, intent)
        this.pinaValidationSdk?.onResult(requestCode, resultCode, intent)
    }

    /**
     * On resume, re-sorts the garages when the user is signed in, has location permission and is
     * not parked. It then resumes both SDKs, and it starts the touchless API without waiting for
     * the session check.
     */
    fun onActivityResumed() {
        authenticationController.hasUserSession().observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // Kotlin's infix and evaluates all three operands, so the permission and
                    // parking checks run even when there is no session. For example, signed in,
                    // permission granted and parking not started gives true, and the garages are
                    // sorted.
                    val z = it and
                            this.garageManager.hasLocationPermission() and
                            !this.localSettings.isParkingStarted()
                    if (z) {
                        this.garageManager.sortGarages()
                    }

                    val intent = Intent(this.activity?.get(), PinaController::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

                    // Both SDK objects come from onActivityCreated, so resuming before that call
                    // throws here. The error is not caught by the subscription's error handler.
                    this.pinaSdk!!.onResume(intent)
                    this.pinaValidationSdk!!.onResume(intent)
                },
                {
                    // Errors are ignored
                }
        )

        this.garageManager.initTouchLessApi()
    }

    /**
     * Routes the end button. Orders with entry mode "OD" go to code entry as an extension. Other
     * orders either check out through endParking or, when the button shows different text, open
     * the add-payment screen.
     */
    fun onEndParkingClicked(order: EndOrder) {
        // The OD path reads the first reservation with !!, so it needs a non-null reservation list
        // with at least one item.
        if ("OD" == order.entryMode) {
            this.localSettings.setIsExtention(true)
            this.activity?.get()?.let { safeActivity ->
                safeActivity.startActivity(EnterCodeActivity.start(safeActivity, order.reservations!![0].locationCode, order.bid))
            }
        } else {
            this.activity?.get()?.let { safeActivity ->
                with(dashboardView?.dashboardBinding!!) {
                    // The button text works as state. showActiveParking and refreshProfile set it
                    // to end_parking, and showCardMessage sets it to add_credit_card, which leads
                    // to the add-payment branch below.
                    if (this.endParkingButton?.text.toString() == safeActivity.getString(R.string.end_parking)) {
                        // A monthly order checks out with the vehicle on its first reservation. If
                        // there is no reservation, nothing happens.
                        if (localSettings.isMonthly(order = order)) {
                            order.reservations?.firstOrNull()?.let {
                                endParking(it.vehicleId, it.vehiclePlate)
                            }
                        } else {
                            // vehicleItem is the default vehicle cached by refreshProfile. If that
                            // is still null, the vehicle list is fetched and a vehicle is picked
                            // from it.
                            this@PinaController.vehicleItem?.let {
                                endParking(it.id, it.licensePlate)
                            } ?: kotlin.run {
                                refreshVehicles(order)
                            }
                        }
                    } else {
                        safeActivity.startActivity(AddPaymentActivity.newIntent(safeActivity, false))
                    }
                }
            }
        }
    }

    fun onNewIntent(intent: Intent?) {
        this.pinaSdk?.onNewIntent(intent)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        this.pinaSdk?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        this.pinaValidationSdk?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Sends a validation request for the order to the validation SDK and registers the handler
     * from validationHandlerFor. A null garage leaves the name and zone unset.
     */
    fun onValidateClicked(garage: Garage?, order: EndOrder) {
        this.activity?.get()?.let { safeActivity ->
            try {
                val validationRequest = ValidationRequest().apply {
                    setGarageName(garage?.name)
                    setOrderId(order.id)
                    setSecret_key(safeActivity.getString(R.string.valrevel_key))
                    setUrl("https://static-dev.valrevel.co/images/spplogo.png")
                    setZid(garage?.zoneId)
                }

                pinaValidationSdk!!.setValidationRequest(validationRequest)
                pinaValidationSdk!!.validationHandler(validationHandlerFor(safeActivity, this, order))
            } catch (ex: Exception) {
                // Any exception while the request is built or handed over, not only JSON errors,
                // ends in this same message.
                ModalHelper.showError(safeActivity, "Info", "Unable to get active order", "OK", true)
            }
        }
    }

    /**
     * True when any cached lot's location code equals the current garage's zone. It is false when
     * no lot list has been stored yet.
     */
    fun shouldShowCICOPod(): Boolean {
        return this.lots?.any { it.locationCode == this.currentGarage?.zoneId } ?: false
    }

    /**
     * Shows the active-parking state. It preloads the OUT config, loads the active order and
     * garage, refreshes the card and vehicle, and then shows either the end panel or the
     * restricted-parking view.
     */
    fun showActiveParking(order: EndOrder?) {
        // initPinaConfigOut subscribes on its own, so its config may be applied before or after
        // the panel set up below.
        initPinaConfigOut()

        this.dashboardView?.updateMyLocations(localSettings.isParkingStarted())

        // The order passed in is only a hint: the panel is always built from the order fetched
        // here. If that fetch fails, nothing is shown.
        this.garageManager.getActiveEndOrder().flatMap { activeOrder ->
            // Without an active garage a placeholder garage is built from the order's reservation
            this.garageManager.getActiveGarage().onErrorReturn {
                // Location code and name fall back from the passed order to the fetched one. For
                // example, a null order with a fetched reservation at Z1 gives a garage with code
                // and zone Z1, name "NA" and coordinates 0.0.
                Garage(order?.reservations?.firstOrNull()?.locationCode ?: activeOrder.reservations?.firstOrNull()?.locationCode,
                        0.0, 0.0, order?.locationName ?: "NA", "NA", "NA",
                        order?.reservations?.firstOrNull()?.locationCode ?: activeOrder.reservations?.firstOrNull()?.locationCode,
                        0f, "NA", order?.reservations?.firstOrNull()?.locationCode.toString())
            }.map { activeOrder to it }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({ pair ->
            val (orderToUse, selectedGarage) = pair
            this.activity?.get()?.let { safeActivity ->
                when {
                    // With an explicit order, the card and vehicle refresh uses that order.
                    // Otherwise it uses the fetched one, which also decides whether the card
                    // message may appear.
                    order != null -> {
                        if (localSettings.isMonthly(order = order)) {
                            this@PinaController.dashboardView?.dashboardBinding!!.endParkingButton?.apply {
                                this.text = safeActivity.getString(R.string.end_parking)
                            }
                        }

                        this.refreshProfile(order)
                    }
                    else -> this.refreshProfile(orderToUse)
                }

                // This second check uses the fetched order, so the button reads end_parking
                // whenever either order is monthly.
                if (localSettings.isMonthly(order = orderToUse)) {
                    this@PinaController.dashboardView?.dashboardBinding!!.endParkingButton?.apply {
                        this.text = safeActivity.getString(R.string.end_parking)
                    }
                }

                // When parking is not restricted, the fallback or real garage becomes the active
                // garage and the end panel is drawn. Otherwise only the restricted view is shown.
                if (!localSettings.isRestrictedParking()) {
                    this.dashboardView?.restrictParkingEnabled(restrictParkingEnabledCallback(this))

                    this.garageManager.setActiveGarage(selectedGarage)
                    this.dashboardView?.endParking(
                            order = orderToUse,
                            garage = selectedGarage,
                            activity = safeActivity,
                            isMonthlyUser = localSettings.isMonthly(order = orderToUse),
                            endTime = (DateHelper.getLongFromDate(orderToUse.reservations?.firstOrNull()?.startAtLocal)
                                    ?: System.currentTimeMillis()),
                            verifyEnabled = localSettings.isValidationEnabled(),
                            reserveEnabled = localSettings.isValidated(),
                            endParkingClickListener = { order -> this.onEndParkingClicked(order) },
                            validateClickListener = { garage, order -> this.onValidateClicked(garage, order) }
                    )
                } else {
                    // The restricted view gets the callback that showActiveRestrictParkingCallback
                    // builds around this controller.
                    this.dashboardView?.restrictParking(showActiveRestrictParkingCallback(this))
                }
            }
        }, {
            // Errors are ignored
        })

    }

    /**
     * Caches the monthly lots and current garage. It then either hides the begin panel for a
     * monthly lot or starts the begin flow, and finally redraws the location list.
     */
    fun showMonthlyParkingLots(lots: List<Lot>?, currentGarage: Garage?) {
        // A null list keeps the previously cached lots, so a caller can update only the garage.
        if (lots != null)
            this.lots = lots

        this.currentGarage = currentGarage

        // For example, lots Z1 and Z2 with garage zone Z2 turn CICO off and hide the begin panel.
        // With zone Z3 and the flag still on, beginParkingOrder runs.
        val canShowCICO = this.lots?.any { it.locationCode == currentGarage?.zoneId } ?: false
        if (canShowCICO) {
            this.garageManager.canShowPinaCICO = false
            this.dismissStartParking()
        } else if (currentGarage != null && this.garageManager.canShowPinaCICO) {
            this.beginParkingOrder(currentGarage)
        }

        // The list's click callback reuses beginParking, so tapping a location takes the same path
        // as the begin panel.
        this.dashboardView?.setMyLocations(this.lots, localSettings.isParkingStarted()) {
            this.beginParking(it)
        }
    }

    /**
     * Replaces rather than appends. initPinaConfigIn logs the current contents as one
     * comma-separated line.
     */
    fun updateLogs(errorLogs: List<String>) {
        this.errorLogs.clear()
        this.errorLogs.addAll(errorLogs)
    }

    var dashboardView: DashboardView? = null
    /**
     * Held weakly so the controller does not keep a finished activity alive. Every use goes
     * through get() and skips the work when the activity is gone.
     */
    var activity: WeakReference<Activity>? = null

    private var pinaSdk: PinaSdk? = null
    private var pinaValidationSdk: PinaSdkValidation? = null

    private var currentGarage: Garage? = null

    private var loadingDialog: ProgressDialog? = null
    private var alertDialog: AlertDialog? = null

    /**
     * Default card verified in refreshProfile. endParking reads it with !! for every non-monthly
     * order.
     */
    private var paymentItem: PaymentItem? = null
    /**
     * Default vehicle from the last profile refresh. onEndParkingClicked uses it before falling
     * back to refreshVehicles.
     */
    private var vehicleItem: Vehicle? = null

    /**
     * Null until showMonthlyParkingLots first receives a list, and a later null does not clear it.
     */
    private var lots: List<Lot>? = null
    private var errorLogs: MutableList<String> = mutableListOf()

    /**
     * Public, so callers can read or reset it. beginParkingOrder compares each new garage's zone
     * against it.
     */
    var previousGarageIn: Garage? = null

    /**
     * Builds the full IN-gate request for a garage and registers the begin gate handler. It uses a
     * fresh token both as the bearer token and as the source of the unique id.
     */
    fun beginParking(garage: Garage?) {
        this.garageManager.getToken().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    this.activity?.get()?.let { safeActivity ->
                        DataDogLogHelper.log(safeActivity, "Begin Parking button click")
                        try {
                            // Gate settings go in pinaConfigParams, the prompt text in
                            // pinaSdkParams, and the order call in pinaClientParams.
                            val config = PinaConfig()

                            val pinaConfigParams = JSONObject()
                            pinaConfigParams.put("zid", garage?.zoneId)
                            pinaConfigParams.put("nestedLevel", "0")
                            pinaConfigParams.put("gateType", "IN")
                            pinaConfigParams.put("secret_key", safeActivity.getString(R.string.valrevel_key))
                            pinaConfigParams.put("ostype", "Android")
                            pinaConfigParams.put("vehicleNo", this.localSettings.getDefaultVehicleLicencePlate())
                            pinaConfigParams.put("osversion", Build.VERSION.SDK_INT)
                            pinaConfigParams.put("env_overRide", "production")
                            // Here the unique id comes from the token, while the preload configs
                            // derive it from the activity.
                            pinaConfigParams.put("uniqueID", UniqueHelper.getUniqueId(response))
                            pinaConfigParams.put("simulationMode", false)

                            val pinaSdkParams = JSONObject()
                            pinaSdkParams.put("helpText", "Welcome to ${garage?.name}")

                            config.pinaConfigParams = pinaConfigParams
                            config.pinaSdkParams = pinaSdkParams


                            // A monthly zone sends order type "4" and any other zone sends "3".
                            val orderType = if (this.localSettings.isMonthly(garage?.zoneId)) "4" else "3"

                            // The open order has one entry with quantity 1 at the garage zone. It
                            // starts now in the default time zone, formatted with
                            // PROS_DATE_TIME_FORMAT, and a null garage leaves the location code
                            // empty.
                            val newOrder = OpenOrder(
                                    orderType = orderType,
                                    deviceType = "3",
                                    entry = listOf(OpenOrder.Entry(locationCode = garage?.zoneId
                                            ?: "", startAt = DateTime.now(DateTimeZone.getDefault()).toString(
                                            PROS_DATE_TIME_FORMAT), quantity = "1"))
                            )

                            val pinaClientParams = JSONObject()
                            pinaClientParams.put("clientRequestObject", newOrder)
                            pinaClientParams.put("bearerToken", response)
                            // The SDK calls this open-order endpoint itself with the request
                            // object and bearer token above.
                            pinaClientParams.put("url", "https://api.garage-gate.example/Prod/api/v2/Orders/new")

                            config.pinaClientParams = pinaClientParams
                            config.pinaMiscParams = JSONObject()

                            this.pinaSdk!!.updatePinaConfig(config)
                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                        }
                        // The handler is registered even when building the config threw, so the
                        // gate then runs with whatever config the SDK already had.
                        this.pinaSdk!!.pinaGateHandler(beginParkingGateHandler(safeActivity, this))
                    }
                },
                {
                    // Errors are ignored
                }
        )
    }

    /**
     * Checks the vehicle out of the active order. The token, active order and active garage must
     * all load; any failure drops the tap silently.
     */
    private fun endParking(vehicleId: String, licensePlate: String) {
        Single.zip(
                this.garageManager.getToken(),
                this.garageManager.getActiveEndOrder(),
                this.garageManager.getActiveGarage(),
                Function3<String, EndOrder, Garage, Triple<String, EndOrder, Garage>> { t1, t2, t3 -> Triple(t1, t2, t3) }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { response ->
                this.activity?.get()?.let { safeActivity ->
                    DataDogLogHelper.log(safeActivity, "End Parking button click")

                    // The stop time is captured once so the checkout uses a single "now".
                    val now = DateTime.now()
                    try {
                        val config = PinaConfig()

                        val pinaConfigParams = JSONObject()
                        // The zone comes from the first reservation of the active order and not
                        // from the active garage. The garage only supplies the thank-you text.
                        pinaConfigParams.put("zid", response.second.reservations?.firstOrNull()?.locationCode)
                        pinaConfigParams.put("nestedLevel", "0")
                        pinaConfigParams.put("gateType", "OUT")
                        pinaConfigParams.put("secret_key", safeActivity.getString(R.string.valrevel_key))
                        pinaConfigParams.put("ostype", "Android")
                        pinaConfigParams.put("osversion", Build.VERSION.SDK_INT)
                        pinaConfigParams.put("vehicleNo", licensePlate)
                        pinaConfigParams.put("uniqueID", UniqueHelper.getUniqueId(response.first))
                        pinaConfigParams.put("simulationMode", false)

                        val pinaSdkParams = JSONObject()
                        pinaSdkParams.put("helpText", "Thank you for visiting ${response.third.name}")

                        config.pinaConfigParams = pinaConfigParams
                        config.pinaSdkParams = pinaSdkParams

                        val order = response.second
                        // The checkout order copies type and device type from the active order.
                        // Its one entry carries the first reservation's location, start, token and
                        // the chosen vehicle, and the stop time is now.
                        val newOrder = EndOrder(
                                id = null,
                                orderType = order.orderType,
                                deviceType = order.deviceType,
                                entry = listOf(EndOrder.Entry(
                                        locationCode = order.reservations?.firstOrNull()?.locationCode ?: "",
                                        startAt = DateHelper.getDateFromString(order.reservations?.firstOrNull()?.startAtLocal) ?: "",
                                        stopAt = now.toString(PROS_DATE_TIME_FORMAT),
                                        quantity = 1,
                                        reservationToken = order.reservationToken ?: "",
                                        isArriveIntegrationAbsent = true,
                                        vehicleInfo = EndOrder.VehicleInfo(id = vehicleId))),
                                payment = if (this.localSettings.isMonthly(order = order)) null else EndOrder.PaymentInfo(
                                        paymentItem!!.id), isValidationEnabled = "0")

                        val pinaClientParams = JSONObject()
                        pinaClientParams.put("clientRequestObject", newOrder)
                        pinaClientParams.put("bearerToken", response.first)
                        // The checkout path carries the active order's id.
                        pinaClientParams.put("url", "https://api.garage-gate.example/Prod/api/v2/Orders/${order.id}/checkout")

                        config.pinaClientParams = pinaClientParams
                        config.pinaMiscParams = JSONObject()

                        this.pinaSdk!!.updatePinaConfig(config)
                    } catch (exception: JSONException) {
                        exception.printStackTrace()
                    }

                    // As on entry, the end gate handler is registered even when building the
                    // config failed.
                    this.pinaSdk!!.pinaGateHandler(endParkingGateHandler(safeActivity, this))
                }
            },
            {
                // Errors are ignored
            }
        )
    }

    /**
     * Preloads an IN gate config for the garage with the default vehicle plate. It first logs the
     * stored error lines.
     */
    private fun initPinaConfigIn(garage: Garage?) {
        this.activity?.get()?.let { safeActivity ->
            DataDogLogHelper.log(safeActivity, this.errorLogs.joinToString(", "))

            try {
                val config = PinaConfig()

                val pinaConfigParams = JSONObject()
                pinaConfigParams.put("zid", garage?.zoneId)
                pinaConfigParams.put("nestedLevel", "0")
                pinaConfigParams.put("gateType", "IN")
                pinaConfigParams.put("secret_key", safeActivity.getString(R.string.valrevel_key))
                pinaConfigParams.put("ostype", "Android")
                pinaConfigParams.put("osversion", Build.VERSION.SDK_INT)
                pinaConfigParams.put("vehicleNo", this.localSettings.getDefaultVehicleLicencePlate())
                pinaConfigParams.put("env_overRide", "production")
                // Unlike beginParking, this unique id is derived from the activity. This preload
                // also sends no client request.
                pinaConfigParams.put("uniqueID", UniqueHelper.getUniqueId(safeActivity))

                config.pinaConfigParams = pinaConfigParams
                pinaSdk!!.setPinaConfig(config)
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Preloads an OUT gate config for the active order's first reservation zone, with the default
     * vehicle plate. A failed order fetch shows the "Unable to get active order" message.
     */
    private fun initPinaConfigOut() {
        this.garageManager.getActiveEndOrder().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    this.activity?.get()?.let { safeActivity ->
                        try {
                            val config = PinaConfig()

                            val pinaConfigParams = JSONObject()
                            pinaConfigParams.put("zid", response.reservations?.firstOrNull()?.locationCode)
                            pinaConfigParams.put("nestedLevel", "0")
                            pinaConfigParams.put("gateType", "OUT")
                            pinaConfigParams.put("secret_key", safeActivity.getString(R.string.valrevel_key))
                            pinaConfigParams.put("ostype", "Android")
                            pinaConfigParams.put("vehicleNo", this.localSettings.getDefaultVehicleLicencePlate())
                            pinaConfigParams.put("osversion", Build.VERSION.SDK_INT)
                            pinaConfigParams.put("env_overRide", "production")
                            pinaConfigParams.put("uniqueID", UniqueHelper.getUniqueId(safeActivity))

                            config.pinaConfigParams = pinaConfigParams
                            // setPinaConfig is used for preloads, while the full begin and end
                            // requests go through updatePinaConfig.
                            pinaSdk!!.setPinaConfig(config)
                        } catch (exception: JSONException) {
                            exception.printStackTrace()
                        }
                    }
                },
                {
                    this.activity?.get()?.let { safeActivity: Activity ->
                        ModalHelper.showError(safeActivity, "Info", "Unable to get active order", "OK", true)
                    }
                }
        )
    }

    /**
     * Loads the profile, verifies the default card and caches it together with the default
     * vehicle. An error decides whether the user is asked to add a card.
     */
    private fun refreshProfile(order: EndOrder) {
        this.updateLoadingState(true)
        this.profileController.getProfile()
                .flatMap { profile ->
                    // Without a default card the chain fails and the card message is shown
                    profile.paymentCards.firstOrNull { it.isDefault }?.let { paymentItem ->
                        this.paymentsController.verifyPayment(paymentItem)
                                .map { Pair(it, profile.vehicles.firstOrNull { vehicle -> vehicle.isDefault }) }
                                .onErrorReturn { null }
                    }?.onErrorReturn { null }
                }.onErrorReturn {
                    null
                }.toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { response ->
                            this.updateLoadingState(false)

                            // A vehicle is cached only if one is marked default. Without one,
                            // vehicleItem is null and onEndParkingClicked falls back to
                            // refreshVehicles.
                            this.paymentItem = response.first
                            this.vehicleItem = response.second

                            this.dashboardView?.dashboardBinding!!.endParkingButton?.apply {
                                this.text = this@PinaController.activity?.get()?.getString(R.string.end_parking)
                            }
                        },
                        { error ->
                            this.updateLoadingState(false)

                            // The card prompt is skipped for monthly orders, for OD entry orders
                            // and whenever an OD validation is stored, since none of these needs
                            // the card here.
                            if (!localSettings.isMonthly(order = order) && this.localSettings.getOdValidation() == null && order.entryMode != "OD") {
                                this.showCardMessage()
                            }
                        })
    }

    /**
     * Fetches vehicles and checks out with the first one that fits the order.
     */
    private fun refreshVehicles(order: EndOrder) {
        this.updateLoadingState(true)
        this.vehicleController.getVehicles().toObservable().onErrorReturn { null }.map { it }.observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    val vehicle = response.firstOrNull { if (localSettings.isMonthly(order = order)) it.isMonthlyOptIn else it.isDefault }
                    // The loading dialog is hidden only when a matching vehicle exists, right
                    // before endParking starts.
                    vehicle?.let {
                        this.updateLoadingState(false)

                        this.endParking(it.id, it.licensePlate)
                    }
                }, {
                    // Errors are ignored
                })
    }

    /**
     * Registers a gate handler that ends restricted parking. On success it closes the restricted
     * view, clears the stored flag and redraws active parking from the fetched order.
     */
    internal fun restrictEndParking() {
        this.activity?.get()?.let { safeActivity ->
            this.pinaSdk!!.pinaGateHandler(object : PinaInterface {
                override fun onSuccess(result: String?) {
                    this@PinaController.dashboardView?.endRestrictParking()
                    this@PinaController.localSettings.startRestrictedParking(false)

                    // Passing null makes showActiveParking rely on the order it fetches itself.
                    this@PinaController.showActiveParking(null)
                }

                override fun onInfo(info: String?) {
                    ModalHelper.showError(safeActivity, "Info", info!!, "OK", true)
                }

                override fun onFailure(error: String?) {
                    ModalHelper.showError(safeActivity, "Info", PinaError.getErrorMessage(safeActivity, error!!), "OK", true)
                }
            })
        }
    }

    /**
     * Registers a gate handler that starts restricted parking. On success it stores the flag and
     * switches the dashboard to the restricted view.
     */
    internal fun restrictParking() {
        this.activity?.get()?.let { safeActivity ->
            this.pinaSdk!!.pinaGateHandler(object : PinaInterface {
                override fun onSuccess(result: String?) {
                    // The flag is stored before the view changes, so showActiveParking then
                    // chooses the restricted branch.
                    this@PinaController.localSettings.startRestrictedParking(true)
                    this@PinaController.dashboardView?.restrictParking(restrictParkingOnSuccessCallback(this@PinaController))
                }

                override fun onInfo(info: String?) {
                    ModalHelper.showError(safeActivity, "Info", info!!, "OK", true)
                }

                override fun onFailure(error: String?) {
                    ModalHelper.showError(safeActivity, "Info", PinaError.getErrorMessage(safeActivity, error!!), "OK", true)
                }
            })
        }
    }

    /**
     * Asks the user to add a credit card, but only while parking is started. The dialog's button
     * opens the add-payment screen.
     */
    private fun showCardMessage() {
        this.activity?.get()?.let { safeActivity ->
            this.updateLoadingState(false)

            // Any earlier card dialog is closed first, so repeated errors do not stack dialogs.
            this.alertDialog?.dismiss()

            if (this.localSettings.isParkingStarted()) {
                this.dashboardView?.dashboardBinding!!.endParkingButton?.apply {
                    // Changing this text makes the next end-button tap open add-payment instead of
                    // checking out.
                    this.text = safeActivity.getString(R.string.add_credit_card)
                }

                with(AlertDialog.Builder(safeActivity)) {
                    val safeDecorView = safeActivity.findViewById<ViewGroup>(android.R.id.content)
                    val binding = ModalValidCreditCardBinding.inflate(LayoutInflater.from(safeActivity), safeDecorView, false)

                    this.setView(binding.root)
                    this.setCancelable(true)

                    // The dialog is kept in a field so that onActivityDestroyed and the next call
                    // can dismiss it.
                    this@PinaController.alertDialog = this.create()
                    this@PinaController.alertDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

                    binding.okButton.setOnClickListener {
                        this@PinaController.alertDialog?.dismiss()

                        safeActivity.startActivity(AddPaymentActivity.newIntent(safeActivity, false))
                    }
                }

                // Showing is skipped while the activity is finishing, though the new dialog is
                // still stored.
                if (!safeActivity.isFinishing)
                    this.alertDialog?.show()
            }
        }
    }

    /**
     * Shows or hides one shared indeterminate, non-cancellable progress dialog bound to the
     * current activity.
     */
    internal fun updateLoadingState(isLoading: Boolean) {
        this.activity?.get()?.let { safeActivity ->
            if (isLoading) {
                // A new dialog is created only when none exists or the stored one is not showing.
                if (this.loadingDialog == null || !this.loadingDialog!!.isShowing) {
                    this.loadingDialog = ProgressDialog(safeActivity)
                    this.loadingDialog?.run {
                        this.isIndeterminate = true
                        this.setCancelable(false)
                        this.setMessage(safeActivity.getString(R.string.preferred_card_loading))

                        this.show()
                    }
                    // Returning here keeps the dismiss below from closing the dialog that was just
                    // shown.
                    return
                }
            }

            // With false, this dismisses the stored dialog if there is one.
            this.loadingDialog?.dismiss()
        }
    }

}
