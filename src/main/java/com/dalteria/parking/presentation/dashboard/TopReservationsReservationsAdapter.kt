/*
 * Builds ViewPager pages for orders and an optional OD validation. instantiateItem chooses a page
 * by position and the order's flags, inflates the matching binding, fills it from the order's
 * first reservation and wires its buttons to the listener. getItemPosition returns POSITION_NONE,
 * so each notifyDataSetChanged, such as the one from the items setter, rebuilds every page from
 * current data. Each page's root view is also the key ViewPager uses to track that page.
 */
package com.dalteria.parking.presentation.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ActiveReservationItemBinding
import com.dalteria.parking.databinding.FutureReservationItemBinding
import com.dalteria.parking.databinding.ItemOdValidationBinding
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.dto.odvalidation.ODValidationResponseModel

/**
 * ViewPager adapter with one page per order, using the future layout or the active/ended layout,
 * and a last page for the saved OD validation.
 */
class TopReservationsReservationsAdapter(context: Context) : PagerAdapter() {
    private val layoutInflater = LayoutInflater.from(context)

    var items: List<OrderSession> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * The listener is looked up when a button is clicked, so a listener set after pages are built
     * still gets clicks; while it is null, clicks do nothing.
     */
    var listener: ActiveReservationsListener? = null

    /**
     * There is no setter, so a change here affects the page count only at the next
     * notifyDataSetChanged, such as the one from assigning items.
     */
    var odValidation: ODValidationResponseModel? = null

    private fun createOdValidationView(container: ViewGroup, validation: ODValidationResponseModel): View =
            ItemOdValidationBinding.inflate(layoutInflater, container, false).run {
                lotName.text = validation.clientResponse.locationName
                // Takes the location code from the first reservation, or clears the field when
                // there are none.
                locationCodeField.text = validation.clientResponse.reservations.firstOrNull()?.locationCode
                odOrderNumber.text = validation.data.bid
                addTimeButton.setOnClickListener { listener?.onODExtentionClicked(validation) }
                root
            }

    private fun createActiveOrEndedReservationView(container: ViewGroup, order: OrderSession): View = ActiveReservationItemBinding.inflate(layoutInflater, container, false).run {
        // Only the first reservation is shown. With none, the texts keep their layout defaults,
        // but both buttons are still wired.
        val reservation = order.reservations.firstOrNull()
        if(reservation != null) {
            // Zero minutes left counts as ended, the same as a negative value.
            val (titleText, topBackgroundResourceId) = if (reservation.minutesToExpiration.minutes <= 0) {
                R.string.session_ended to R.drawable.session_bg_top_expired
            } else {
                R.string.active_session to R.drawable.session_bg_top_active
            }
            // The plate is made visible only for a known license; otherwise its visibility is left
            // as the layout sets it.
            if (!reservation.licenseUnknown) {
                vehiclePlate.show()
            }

            topBackground.setBackgroundResource(topBackgroundResourceId)
            title.setText(titleText)
            entrance.text = reservation.entrance
            lotName.text = reservation.locationName
            vehiclePlate.text = reservation.vehiclePlate
            // Uses TIME_FORMATTER, for example "09:30AM → 11:00AM EST", with the reservation's own
            // zone abbreviation at the end.
            expiration.text = "${TIME_FORMATTER.print(order.startDateTimeLocal)} → ${TIME_FORMATTER.print(order.endDateTimeLocal)} ${reservation.timezoneAbbreviation}"
            orderNumber.text = root.context.getString(R.string.reservation_number_template, reservation.id.toString())
        }
        showMoreButton.setOnClickListener { listener?.onMoreOptionsClicked(order) }
        parkingPassButton.setOnClickListener { listener?.onParkingPassClicked(order) }
        root
    }

    private fun createFutureReservationView(container: ViewGroup, order: OrderSession): View =
            FutureReservationItemBinding.inflate(layoutInflater, container, false).run {
                val reservation = order.reservations.firstOrNull()
                if(reservation != null) {
                    // Short month name plus an ordinal day, for example "Mar 3rd".
                    reservationDateField.text = "${order.startDateTimeLocal.toString("MMM")} ${ordinalDayOfMonthFormat(order.startDateTimeLocal.dayOfMonth)}"
                    entranceField.text = reservation.entrance
                    lotNameField.text = reservation.locationName
                    vehiclePlate.text = reservation.vehiclePlate
                    startEndTimePeriod.text = "${TIME_FORMATTER.print(order.startDateTimeLocal)} → ${TIME_FORMATTER.print(order.endDateTimeLocal)} ${reservation.timezoneAbbreviation}"
                    orderNumber.text = root.context.getString(R.string.reservation_number_template, reservation.id.toString())
                    if (!reservation.licenseUnknown) {
                        vehiclePlate.show()
                    }
                }
                showMoreButton.setOnClickListener { listener?.onMoreOptionsClicked(order) }
                parkingPassButton.setOnClickListener { listener?.onParkingPassClicked(order) }

                root
            }

    // Days 1-19 keep their own number (so 11-13 get "th"); later days use the last digit
    private fun ordinalDayOfMonthFormat(dayOfMonth: Int) = when (if (dayOfMonth < 20) dayOfMonth else dayOfMonth % 10) {
        // For example, 21 reduces to 1 and gives "21st", 12 is kept as 12 and gives "12th", and 30
        // reduces to 0 and gives "30th".
        1 -> "${dayOfMonth}st"
        2 -> "${dayOfMonth}nd"
        3 -> "${dayOfMonth}rd"
        else ->  "${dayOfMonth}th"
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (obj as? View)?.apply(container::removeView)
    }

    override fun getCount() = items.size + if (odValidation != null) 1 else 0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Any position past the orders yields null; getCount allows exactly one such position, and
        // only when odValidation is set.
        val order = items.getOrNull(position)
        val reservationView = when {
            order == null -> createOdValidationView(container, odValidation!!)
            // Only an order that is future and not active gets the future layout; every other
            // order gets the active or ended layout.
            order.isFuture && !order.isActive -> createFutureReservationView(container, order)
            else -> createActiveOrEndedReservationView(container, order)
        }
        // The page height follows its content instead of filling the pager.
        val params = ViewPager.LayoutParams().apply { height = ViewPager.LayoutParams.WRAP_CONTENT }
        container.addView(reservationView, params)
        return reservationView
    }

    /**
     * instantiateItem returns the page view itself, so the key and the view are the same object.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    /**
     * POSITION_NONE tells ViewPager that no page is still valid, so it destroys every page and
     * rebuilds it after each data change.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
