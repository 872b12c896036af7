/*
 * Shows a user's reservations as a scrolling list of three row kinds: section headers, current
 * orders and previous orders. Setting items swaps the whole list and redraws it. Each row's type
 * comes from getItemViewType, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder fills it. Order rows send button taps to the ReservationsListener given at
 * construction. The view type ids, date formatters and log tag at the bottom are shared by every
 * holder.
 */
package com.dalteria.parking.presentation.reservations

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ReservationItemCurrentBinding
import com.dalteria.parking.databinding.ReservationItemHeaderBinding
import com.dalteria.parking.databinding.ReservationItemPreviousBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.extensions.sp
import com.dalteria.parking.model.dto.NewOrder
import com.dalteria.parking.model.dto.OrderType
import com.dalteria.parking.presentation.common.spans.FontSpan
import com.dalteria.parking.presentation.common.spans.TextSizeSpan
import com.dalteria.parking.presentation.reservations.ReservationItemWrapper.Current
import com.dalteria.parking.presentation.reservations.ReservationItemWrapper.Header
import com.dalteria.parking.presentation.reservations.ReservationItemWrapper.Previous

import org.joda.time.format.DateTimeFormat

import java.util.Locale
import java.util.TimeZone

/**
 * Every list change goes through notifyDataSetChanged, so that lint warning is suppressed for the
 * whole adapter.
 */
@SuppressLint("NotifyDataSetChanged")
class ReservationsAdapter(
    context: Context,
    private val reservationsListener: ReservationsListener
) : RecyclerView.Adapter<ReservationsAdapter.BaseViewHolder<*>>() {

    /**
     * Built once from the constructor's context and reused to inflate every row.
     */
    private val layoutInflater = LayoutInflater.from(context)

    /**
     * The setter stores the new list and rebinds every visible row; there is no diffing, so an
     * equal list still triggers a full redraw.
     */
    var items: List<ReservationItemWrapper> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * The when has no else, so it compiles only while these three cases cover every wrapper
     * subtype; a new subtype needs a case here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Header -> TYPE_HEADER
            is Current -> TYPE_CURRENT
            is Previous -> TYPE_PREVIOUS
        }
    }

    /**
     * The cast holds because each wrapper subtype maps to one view type and each view type creates
     * the holder typed for that subtype.
     */
    @Suppress("unchecked_cast")
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as BaseViewHolder<ReservationItemWrapper>).bind(items[holder.adapterPosition], reservationsListener)
    }

    /**
     * Any id other than the three view type constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = ReservationItemHeaderBinding.inflate(layoutInflater, parent, false)

                HeaderViewHolder(binding)
            }
            TYPE_CURRENT -> {
                val binding = ReservationItemCurrentBinding.inflate(layoutInflater, parent, false)
                CurrentReservationItemViewHolder(binding)
            }
            TYPE_PREVIOUS -> {
                val binding = ReservationItemPreviousBinding.inflate(layoutInflater, parent, false)
                PreviousReservationItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("No implementation for type $viewType")
        }
    }

    /**
     * T ties each holder to the one wrapper subtype it can bind.
     */
    abstract class BaseViewHolder<T: ReservationItemWrapper>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(item: T, reservationsListener: ReservationsListener)
    }

    class HeaderViewHolder(itemView: ReservationItemHeaderBinding) : BaseViewHolder<Header>(itemView.root) {

        private val textView = itemView.textView

        override fun bind(item: Header, reservationsListener: ReservationsListener) {
            textView.setText(item.titleResId)
        }
    }

    /**
     * Binds a Current row: photo, time range, lot, entrance, plate, total and reservation number,
     * plus the more-options and parking pass buttons.
     */
    open class CurrentReservationItemViewHolder(itemView: ReservationItemCurrentBinding) : BaseViewHolder<Current>(itemView.root) {

        /**
         * Resolved once per holder and reused on every bind to color the entrance text.
         */
        private val primaryColor = ContextCompat.getColor(itemView.root.context, R.color.primary)
        private val image = itemView.image
        private val showMoreButton = itemView.showMoreButton
        private val startEndPeriod = itemView.startEndPeriod
        private val name = itemView.name
        private val entrance = itemView.entrance
        private val licensePlate = itemView.licensePlate
        private val parkingPassButton = itemView.parkingPassButton
        private val reservationNumber = itemView.reservationNumber
        private val amount = itemView.amount

        /**
         * Holders are recycled, so every field and click listener is set again on each bind,
         * replacing the previous order's values.
         */
        override fun bind(item: Current, reservationsListener: ReservationsListener) {
            val order = item.order

            // With no images the photo view is GONE and takes no space; otherwise the first
            // image's src is prefixed with "https:", so it is expected to start with "//".
            if (order.images.isNullOrEmpty()) {
                image.visibility = View.GONE
            } else {
                image.visibility = View.VISIBLE
                Glide.with(image).load("https:" + order.images[0].src)
                        .apply(RequestOptions().placeholder(R.drawable.reservation_item_place_holder).centerCrop()).into(image)
            }

            // The start always shows date and time; the end drops the date when both fall on the
            // same local day, e.g. "Mar 05, 09:00AM → 11:30AM EST" against "Mar 05, 09:00PM → Mar
            // 06, 08:00AM EST".
            val dateTimeFormatter = if (order.getStartDateTimeLocal().toLocalDate() == order.getEndDateTimeLocal().toLocalDate()) {
                TIME_FORMATTER
            } else {
                DATE_TIME_FORMATTER
            }
            // An unknown zone id makes TimeZone return GMT, and the suffix is always the short
            // standard-time name in US English.
            val timeZone = TimeZone.getTimeZone(order.localDates.local_timezone)
            startEndPeriod.text = "${DATE_TIME_FORMATTER.print(order.getStartDateTimeLocal())} → ${dateTimeFormatter.print(order.getEndDateTimeLocal())} ${timeZone.getDisplayName(false, TimeZone.SHORT, Locale.US)}"

            name.text = order.lot.name
            // Only the entrance text gets the color and size spans, from start to end; the prefix
            // and space keep the view's style.
            entrance.text = SpannableStringBuilder().apply {
                append(itemView.context.getText(R.string.entrance_prefix))
                append(' ')
                val start = length
                append(order.lot.entrance)
                val end = length
                setSpan(ForegroundColorSpan(primaryColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(TextSizeSpan(14.sp), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            licensePlate.text = SpannableStringBuilder().apply {
                append(itemView.context.getText(R.string.license_plate_prefix))
                append(' ')
                append(order.reservations.firstOrNull()?.vehiclePlate ?: "")
            }

            showMoreButton.setOnClickListener {
                reservationsListener.onMoreOptionsClicked(order)
            }

            parkingPassButton.setOnClickListener {
                reservationsListener.onParkingPassClicked(order)
            }

            // The plate row shows only when the first reservation has a non-empty plate; otherwise
            // it is hidden.
            if (order.reservations.isNotEmpty() && !TextUtils.isEmpty(order.reservations[0].vehiclePlate)) {
                licensePlate.show()
                licensePlate.text = itemView.context.getString(
                        R.string.order_license_plate_template, order.reservations[0].vehiclePlate)
            } else {
                licensePlate.hide()
            }

            // Formats with the default locale, e.g. a total of 12.5 shows as "$12.50".
            amount.text = String.format("$%.2f", order.grandTotal)

            // Uses the first reservation's id, or an empty string when there are no reservations.
            reservationNumber.text = reservationNumber.context.getString(
                    R.string.reservation_number_template, order.reservations.firstOrNull()?.id ?: "")
        }
    }

    /**
     * Binds a Previous row: photo, time range, lot and entrance like a current row, plus state and
     * refund labels, purchase date, and conditional book-again and parking pass buttons.
     */
    class PreviousReservationItemViewHolder(itemView: ReservationItemPreviousBinding) : BaseViewHolder<Previous>(itemView.root) {

        private val primaryColor = ContextCompat.getColor(itemView.root.context, R.color.primary)
        private val image = itemView.image
        private val startEndPeriod = itemView.startEndPeriod
        private val name = itemView.name
        private val entrance = itemView.entrance
        private val bookAgainButton = itemView.bookAgainButton
        private val stateLabel = itemView.stateLabel
        private val purchaseLabel = itemView.purchaseLabel
        private val purchaseInfo = itemView.purchaseInfo
        private val reservationNumber = itemView.reservationNumber
        private val parkingPassButton = itemView.parkingPassButtonPrevious
        private val amount = itemView.amount

        /**
         * Writes the purchase prefix, a space and the order's creation date as "M/dd/yy", e.g.
         * "3/05/24".
         */
        private fun setPurchaseInfo(order: NewOrder) {
            purchaseInfo.text = SpannableStringBuilder().apply {
                append(itemView.context.getString(R.string.purchased_template))
                append(' ')
                // If getting or formatting the creation date throws, the message is logged and the
                // text keeps only the prefix and space.
                try {
                    append(order.getCreationLocalDateTime().toString("M/dd/yy"))
                } catch (ex: Exception) {
                    Log.d(TAG, ex.message.toString())
                }
                val start = length
                val end = length
                setSpan(FontSpan(ResourcesCompat.getFont(itemView.context, R.font.worksans_bold)!!),
                        start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(TextSizeSpan(14.sp), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        override fun bind(item: Previous, reservationsListener: ReservationsListener) {
            val order = item.order

            if (order.images.isNullOrEmpty()) {
                image.visibility = View.GONE
            } else {
                image.visibility = View.VISIBLE
                Glide.with(image).load("https:" + order.images[0].src)
                        .apply(RequestOptions().placeholder(R.drawable.reservation_item_place_holder).centerCrop()).into(image)
            }

            val dateTimeFormatter = if (order.getStartDateTimeLocal().toLocalDate() == order.getEndDateTimeLocal().toLocalDate()) {
                TIME_FORMATTER
            } else {
                DATE_TIME_FORMATTER
            }
            val timeZone = TimeZone.getTimeZone(order.localDates.local_timezone)
            startEndPeriod.text = "${DATE_TIME_FORMATTER.print(order.getStartDateTimeLocal())} → ${dateTimeFormatter.print(order.getEndDateTimeLocal())} ${timeZone.getDisplayName(false, TimeZone.SHORT, Locale.US)}"

            name.text = order.lot.name
            entrance.text = SpannableStringBuilder().apply {
                append(itemView.context.getText(R.string.entrance_prefix))
                append(' ')
                val start = length
                append(order.lot.entrance)
                val end = length
                setSpan(ForegroundColorSpan(primaryColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(TextSizeSpan(14.sp), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Only STANDARD orders can be booked again; the listener is attached only when the
            // button is shown.
            if (order.orderType === OrderType.STANDARD) {
                bookAgainButton.show()
                bookAgainButton.setOnClickListener { reservationsListener.onBookAgainClicked(order) }
            } else {
                bookAgainButton.hide()
            }

            // The parking pass button shows unless the order is canceled or refunded or its type
            // is ON_DEMAND or UNKNOWN; GONE removes its space.
            if (order.workflowState != "canceled" && order.workflowState != "refunded" && order.orderType !== OrderType.ON_DEMAND && order.orderType !== OrderType.UNKNOWN) {
                parkingPassButton.visibility = View.VISIBLE
                parkingPassButton.setOnClickListener { reservationsListener.onParkingPassClicked(order) }
            } else {
                parkingPassButton.visibility = View.GONE
            }

            // INVISIBLE keeps the label's space, so finished and unfinished rows keep the same
            // layout; otherwise the raw workflow state is shown as text.
            if (order.workflowState == "finished") {
                stateLabel.visibility = View.INVISIBLE
            } else {
                stateLabel.visibility = View.VISIBLE
                stateLabel.text = order.workflowState
            }

            // Only refunded orders show the refund message; other states leave the label's space
            // empty.
            if (order.workflowState == "refunded") {
                purchaseLabel.visibility = View.VISIBLE
                purchaseLabel.setText(R.string.order_refunded_message)
            } else {
                purchaseLabel.visibility = View.INVISIBLE
            }

            amount.text = String.format("$%.2f", order.grandTotal)
            // Called on every bind so a recycled row never keeps the previous order's purchase
            // date.
            setPurchaseInfo(order)

            reservationNumber.text = reservationNumber.context.getString(
                    R.string.reservation_number_template, order.reservations.firstOrNull()?.id ?: "")
        }
    }

    /**
     * Implemented by the screen; every callback receives the tapped row's order.
     */
    interface ReservationsListener {
        fun onBookAgainClicked(order: NewOrder)

        fun onMoreOptionsClicked(order: NewOrder)

        fun onParkingPassClicked(order: NewOrder)
    }
}

/**
 * View type ids returned by getItemViewType and matched in onCreateViewHolder; they must stay
 * distinct.
 */
private const val TYPE_HEADER = 0
private const val TYPE_CURRENT = 1
private const val TYPE_PREVIOUS = 2

/**
 * Immutable Joda formatters shared by all holders; "hh" is a zero-padded 12-hour hour and "a" the
 * AM/PM marker, e.g. "Mar 05, 09:00AM" and "09:00AM".
 */
private val DATE_TIME_FORMATTER = DateTimeFormat.forPattern("MMM dd, hh:mma")
private val TIME_FORMATTER = DateTimeFormat.forPattern("hh:mma")

/**
 * Debug log tag taken from the adapter's simple class name.
 */
private val TAG = ReservationsAdapter::class.simpleName.toString()
