/*
 * Detects when a signed-in user is near a garage and restores any active parking order.
 * initTouchLessApi is the entry point: it reads the session token and profile, publishes monthly
 * lots, then asks the PinaOrders SDK for an active order. If an order is found,
 * continueWithEndOrder saves it and stops location work; otherwise beginFetchingLocation starts
 * location updates. Each location fix goes to locationCallback, which fetches garages once and
 * then re-sorts them by distance, reporting the nearest one within 500 meters. The owner must
 * assign localSettings and activity before any of this runs, because callbacks read both.
 */
package com.dalteria.parking.touchlessgarage

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import android.util.Log

import co.valrevel.pinasdk.api.ValrevelAPIError
import co.valrevel.pinasdk.pina.PinaOrders

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalteria.parking.R
import com.dalteria.parking.app.SharedPreferencesLocalSettings
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.ParkingOrderController
import com.dalteria.parking.controllers.ProfileController
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.Garage
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.PinaOrderConfig
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.network.retrofit.WrapperAPI
import com.dalteria.parking.repositories.GarageRepository
import com.dalteria.parking.repositories.SessionRepository
import com.dalteria.parking.utils.DataDogLogHelper
import com.dalteria.parking.utils.DateHelper
import com.dalteria.parking.utils.UniqueHelper

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pub.devrel.easypermissions.EasyPermissions

import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds mutable state (current location, cached garages, fetch and display flags) that callbacks
 * update on the main thread; one instance serves one screen's listener at a time.
 */
class GarageManager(
    private val context: Context,
    private val networkAPI: AuthenticatedNetworkAPI,
    private val authenticationController: AuthenticationController,
    private val parkingOrderController: ParkingOrderController,
    private val garageRepository: GarageRepository,
    private val sessionRepository: SessionRepository,
    private val profileController: ProfileController,
    private val wrapperAPI: WrapperAPI
) {
    companion object {
        /**
         * Request code passed to startResolutionForResult, so the activity can recognise the
         * result of the system's turn-on-location dialog.
         */
        const val REQUEST_TURN_DEVICE_LOCATION_ON = 1990
        /**
         * Lower bound between location deliveries; both intervals are converted to milliseconds in
         * beginFetchingLocation.
         */
        private const val FASTEST_UPDATE_INTERVAL_IN_SECONDS = 10L
        private const val UPDATE_INTERVAL_IN_SECONDS = 30L
    }

    /**
     * Receives every UI outcome of the manager; updateErrorLog receives diagnostic text such as
     * raw responses.
     */
    interface GarageManagerListener {
        fun onError(message: String, handler: () -> Unit = {})
        fun hasActiveParking(order: EndOrder?)
        /**
         * Called three ways here: (lots, null) for the user's monthly lots, (null, garage) for the
         * nearest garage, and (null, null) when there are no monthly lots.
         */
        fun monthlyLots(lots: MutableList<Lot>?, garage: Garage?)
        fun dismissStartParking()
        fun dismissAll()
        fun updateErrorLog(message: String)
    }

    /**
     * Assigned only in beginFetchingLocation; startFetchingLocation reads it, so it must run after
     * that assignment.
     */
    private lateinit var locationRequest: LocationRequest
    /**
     * Must be assigned by the owner before initTouchLessApi or any location update, since nearly
     * every flow reads or writes parking flags here.
     */
    internal lateinit var localSettings: SharedPreferencesLocalSettings
    /**
     * Weak so the manager does not keep the Activity alive; while it is null,
     * hasLocationPermission returns false and all location work is skipped.
     */
    internal var activity: WeakReference<Activity>? = null

    /**
     * Derived from the restored order's orderType ("Monthly" or "4"); reset to false whenever no
     * account order is found.
     */
    internal var isMonthly = false

    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }
    /**
     * Latest fix from locationCallback; fetchGarages does nothing while it is null, and distances
     * fall back to 0.
     */
    private var currentLocation: Location? = null
    /**
     * Reused between profile loads and cleared before each monthly lots request, so listeners
     * receive the same list instance.
     */
    private var listOfLots: MutableList<Lot>? = mutableListOf()
    /**
     * Setting false dismisses the start-parking prompt before storing the value, and each further
     * false assignment dismisses it again; while false, location fixes skip all garage work.
     */
    internal var canShowPinaCICO = true
        set(value) {
            if (!value) {
                listener?.dismissStartParking()
            }
            field = value
        }


    /**
     * For each fix, stores the location, then only when the user has a session, prompts are
     * allowed and parking has not started: the first fixes fetch garages from the network, and
     * once a fetch succeeds later fixes only recompute distances on the cached list. Session
     * lookup errors are ignored.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            val location = locationResult.lastLocation
            currentLocation = location
            authenticationController.hasUserSession().observeOn(AndroidSchedulers.mainThread()).subscribe({ hasSession ->
                if (hasSession && canShowPinaCICO && !localSettings.isParkingStarted()) {
                    if (!fetchComplete) {
                        fetchGarages()
                    } else {
                        sortGarages()
                    }
                }
            }, {})
        }
    }

    /**
     * Cached garages with distances from the last sort; replaced by each sortGarages call.
     */
    private var garages: MutableList<Garage>? = null
    private var vehicles: List<Vehicle>? = null
    /**
     * Set true after the first successful garage response and reset in beginFetchingLocation, so a
     * new location session fetches again.
     */
    var fetchComplete = false

    var listener: GarageManagerListener? = null

    fun setActiveEndOrder(endOrder: EndOrder) {
        parkingOrderController.saveEndOrder(endOrder)
    }

    /**
     * Guest path: when an OD validation is stored, builds an EndOrder from its clientResponse and
     * continues as an active parking; with nothing stored it does nothing.
     */
    private fun checkForGuestFlow() {
        if (localSettings.getOdValidation() != null) {
            val od = localSettings.getOdValidation()
            // Uses the first reservation's stopAtLocal, falling back to the current time when
            // there is no reservation or the date yields null.
            val endTime = DateHelper.getLongFromDate(od?.clientResponse?.reservations?.firstOrNull()?.stopAtLocal)
                ?: System.currentTimeMillis()
            val current = System.currentTimeMillis()
            val offset = Date().timezoneOffset
            val timezoneOffset = od?.clientResponse?.timezoneoffset?.toInt()!!
            val timezonedstOffset = od?.clientResponse?.timezonedstoffset?.toInt()!!
            val uid = od?.clientResponse?.id.toString()
            val orderType = od?.clientResponse?.orderType
            val zoneId = od?.clientResponse?.deviceType
            val coupon = od?.clientResponse?.coupon
            val workFlowId = od?.clientResponse?.workflowState
            val reservation = od?.clientResponse?.reservationToken
            // Current, total and estimated price all take the same totalPrice value.
            val currentPrice = od?.clientResponse?.totalPrice
            val totalPrice = od?.clientResponse?.totalPrice
            val estimatedPrice = od?.clientResponse?.totalPrice
            val tax = od?.clientResponse?.totalTax
            val discount = od?.clientResponse?.totalDiscount
            val refund = od?.clientResponse?.totalRefund
            val reservations = od?.clientResponse?.reservations
            val transactions = od?.clientResponse?.transactions
            val source = od?.clientResponse?.bid
            val vendor = od?.clientResponse?.uid.toString()
            val licencePlate = od?.clientResponse?.vehicleNo
            val lotId = od?.clientResponse?.locationName
            // Combined offset is the sum of the two offsets, e.g. an offset of -300 and a DST
            // offset of 60 give -240.
            val timezone = od?.clientResponse?.timezoneoffset?.toInt()!! + od?.clientResponse?.timezonedstoffset?.toInt()!!
            val timezoneOffset1 = od?.clientResponse?.timezoneoffset
            val timezoneDSTOffset = od?.clientResponse?.timezonedstoffset
            // Arguments are positional, so their order must match the EndOrder constructor; the
            // literals "1" and "OD" and the nulls fill fields the validation does not supply.
            val order = EndOrder(uid,
                    orderType,
                    zoneId,
                    null,
                    null,
                    "1",
                    coupon,
                    workFlowId,
                    null,
                    null,
                    reservation,
                    null,
                    currentPrice,
                    totalPrice,
                    estimatedPrice,
                    tax,
                    discount,
                    refund,
                    null,
                    null,
                    null,
                    null,
                    null,
                    reservations,
                    transactions,
                    "OD",
                    source,
                    vendor,
                    licencePlate,
                    lotId,
                    timezone,
                    timezoneOffset1,
                    timezoneDSTOffset)
            continueWithEndOrder(order)
        }
    }

    private fun continueWithEndOrder(order: EndOrder) {
        // The token is only used to hop onto the main thread; getToken never errors, so this runs
        // even with an empty token.
        getToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    listener?.updateErrorLog("Get Active session success: " + "response: " + Gson().toJson(order))
                    // Stopping updates first, then marking parking started, keeps later location
                    // fixes from reopening the garage prompt over the restored order.
                    stopFetchingLocation()
                    parkingOrderController.clearEndOrder()
                    setActiveEndOrder(order)
                    localSettings.startParking(true)
                    listener?.hasActiveParking(order)
                }, {})
    }

    /**
     * Queries garages around the current fix with fixed query parameters; a failure only logs and
     * leaves fetchComplete false, so the next fix retries.
     */
    private fun fetchGarages() {
        currentLocation?.let { location ->
            listener?.updateErrorLog("Latitude & Longitude " + location.latitude + " " + location.longitude)
            printLog("Latitude & Longitude " + location.latitude + " " + location.longitude)

            networkAPI.getGarages(location.latitude.toString(), location.longitude.toString(), "80000", "500", "Valrevel")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ garages ->
                        listener?.updateErrorLog("Garages Response " + Gson().toJson(garages))
                        printLog("Garages Response " + Gson().toJson(garages))
                        fetchComplete = true
                        sortGarages(garages.toMutableList())
                    }, {
                        listener?.updateErrorLog("Garages Response Failed" + it.localizedMessage)
                        printLog("Garages Response Failed" + it.localizedMessage)
                    })
        }
    }

    /**
     * errorMessage is only logged; after the token read, location tracking restarts to look for a
     * garage.
     */
    private fun freshOrder(errorMessage: String?) {
        getToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    listener?.updateErrorLog("Fresh Order session: " + "response: " + errorMessage)
                    beginFetchingLocation()
                }, {})
    }

    /**
     * Requires location permission; resets the session (dismisses UI, clears fetchComplete and the
     * parking-started flag), then checks device location settings before requesting updates.
     */
    private fun beginFetchingLocation() {
        if (hasLocationPermission()) {
            listener?.dismissAll()
            fetchComplete = false
            localSettings.startParking(false)

            val settingsClient = LocationServices.getSettingsClient(context)

            locationRequest = LocationRequest.create().apply {

                setInterval(TimeUnit.SECONDS.toMillis(UPDATE_INTERVAL_IN_SECONDS))
                setFastestInterval(TimeUnit.SECONDS.toMillis(FASTEST_UPDATE_INTERVAL_IN_SECONDS))
                setPriority(100)
            }

            val builder = LocationSettingsRequest.Builder().apply {
                addLocationRequest(locationRequest)
            }.build()

            // If the activity was collected, get() returns null and no resolution dialog is shown;
            // failures that are not resolvable are dropped.
            activity?.let { activity ->
                settingsClient.checkLocationSettings(builder)
                        .addOnSuccessListener {
                            startFetchingLocation()
                        }.addOnFailureListener { e ->
                            if (e is ResolvableApiException) {
                                try {
                                    activity.get()?.let {
                                        e.startResolutionForResult(it, REQUEST_TURN_DEVICE_LOCATION_ON)
                                    }
                                } catch (sendEx: IntentSender.SendIntentException) {
                                    // Ignore the error.
                                }
                            }
                        }
            }
        }
    }

    /**
     * Replaces each garage in place with a copy carrying its straight-line distance in meters from
     * currentLocation, then returns the same list; a null list stays null.
     */
    private fun getNearbyGarages(garages: MutableList<Garage>?): MutableList<Garage>? {
        garages?.let { garageList ->
            for ((index, garage) in garageList.withIndex()) {
                // The provider name is only a label for this temporary Location.
                val garageLocation = Location(garage.name ?: "NA").apply {
                    latitude = garage.latitude
                    longitude = garage.longitude
                }
                val distance = currentLocation?.distanceTo(garageLocation) ?: 0f
                garageList[index] = garage.copy(distance = distance)
            }
        }
        return garages
    }

    /**
     * Entry point of the touchless flow: token, then profile and monthly lots, then the
     * active-order lookup that decides between restoring parking and searching for garages.
     */
    fun initTouchLessApi() {
        getToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ id ->
                    if (hasLocationPermission() && id.isNotEmpty()) {
                        listener?.updateErrorLog("Get Active session token used")
                        profileController.getProfile()
                                .observeOn(AndroidSchedulers.mainThread()).subscribe({ customer ->
                                    listener?.updateErrorLog("Vehicles from customer " + Gson().toJson(customer.vehicles))
                                    printLog("Vehicles from customer " + Gson().toJson(customer.vehicles))
                                    vehicles = customer.vehicles
                                    // The failed-payment dialog is reached only when no retry show
                                    // date has been stored yet.
                                    if (customer.hasFailedPayment &&
                                            customer.failedResourceId != null) {
                                        val c: Date = Calendar.getInstance().time
                                        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                        val formattedDate: String = df.format(c)
                                        Log.d("Sam1", formattedDate)
                                        if (localSettings.getRetryCicoTransactionShowDate().isEmpty()) {
                                            showCicoFailedDialog(customer)
                                        } else if (localSettings.getRetryCicoTransactionShowDate().length > 0 && formattedDate.equals(
                                                        localSettings.getRetryCicoTransactionShowDate())) {
                                        }
                                    }
                                    try {
                                        // A null vehicle list throws here and is caught, so it
                                        // only logs; with several default vehicles the last one's
                                        // plate wins.
                                        if (vehicles?.size!! > 0) {
                                            vehicles?.forEach {
                                                if (it.isDefault) {
                                                    localSettings.setDefaultVehicleLicencePlate(it.licensePlate)
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        printLog("Vehicles from customer $Unit")
                                    }
                                    // Monthly zones are the active locations of all opted-in
                                    // vehicles, duplicates kept: vehicles with [A, B] and [B] give
                                    // [A, B, B].
                                    val checked = vehicles?.let { car -> car.filter { it.isMonthlyOptIn } } ?: emptyList()
                                    val monthlyLocations = checked.map { it.activeLocations ?: emptyList() }.flatten()
                                    localSettings.storeZones(monthlyLocations)
                                    if (monthlyLocations.isNotEmpty()) {
                                        listOfLots?.clear()
                                        // Runs on the io scheduler and delivers on main; a lot is
                                        // kept only for selling types whose vendor matches,
                                        // ignoring case, and is added once per matching type.
                                        wrapperAPI.getParkingLotsByCode(monthlyLocations).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ resp ->
                                            for (item in resp.lots) {
                                                for (type in item.parkingSellingType) {
                                                    if (type.vendor.equals("Valrevel", true)) {
                                                        item.enabled = true
                                                        listOfLots?.add(item)
                                                    }
                                                }
                                            }
                                            // Called even when no lot matched, so the listener may
                                            // receive an empty list rather than null.
                                            listener?.monthlyLots(listOfLots, null)
                                        }, {
                                            listener?.monthlyLots(null, null)
                                        })
                                    } else {
                                        listener?.monthlyLots(null, null)
                                    }

                                    try {
                                        // The configuration is built from the key resource and
                                        // identifiers derived from the token; the two !! calls
                                        // throw inside this try, which falls back to freshOrder.
                                        PinaOrders.getActiveOrder(PinaOrderConfig(
                                                context.getString(R.string.valrevel_key),
                                                UniqueHelper.getUniqueId(id)!!,
                                                UniqueHelper.getPhone(id)!!,
                                                id,
                                                "bearerToken",
                                                "https://orders-api.example/Prod/api/v2/Orders?limit=5&order=createdAt%20desc&search=workflowTypeId=3"),
                                                object : PinaOrders.OrderCallback {
                                                    override fun onFailure(errorResponse: ValrevelAPIError) {
                                                        isMonthly = false
                                                        freshOrder("PinaOrder got failed")
                                                    }

                                                    // The SDK result is untyped, so it is serialized
                                                    // with Gson and parsed back as a list of EndOrder;
                                                    // only the first order is used.
                                                    override fun onSuccess(responseObject: Any) {
                                                        val listOrders = Gson().toJson(responseObject)
                                                        val pinaTypeToken = object : TypeToken<List<EndOrder>>() {

                                                        }.type
                                                        val orders = Gson().fromJson<List<EndOrder>>(listOrders,
                                                                pinaTypeToken)
                                                        // The elvis branch also runs for an empty list,
                                                        // because the inner let then yields null, so a fresh
                                                        // order and the guest flow both start.
                                                        orders?.let {
                                                            orders.firstOrNull()?.let {
                                                                // Numeric ids can come back as decimals after the
                                                                // Gson round trip; "12345.0" becomes "12345".
                                                                it.id = String.format("%.0f", it.id?.toDouble())
                                                                isMonthly = it.orderType == "Monthly" || it.orderType == "4"
                                                                continueWithEndOrder(it)
                                                                // Clears the stored guest validation once an account
                                                                // order is restored, so the guest flow cannot replay
                                                                // it later.
                                                                localSettings.saveOdValidation(null)
                                                            }
                                                        } ?: run {
                                                            isMonthly = false
                                                            freshOrder("PinaOrder got null")
                                                            checkForGuestFlow()
                                                        }
                                                    }
                                                })
                                    } catch (e: Exception) {
                                        freshOrder(e.localizedMessage)
                                    }
                                }, {
                                    listener?.updateErrorLog("Customer API returned error")
                                    freshOrder(it.localizedMessage)
                                })
                    } else {
                        checkForGuestFlow()
                        listener?.dismissAll()
                    }
                }, { err ->
                    Log.d("Error", "" + err.message)
                })
    }

    /**
     * Sends the message to the remote log helper; most messages are also passed to
     * listener.updateErrorLog.
     */
    private fun printLog(message: String) {
        DataDogLogHelper.log(context, message)
    }

    /**
     * Picks the garage with the smallest distance; at 320 meters it is shown, at 650 meters the UI
     * is dismissed. A null or empty cache does nothing.
     */
    private fun showExactGarage() {
        garages?.minByOrNull { it.distance }?.let { nearbyGarage ->
            if (nearbyGarage.distance <= 500) {
                // The label only feeds the log; a garage counts as monthly when its zone was
                // stored from the opted-in vehicles.
                val type = if (localSettings.isMonthly(nearbyGarage.zoneId)) "Monthly" else "Non-Monthly Garage: " + Gson().toJson(nearbyGarage)
                listener?.updateErrorLog("Showing $type")
                listener?.monthlyLots(null, nearbyGarage)

            } else {
                listener?.dismissAll()
            }
        }
    }

    /**
     * Defaults to a copy of the cache, and copies again so getNearbyGarages mutates only the copy,
     * never the caller's list.
     */
    fun sortGarages(garage: MutableList<Garage>? = garages?.toMutableList()) {
        garages = getNearbyGarages(garage?.toMutableList())
        showExactGarage()
    }

    private fun showCicoFailedDialog(customer: Profile) {
    }

    /**
     * Active garage and order are stored under the fixed key "current".
     */
    fun clearGarage(): Completable {
        return garageRepository.delete("current")
    }

    fun clearEndOrder(): Completable {
        return parkingOrderController.clearEndOrder()
    }

    fun setActiveGarage(garage: Garage?) {
        // Delete errors are swallowed so the save still runs; a null garage only clears the stored
        // one.
        clearGarage().onErrorComplete().subscribe {

            garage?.let {
                garageRepository.save("current", garage).subscribe()
            }
        }
    }

    fun getActiveGarage(): Single<Garage> {
        return garageRepository.get("current")
    }

    fun getActiveEndOrder(): Single<EndOrder> {
        return parkingOrderController.getActiveEndOrder()
    }

    /**
     * Maps the stored session to its idToken, or to an empty string on any error; callers treat
     * empty as no session.
     */
    fun getToken(): Single<String> {
        return sessionRepository.getValue().map { session ->
            session.idToken
        }.onErrorReturn {
            ""
        }
    }

    fun hasUserSession(): Single<Boolean> {
        return authenticationController.hasUserSession()
    }

    /**
     * Needs both an attached activity reference and fine location; coarse location alone returns
     * false.
     */
    fun hasLocationPermission(): Boolean {
        return if (activity != null) {
            EasyPermissions.hasPermissions(context,
                    Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            false
        }
    }

    /**
     * Precondition: locationRequest was set by beginFetchingLocation. Looper.myLooper() ties
     * delivery to the calling thread's looper.
     */
    fun startFetchingLocation() {
        if (activity != null && hasLocationPermission()) {
            fusedLocationClient?.let { locationClient ->
                locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
            }
        }
    }

    /**
     * Removes the same callback instance registered in startFetchingLocation.
     */
    fun stopFetchingLocation() {
        fusedLocationClient?.let { locationClient ->
            locationClient.removeLocationUpdates(locationCallback)
        }
    }
}
