/*
 * Builds and drives the more-options bottom sheet for one parking order, whether the order arrives
 * as a new order, a passport session or an order session. Each public constructor wraps its input
 * in a Strategy subclass that exposes the same fields (ids, vehicle, address, phone, location,
 * mobile flags and cancel eligibility), so the rest of the helper never branches on the order
 * type. Sheet actions either start activities directly or go through an activity-scoped
 * ReservationsViewModel, which showOptionsBottomSheetDialog returns to the caller. Cancelling and
 * changing the vehicle are both gated by the same canCancellReservation value, through check().
 */
package com.dalteria.parking.presentation.reservations

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalteria.parking.R
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.extensions.showOrHide
import com.dalteria.parking.model.dto.MobileFlags
import com.dalteria.parking.model.dto.NOW_IN_UTC
import com.dalteria.parking.model.dto.NewOrder
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.dto.PassportSessionValue
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoActivity
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionDialogFragment
import com.dalteria.parking.presentation.common.MapNavigateChooserDialog
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationActivity
import com.dalteria.parking.presentation.textngo.TextAndGoActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The primary constructor is private, so a Strategy can only be chosen through the three typed
 * constructors below.
 */
class ReservationsOptionsHelper private constructor(
    private val activity: FragmentActivity,
    private val viewModelFactory: ViewModelProvider.Factory,
    internal val strategy: Strategy
) {

    constructor(
        activity: FragmentActivity,
        viewModelFactory: ViewModelProvider.Factory,
        newOrder: NewOrder
    ) :
            this(activity, viewModelFactory, Strategy.NewOrderStrategy(newOrder))

    constructor(
        activity: FragmentActivity,
        viewModelFactory: ViewModelProvider.Factory,
        passportOrder: PassportSessionValue
    ) :
            this(activity, viewModelFactory, Strategy.PassportOrderStrategy(passportOrder))

    constructor(
        activity: FragmentActivity,
        viewModelFactory: ViewModelProvider.Factory,
        orderSession: OrderSession
    ) :
            this(activity, viewModelFactory, Strategy.OrderSessionStrategy(orderSession))

    /**
     * Created on first access and scoped to the activity, so every helper built on the same
     * activity with this factory shares one view model instance.
     */
    internal val reservationsViewModel: ReservationsViewModel by lazy {
        ViewModelProviders.of(activity, viewModelFactory)[ReservationsViewModel::class.java]
    }

    private val layoutInflater = LayoutInflater.from(activity)

    /**
     * Each subclass maps one order source onto the same set of read-only getters. The getters read
     * the wrapped object on every access rather than caching a value.
     */
    internal sealed class Strategy {

        abstract val location: Pair<Double, Double>?
        abstract val address: String?
        abstract val phoneNumber: String?
        abstract val reservationId: String?
        abstract val orderId: String?
        abstract val orderHash: String?
        abstract val vehiclePlate: String?
        abstract val vehicleState: String?
        abstract val canCancellReservation: Boolean
        abstract val mobileFlags: MobileFlags?

        fun checkOrder(future: OrderSession) =
            !(future.isFuture && future.isActive) && future.isFuture && !future.isActive

        class PassportOrderStrategy(
            private val orderSession: PassportSessionValue
        ) : Strategy() {
            /**
             * Passport sessions carry no coordinates, so directions fall back to the address.
             */
            override val location
                get() = null

            /**
             * This is null when the zone has no address list. An empty but non-null list throws,
             * because get(0) is not null-safe.
             */
            override val address
                get() = orderSession.zone.addresses?.get(0)?.address_line_1

            override val phoneNumber
                get() = orderSession.zone.operator?.phone

            /**
             * The session id serves as reservationId, orderId and orderHash alike.
             */
            override val reservationId
                get() = orderSession.id

            override val orderId
                get() = orderSession.id

            override val orderHash
                get() = orderSession.id

            override val vehiclePlate
                get() = orderSession.vehicle.vehicle_plate

            override val vehicleState
                get() = orderSession.vehicle.vehicle_state

            /**
             * Cancellation is allowed only while the start time, moved to UTC, is still after
             * NOW_IN_UTC.
             */
            override val canCancellReservation: Boolean
                get() = DateTime(orderSession.start_time).withZone(DateTimeZone.UTC).isAfter(NOW_IN_UTC)

            override val mobileFlags: MobileFlags?
                get() = null
        }

        class OrderSessionStrategy(
            private val orderSession: OrderSession
        ) : Strategy() {
            override val location
                get() = null

            /**
             * The getters that call first() read only the first reservation and throw if the
             * reservations list is empty.
             */
            override val address
                get() = orderSession.reservations.first().facilityAddress

            override val phoneNumber
                get() = orderSession.reservations.first().phone

            override val reservationId
                get() = orderSession.reservations.first().id.toString()

            override val orderId
                get() = orderSession.id

            override val orderHash
                get() = orderSession.orderHash

            override val vehiclePlate
                get() = orderSession.reservations.first().vehiclePlate

            override val vehicleState
                get() = orderSession.reservations.first().vehicleState

            override val canCancellReservation: Boolean
                get() = checkOrder(orderSession)

            override val mobileFlags: MobileFlags?
                get() = null
        }

        class NewOrderStrategy(
            private val newOrder: NewOrder
        ) : Strategy() {
            /**
             * This is the only strategy with coordinates, so it is the only one whose directions
             * use latitude and longitude.
             */
            override val location
                get() = newOrder.lot.run { Pair(lat, lng) }

            override val address
                get() = newOrder.lot.address

            override val phoneNumber
                get() = newOrder.lot.phone

            override val reservationId
                get() = newOrder.reservations.first().id

            override val orderId
                get() = newOrder.id.toString()

            override val orderHash
                get() = newOrder.hash

            override val vehiclePlate
                get() = newOrder.reservations.first().vehiclePlate

            override val vehicleState
                get() = newOrder.reservations.first().vehicleState

            /**
             * Eligibility comes from the order itself rather than from checkOrder.
             */
            override val canCancellReservation: Boolean
                get() = newOrder.isFuture()

            override val mobileFlags
                get() = newOrder.lot.mobileFlags

        }

    }


    /**
     * This returns true when the order may be cancelled. Otherwise it shows an error modal with
     * the given string resources plus an OK button, and returns false so the caller stops.
     */
    private fun check(title: Int, message: Int): Boolean {
        if (strategy.canCancellReservation) return true
        ModalHelper.showError(
            activity,
            activity.getString(title),
            activity.getString(message),
            activity.getString(R.string.ok)
        )
        return false
    }

    internal fun editVehicleInfo() =
        with(strategy) {
            // Any null plate or state becomes an empty string. reservationId is passed through
            // as-is and may be null.
            activity.startActivity(
                VehicleInfoActivity.newIntent(
                    activity,
                    // A "RENTACAR" placeholder plate is not prefilled
                    if (vehiclePlate == "RENTACAR") "" else vehiclePlate.orEmpty(),
                    if (vehiclePlate != "RENTACAR") vehicleState.orEmpty() else "",
                    false,
                    true,
                    reservationId
                )
            )
        }

    private fun showAreYouSureCancelDialog() {
        // Eligibility is checked before the confirmation appears and again inside the confirm
        // callback. Because the getters re-read the order, a change in between turns the
        // confirmation into the error modal instead of a cancel request.
        if (canCancelReservation())
            ModalHelper.showConfirmation(
                activity,
                activity.getString(R.string.current_reservation_cancel_reservation_title),
                activity.getString(R.string.current_reservation_cancel_reservation_message),
                activity.getString(R.string.current_reservation_cancel_reservation_confirm),
                activity.getString(R.string.current_reservation_cancel_reservation_close),
                false,
                true
            ) {
                if (canCancelReservation())
                    with(strategy) {
                        // Null ids are sent as empty strings.
                        reservationsViewModel.cancelReservation(orderId.orEmpty(), orderHash.orEmpty())
                    }
            }
    }

    internal fun showUserVehicles() {
        // The view model is told which reservation is changing before the picker opens. A null id
        // is sent as an empty string.
        reservationsViewModel.uponVehicleChange(strategy.reservationId.orEmpty())
        VehicleSelectionDialogFragment().apply {
            // On selection, the dialog closes and the plate is forwarded. A vehicle without a
            // licensed state sends an empty string. The reservation id here stays nullable.
            selectionCallback = { vehicle: Vehicle ->
                dismiss()
                reservationsViewModel.updateVehiclePlateForReservation(
                    strategy.reservationId,
                    vehicle.licensePlate,
                    vehicle.licensedState ?: ""
                )
            }
        }.show(activity.supportFragmentManager, "vehicle-selection-dialog")
    }

    /**
     * This uses the same eligibility as changing the vehicle. Only the error texts differ.
     */
    fun canCancelReservation() = check(
        R.string.unable_to_cancel_order_title,
        R.string.unable_to_cancel_order_message
    )

    fun canChangeVehicle() = check(
        R.string.unable_to_change_vehicle_title,
        R.string.unable_to_change_vehicle_message
    )

    /**
     * The click is reported to the view model before CurrentReservationActivity is opened.
     */
    fun onParkingPassClicked() {
        strategy.run {
            reservationsViewModel.parkingPassClicked(orderId.orEmpty(), orderHash.orEmpty())
        }
        activity.startActivity(CurrentReservationActivity.newIntent(activity))
    }

    /**
     * The dialog is shown first and then its views are looked up. Each lookup uses ?., so a view
     * missing from the layout is simply skipped. The view model is returned so the caller can use
     * the same instance the actions report to.
     */
    fun showOptionsBottomSheetDialog(): ReservationsViewModel {
        val bottomSheetDialog =
            BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(
            layoutInflater.inflate(
                R.layout.more_options_bottom_sheet,
                null
            )
        )
        bottomSheetDialog.show()

        bottomSheetDialog.findViewById<TextView>(R.id.changeVehicleTextView)?.run {
            // The change-vehicle entry is visible only when the order is cancellable, and the same
            // rule applies to the cancel entry.
            showOrHide(strategy.canCancellReservation)
            setOnClickListener {
                bottomSheetDialog.dismiss()
                // canChangeVehicle is checked again on click, after the sheet closes, and it shows
                // the error modal on failure. runAs receives one lambda that opens the
                // saved-vehicle picker and another that opens the vehicle info form.
                if (canChangeVehicle()) {
                    reservationsViewModel.runAs(
                        {
                            showUserVehicles()
                        }, {
                            editVehicleInfo()
                        })
                }
            }
        }

        bottomSheetDialog.findViewById<TextView>(R.id.cancelTextView)?.run {
            showOrHide(strategy.canCancellReservation)
            setOnClickListener {
                bottomSheetDialog.dismiss()
                showAreYouSureCancelDialog()
            }
        }

        bottomSheetDialog.findViewById<TextView>(R.id.getDirectionsTextView)?.run {
            setOnClickListener {
                bottomSheetDialog.dismiss()
                strategy.run {
                    // Coordinates win when present. Otherwise the address is used, and when both
                    // are null the click only closes the sheet.
                    location?.let {
                        MapNavigateChooserDialog.show(
                            activity.supportFragmentManager,
                            it.first,
                            it.second
                        )
                    } ?: run {
                        address?.let {
                            MapNavigateChooserDialog.show(activity.supportFragmentManager, it)
                        }
                    }
                }
            }
        }


        bottomSheetDialog.findViewById<TextView>(R.id.callFacilityTextView)?.run {
            // The entry is shown only when the order has a phone number. Otherwise it is hidden.
            strategy.phoneNumber?.let { phoneNumber ->
                show()
                setOnClickListener {
                    bottomSheetDialog.dismiss()
                    activity.startActivity(Intent(Intent.ACTION_DIAL)
                        .apply {
                            // The number is prefixed with "+1 ", so "5551234" opens the dialer
                            // with "tel:+1 5551234".
                            data = Uri.parse("tel:+1 $phoneNumber")
                        })
                }
            } ?: hide()
        }

        bottomSheetDialog.findViewById<TextView>(R.id.textAndGoTextView)?.run {
            strategy.mobileFlags?.let { flags ->
                if (flags.isZingleActive && flags.zingleNumber?.length ?: 0 > 6) {
                    show()
                    setOnClickListener {
                        bottomSheetDialog.dismiss()
                        activity.startActivity(
                            TextAndGoActivity.newIntent(
                                activity,
                                flags.zingleNumber!!
                            )
                        )
                    }
                } else {
                    hide()
                }
            } ?: hide()
        }

        // This button only closes the sheet and triggers no other action.
        bottomSheetDialog.findViewById<Button>(R.id.cancelButton)?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        return reservationsViewModel
    }


}
