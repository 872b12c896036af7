package com.dalteria.parking.presentation.lot.detail

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.databinding.LotDetailActivityBinding
import com.dalteria.parking.databinding.LotDetailSectionAmenitiesBinding
import com.dalteria.parking.databinding.LotDetailSectionDriveUpCouponFooterBinding
import com.dalteria.parking.model.dto.EventData
import com.dalteria.parking.model.dto.EventInfo
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.LotEvent
import com.dalteria.parking.model.dto.LotEventData
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.PeriodSelectorView
import com.dalteria.parking.presentation.common.VehicleSizeSelectorView
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsViewModel
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalActivity
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalViewModel
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.touchlessgarage.GarageManager
import com.dalteria.parking.touchlessgarage.PinaController
import com.dalteria.parking.tracking.TrackingAnalytics
import com.dalteria.parking.utils.FormatHelper
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class LotDetailActivity : BaseInjectableActivity()
    , LoadingAdapter.Listener<Quote>
    , PeriodSelectorView.Listener
    , VehicleSizeSelectorView.Listener
    , GarageManager.GarageManagerListener {

    companion object {
        private const val ARG_LOT = "lotId"
        private const val ARG_ORIGIN = "origin"
        private const val ARG_DISTANCE = "distance"
        private const val ARG_LOCATION_CODE = "locationCode"
        private const val ARG_MONTHLY = "monthly"
        private const val ARG_OVERSIZE = "oversizeSelected"
        private const val ARG_GP = "google-pay"
        /**
         * These bindings live in the companion object, so every instance of this activity shares
         * them; binding must be assigned before displayEvents runs.
         */
        private var amenitiesBinding: LotDetailSectionAmenitiesBinding? = null
        private lateinit var binding: LotDetailActivityBinding
        private var couponBinding: LotDetailSectionDriveUpCouponFooterBinding? = null
        /**
         * Expects a numeric offset such as "-0500"; parseDateTime throws on text that does not
         * match.
         */
        private val formatterFrom = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        private val formatterToDate = DateTimeFormat.forPattern("MMM dd, yyyy ")
        /**
         * K is the 0-11 hour, so a start at 12:30 prints as "0 PM".
         */
        private val formatterTime = DateTimeFormat.forPattern("K a")
        private var currentDate: String = ""
    }

    @Inject lateinit var pinaController : PinaController
    @Inject lateinit var localSettings: LocalSettings
    @Inject lateinit var glideCreator: GlideCreator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var checkoutNavigationHelper: CheckoutNavigationHelper
    @Inject lateinit var trackingAnalytics: TrackingAnalytics
    @Inject lateinit var garageManager: GarageManager

    // Intent extras are read on first access; missing string extras give null, missing booleans
    // give false.
    private val lotId by lazy { intent.getStringExtra(ARG_LOT) }
    private val oversizeSelected by lazy { intent.getBooleanExtra(ARG_OVERSIZE, false) }
    private val origin by lazy { intent.getParcelableExtra<LatLng?>(ARG_ORIGIN) }
    private val distanceText by lazy { intent.getStringExtra(ARG_DISTANCE) }
    private val locationCode by lazy { intent.getStringExtra(ARG_LOCATION_CODE) }
    var accessCode: String?  = null
    private val isMonthlySelected by lazy { intent.getBooleanExtra(ARG_MONTHLY, false) }

    private val loadingHelper = LoadingHelper(this)
    private var loadingDialog: ProgressDialog? = null
    private var loadingDialogEvent: ProgressDialog? = null
    private var purchaseLoadingDialog: ProgressDialog? = null

    private var TAG = LotDetailActivity::class.simpleName.toString()

    // Lazy so the factory is read only after injection has filled viewModelFactory.
    private val viewModel: LotDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[LotDetailViewModel::class.java]
    }

    private val viewModelCoupons: MyCouponsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[MyCouponsViewModel::class.java]
    }

    private val viewModelEvents: GarageDetailEventModalViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[GarageDetailEventModalViewModel::class.java]
    }

    private var isMonthly = false
    private var favorited = false
    private var parked = false
    private var selectedItem: Int? = 0
    private var searchCriteria: SearchCriteria? = null
    private var lotDetail: LotDetail? = null

    private var isGPEnabled = false

    private val locationsAdapter by lazy {
        LocationImagesAdapter(this, glideCreator)
    }

    private val quotesAdapter by lazy {
        QuotesAdapter(this, this, isMonthlySelected)
    }

    // True when the event starts no later than the lot opens or ends no earlier than it closes.
    private fun checkIsEventOutsideHrs(from: String, to: String, lotDetail: LotDetail): Boolean {
        // Builds the garage's opening instant on the event's start day: the date part of from,
        // "T", today's openTime, then everything from the last "-" onward as the UTC offset. For
        // example, "<day>T19:00:00-05:00" with openTime "06:00:00" gives "<day>T06:00:00-05:00".
        // The input must therefore end in a "-hh:mm" offset.
        val garageTimeOpen =
            from.substring(0, from.indexOf("T")) + "T" + lotDetail.todaysHoursOfOperation.openTime + from.substring(
                from.lastIndexOf("-"),
                from.length
            )
        // Closing uses the date and offset of to, so for an event that ends on a later day the
        // check is against that day's closeTime.
        val garageTimeClose =
            to.substring(0, to.indexOf("T")) + "T" + lotDetail.todaysHoursOfOperation.closeTime + to.substring(
                to.lastIndexOf("-"),
                to.length
            )

        val dateEventFrom = DateTime.parse(from)
        val dateEventTo = DateTime.parse(to)
        val dateGarageOpen = DateTime.parse(garageTimeOpen)
        val dateGarageClose = DateTime.parse(garageTimeClose)

        if (dateEventFrom.isAfter(dateGarageOpen) && dateEventTo.isBefore(dateGarageClose))
            return false
        else
            return true
    }

    private fun displayEvents(
        events: List<EventInfo>,
        lotDetail: LotDetail?
    ) {
        // With no events the events section keeps its current visibility and no listeners are set.
        if (events.isEmpty()) {
            return
        }

        val eventData = EventData(events = events)
        val eventsTest = getLotEventList(events)
        val eventsTest2 = LotEventData(events = eventsTest)

        binding.viewAll.setOnClickListener{
            if (lotDetail != null) {

                // The full list and the lot are handed to the modal through static fields set just
                // before it starts. The click does nothing while lotDetail is null.
                GarageDetailEventModalActivity.testEventData = eventsTest2
                GarageDetailEventModalActivity.testLotDetail = lotDetail
                startActivity(
                    Intent(
                        this,
                        GarageDetailEventModalActivity::class.java
                    )
                )

            }
        }

        binding.eventsLayout.visibility = View.VISIBLE

        // Only the first event is shown inline; the rest are reachable through "view all".
        val event = eventData.events?.firstOrNull()

        if (event != null) {
            Log.d(TAG, "updateEvents: " + event)
            binding.garadeDetailEventModalItem.garageDetailEventModalItemName.text = event.event.title
            binding.garadeDetailEventModalItem.garageDetailEventModalItemSubname.text = event.venue.title

            // The start time is parsed as ISO, while the stop time must match formatterFrom.
            var dateFrom = DateTime.parse(event.event.startAt)

            var dateTo = formatterFrom.parseDateTime(event.event.stopAt)

            // Tint the rounded layer of the "book now" button background.
            val drawable : GradientDrawable = (binding.garadeDetailEventModalItem.garageDetailEventModalItemBookNowButton.background as LayerDrawable).findDrawableByLayerId(R.id.extra_rounded_item) as GradientDrawable
            drawable.setColor(ContextCompat.getColor(this,com.dalteria.parking.R.color.primary_action));

            binding.garadeDetailEventModalItem.garageDetailEventModalItemMonthTextView.text = dateFrom.monthOfYear().asShortText
            binding.garadeDetailEventModalItem.garageDetailEventModalItemDayTextView.text = dateFrom.dayOfMonth().get().toString()
            binding.garadeDetailEventModalItem.garageDetailEventModalItemDayStrTextView.text = dateFrom.dayOfWeek().asText
            // A price that is not a number is shown as 0.0.
            binding.garadeDetailEventModalItem.garageDetailEventModalItemPriceTextView.text = FormatHelper.formatPriceShort(event.product.price.toDoubleOrNull() ?: 0.0)

            binding.garadeDetailEventModalItem.garageDetailEventModalItemDateTextView.text = formatterToDate.print(dateFrom)
            binding.garadeDetailEventModalItem.garageDetailEventModalItemTimeTextView.text = formatterTime.print(dateFrom).toString()

            val ticketEvent = event.event
            val ticketVenue = event.venue

            binding.garadeDetailEventModalItem.garageDetailEventModalItemBookNowButton.setOnClickListener {

                // The loading state is turned on before the lotDetail check.
                updateLoadingEvent(true)
                if (lotDetail != null) {
                    // Here allowExitWhenClosed comes from the lot, whereas getLotEventList takes
                    // it from each event.
                    viewModelEvents.initiateCheckout(
                        lotDetail,
                        LotEvent(
                            id = ticketEvent.id ?: "",
                            title =  ticketEvent.title ?: "",
                            startAt = ticketEvent.formattedDate?.startAtymdTHi ?: "",
                            stopAt = ticketEvent.formattedDate?.stoptAtYmdHi?.replace(" ","T") ?: "",
                            productId = event.product.id,
                            productPrice = event.product.price,
                            productName = event.product.name,
                            venueTitle = ticketVenue.title,
                            formattedStartAtDate = ticketEvent.formattedDate?.startAtYmdHi,
                            formattedStopAtDate = ticketEvent.formattedDate?.stoptAtYmdHi,
                            allowExitWhenClosed = lotDetail.allowExitWhenClosed
                        )
                    )

                        startActivity(checkoutNavigationHelper.getCheckoutIntent(this))
                }
            }

            // The inline item is the only one in the section, so its separator is hidden.
            binding.garadeDetailEventModalItem.separator.visibility = View.GONE
        }
    }

    // Maps each EventInfo to a LotEvent in input order; null id and title become "". An empty
    // input gives an empty list.
    private fun getLotEventList(eventData : List<EventInfo>) : List<LotEvent> {

        var eventsItemsList = arrayListOf<LotEvent>()

        for (event in eventData) {

            val ticketEvent = event.event
            val ticketVenue = event.venue

            eventsItemsList.add(
                LotEvent(
                id = ticketEvent.id ?: "",
                title =  ticketEvent.title ?: "",
                    startAt = ticketEvent.formattedDate?.startAtymdTHi ?: "",
                    stopAt = ticketEvent.formattedDate?.stoptAtYmdHi?.replace(" ","T") ?: "",
                productId = event.product.id,
                productPrice = event.product.price,
                productName = event.product.name,
                venueTitle = ticketVenue.title,
                formattedStartAtDate = ticketEvent.formattedDate?.startAtYmdHi,
                formattedStopAtDate = ticketEvent.formattedDate?.stoptAtYmdHi,
                    allowExitWhenClosed = ticketEvent.allowExitWhenClosed
            ))

        }

       return eventsItemsList
    }


}
