/*
 * Renders the detail screen for one parking lot and sends the user on to booking, monthly
 * subscriptions, event checkout, coupons and map directions. The activity reads the lot id,
 * location code, oversize flag, origin, distance and monthly mode from its launch intent, and
 * posts a Load event to LotDetailViewModel in onCreate. From onResume it redraws itself through
 * updateUI each time that view model emits a LotDetailUIModel. updateUI hands each model to the
 * section helpers in a fixed order, and several views are adjusted again by later helpers or by
 * the asynchronous subscription lookup, so the last writer decides a view's visibility. Two more
 * view models drive the coupon footer and the event checkout dialog, and the injected
 * PinaController receives the lifecycle, result and permission callbacks.
 */
package com.dalteria.parking.presentation.lot.detail

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.util.Linkify
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalteria.parking.R
import com.dalteria.parking.SubscriptionsDetailActivity
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.databinding.AccessCodeViewBinding
import com.dalteria.parking.databinding.LotDetailActivityBinding
import com.dalteria.parking.databinding.LotDetailSectionAdditionalAmenityItemBinding
import com.dalteria.parking.databinding.LotDetailSectionAmenitiesBinding
import com.dalteria.parking.databinding.LotDetailSectionDriveUpCouponFooterBinding
import com.dalteria.parking.databinding.LotDetailSectionDriveUpRateItemBinding
import com.dalteria.parking.databinding.LotDetailSectionMonthlyRateItemBinding
import com.dalteria.parking.extensions.SpansApplier
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.EventData
import com.dalteria.parking.model.dto.EventInfo
import com.dalteria.parking.model.dto.Garage
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.LotEvent
import com.dalteria.parking.model.dto.LotEventData
import com.dalteria.parking.model.dto.Monthly
import com.dalteria.parking.model.dto.SubscriptionsGetAllResponse
import com.dalteria.parking.model.dto.SubscriptionsQuery
import com.dalteria.parking.model.dto.SubscriptionsQueryBody
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.model.internal.CouponInternal
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.model.internal.Spot
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper
import com.dalteria.parking.presentation.common.DefaultDividerItemDecorator
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.MapNavigateChooserDialog
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.PeriodSelectorView
import com.dalteria.parking.presentation.common.VehicleSizeSelectorView
import com.dalteria.parking.presentation.common.spans.FontSpan
import com.dalteria.parking.presentation.coupon.CouponActivity
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsEvent
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsUIModel
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsViewModel
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalActivity
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalUIModel
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalViewModel
import com.dalteria.parking.presentation.purchase.PurchaseActivity
import com.dalteria.parking.presentation.textngo.TextAndGoActivity
import com.dalteria.parking.presentation.utils.GeoHelper
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.presentation.utils.IconHelper
import com.dalteria.parking.presentation.utils.UnitHelper
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.touchlessgarage.GarageManager
import com.dalteria.parking.touchlessgarage.PinaController
import com.dalteria.parking.tracking.TrackingAnalytics
import com.dalteria.parking.utils.DataDogLogHelper
import com.dalteria.parking.utils.FormatHelper
import com.dalteria.parking.utils.toJson
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * The Lot Detail screen render logic (updateUI / updateSearchCriteria) manages the
 * visibility of different views based on the lot details, such as alert messages and parking rates.
 */
class LotDetailActivity : BaseInjectableActivity()
    , LoadingAdapter.Listener<Quote>
    , PeriodSelectorView.Listener
    , VehicleSizeSelectorView.Listener
    , GarageManager.GarageManagerListener {

    // Extra keys read back by the lazy fields below. newIntent and the book-now click write the
    // same keys as string literals, so a key renamed here must also be renamed there, or the read
    // falls back to null or false.
    companion object {
        private const val ARG_LOT = "lotId"
        private const val ARG_ORIGIN = "origin"
        private const val ARG_DISTANCE = "distance"
        private const val ARG_LOCATION_CODE = "locationCode"
        private const val ARG_MONTHLY = "monthly"
        private const val ARG_OVERSIZE = "oversizeSelected"
        private const val ARG_GP = "google-pay"
        /**
         * Parses an event stop time written with seconds and a numeric zone offset; text in any
         * other shape makes parsing throw.
         */
        private val formatterFrom = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        /**
         * Prints the event card date as short month, two-digit day and year, followed by a
         * trailing space.
         */
        private val formatterToDate = DateTimeFormat.forPattern("MMM dd, yyyy ")
        /**
         * h is the 1-12 hour, so a start at 12:30 prints as "12 PM".
         */
        private val formatterTime = DateTimeFormat.forPattern("h a")
        /**
         * Today's date as yyyy-MM-dd in the device's default zone, set in onCreate and sent as
         * effectiveStartDate by the subscription lookup. Because it lives in the companion object,
         * every instance of this activity shares one value.
         */
        private var currentDate: String = ""

        /**
         * Builds the launch intent. A null isMonthly leaves the monthly extra null, which
         * isMonthlySelected reads as false; the google-pay extra is not set here.
         */
        fun newIntent(context: Context, isMonthly: Boolean? = null, lotId: String, oversizeSelected: Boolean, originPosition: LatLng? = null, distance: String? = null, locationCode: String = ""): Intent =
            Intent(context, LotDetailActivity::class.java)
                .putExtra("lotId", lotId)
                .putExtra("oversizeSelected", oversizeSelected)
                .putExtra("origin", originPosition)
                .putExtra("distance", distance)
                .putExtra("locationCode", locationCode)
                .putExtra("monthly", isMonthly)
    }

    // pinaController receives every lifecycle, result and permission callback forwarded below, and
    // garageManager is given this activity as its listener in onCreate.
    @Inject lateinit var pinaController : PinaController
    @Inject lateinit var localSettings: LocalSettings
    @Inject lateinit var glideCreator: GlideCreator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var checkoutNavigationHelper: CheckoutNavigationHelper
    @Inject lateinit var trackingAnalytics: TrackingAnalytics
    @Inject lateinit var garageManager: GarageManager

    /**
     * These bindings belong to this activity instance; binding must be assigned before
     * displayEvents runs.
     */
    private lateinit var amenitiesBinding: LotDetailSectionAmenitiesBinding
    // Root binding inflated in onCreate; amenitiesBinding and couponBinding are bound to the same
    // root view, so all three address one view tree.
    private lateinit var binding: LotDetailActivityBinding
    private lateinit var couponBinding: LotDetailSectionDriveUpCouponFooterBinding

    // Launch extras, each read once on first access. lotId and locationCode are null when their
    // extras are absent; call sites turn locationCode into text with toString, which yields the
    // word null in that case.
    private val lotId by lazy { intent.getStringExtra(ARG_LOT) }
    private val oversizeSelected by lazy { intent.getBooleanExtra(ARG_OVERSIZE, false) }
    private val origin by lazy { intent.getParcelableExtra<LatLng?>(ARG_ORIGIN) }
    private val distanceText by lazy { intent.getStringExtra(ARG_DISTANCE) }
    private val locationCode by lazy { intent.getStringExtra(ARG_LOCATION_CODE) }
    // The access code now applied, or null when there is none; updateUI sets it from each model
    // and the book-now click forwards it to checkout.
    var accessCode: String?  = null
    // Read from the intent on each call rather than cached; many branches of the render methods
    // depend on it, independently of the search criteria in the model.
    private fun isMonthlySelected() = intent.getBooleanExtra(ARG_MONTHLY, false)

    // Full-screen loading shown in onCreate and before the subscriptions screen opens; it is
    // dismissed when the subscription lookup answers or when a purchase result comes back OK.
    private val loadingHelper = LoadingHelper(this)
    // Three separate progress dialogs: lot detail loading, event checkout, and purchase-order
    // creation. Each is created only when none is already showing, so repeated true states don't
    // stack dialogs.
    private var loadingDialog: ProgressDialog? = null
    private var loadingDialogEvent: ProgressDialog? = null
    private var purchaseLoadingDialog: ProgressDialog? = null

    private var TAG = LotDetailActivity::class.simpleName.toString()

    // All three view models come from the same injected factory, scoped to this activity and
    // created lazily on first use.
    private val viewModel: LotDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[LotDetailViewModel::class.java]
    }

    private val viewModelCoupons: MyCouponsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[MyCouponsViewModel::class.java]
    }

    private val viewModelEvents: GarageDetailEventModalViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[GarageDetailEventModalViewModel::class.java]
    }

    // isMonthly is recomputed from the model's search criteria in updateBookingButton and read
    // later by updateMonthly; isMonthlySelected reflects the launch intent instead, so the two can
    // differ.
    private var isMonthly = false
    private var favorited = false
    private var parked = false
    private var selectedItem: Int? = 0
    private var searchCriteria: SearchCriteria? = null
    // Latest lot from the view model, replaced at the start of updateUI. Click listeners that read
    // this field at click time see the newest lot rather than the one present when they were
    // bound.
    private var lotDetail: LotDetail? = null

    // Set when the accepted payments text contains "Google"; it is never reset, and it is passed
    // to checkout as the google-pay extra.
    private var isGPEnabled = false

    private val locationsAdapter by lazy {
        LocationImagesAdapter(this, glideCreator)
    }

    // Monthly mode is passed once, when the adapter is first created.
    private val quotesAdapter by lazy {
        QuotesAdapter(this, this, isMonthlySelected())
    }

    private lateinit var menuLotServicesItem: MenuItem
    private lateinit var menuItemEvChargerLot: MenuItem
    private val menuItemLotServices = "Lot Services"
    private var isEvCharger: Boolean = false
    private lateinit var servicesDialogFragment: DialogFragment
    private var selectedQuote: Quote? = null
    private var currentQuote: Quote? = null
    private var isHeightAvailOptionsLoaded: Boolean = false
    private var hasLowerHeightLimit: Boolean = false
    private lateinit var manager: GarageManager
    private var heightMustBeChecked = true
    private lateinit var garageManagerListener: GarageManager.GarageManagerListener

    private var markerTitle: com.google.android.gms.maps.model.Marker? = null

    private var monthlyType: String? = null
    private var isUsingGoogleMap: Boolean? = true
    private var isAirport = false

    // Registered as a field initializer, before the activity starts, as the result API requires.
    // An OK result that carries data finishes the screen and dismisses the shared loading helper;
    // any other result leaves the screen open.
    private var startForPurchaseActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.data?.let {
                if (result?.resultCode == RESULT_OK) {
                    finish()
                    loadingHelper.dismiss()
                }
            }
        }


    // True when the event starts no later than the lot opens or ends no earlier than it closes.
    private fun checkIsEventOutsideHrs(from: String, to: String, lotDetail: LotDetail): Boolean {
        // Builds the lot's opening instant from the date part of from, then "T", today's openTime,
        // and the zone offset taken from the last "-" to the end. For from shaped as
        // <date>T19:00:00-05:00 and openTime 06:00:00, the result is <date>T06:00:00-05:00. Both
        // inputs need a "T", and unparsable text makes DateTime.parse throw.
        val garageTimeOpen =
            from.substring(0, from.indexOf("T")) + "T" + lotDetail.todaysHoursOfOperation.openTime + from.substring(
                from.lastIndexOf("-"),
                from.length
            )
        // The closing instant takes the date and offset of to, so an event ending on a later day
        // is compared with closing time on that day.
        val garageTimeClose =
            to.substring(0, to.indexOf("T")) + "T" + lotDetail.todaysHoursOfOperation.closeTime + to.substring(
                to.lastIndexOf("-"),
                to.length
            )

        val dateEventFrom = DateTime.parse(from)
        val dateEventTo = DateTime.parse(to)
        val dateGarageOpen = DateTime.parse(garageTimeOpen)
        val dateGarageClose = DateTime.parse(garageTimeClose)

        // Both comparisons are strict: an event that starts exactly at opening or ends exactly at
        // closing counts as outside the hours.
        if (dateEventFrom.isAfter(dateGarageOpen) && dateEventTo.isBefore(dateGarageClose))
            return false
        else
            return true
    }

    // Fills the events section with a card for the first event and a view-all link for the whole
    // list. Empty input returns before touching any view, so the section keeps whatever visibility
    // it had.
    private fun displayEvents(
        events: List<EventInfo>,
        lotDetail: LotDetail?
    ) {
        if (events.isEmpty()) {
            return
        }

        val eventData = EventData(events = events.toMutableList())
        // The whole list is converted for the modal; only its first entry is rendered on this
        // screen.
        val lotEvents = getLotEventList(events)
        val lotEventData = LotEventData(events = lotEvents)

        binding.viewAll.setOnClickListener{
            if (lotDetail != null) {

                // The full list and the lot are handed to the modal as intent extras. The click
                // does nothing while lotDetail is null.
                startActivity(
                    GarageDetailEventModalActivity.newIntent(
                        this,
                        lotDetail,
                        binding.vehicleSizeSelectorView.oversize,
                        lotEventData
                    )
                )

            }
        }

        // The section is shown whenever at least one event was passed in.
        binding.eventsLayout.visibility = View.VISIBLE

        val event = eventData.events?.firstOrNull()

        if (event != null) {
            Log.d(TAG, "updateEvents: " + event)
            binding.garadeDetailEventModalItem.garageDetailEventModalItemName.text = event.event.title
            binding.garadeDetailEventModalItem.garageDetailEventModalItemSubname.text = event.venue.title

            // The start time goes through ISO parsing and stopAt goes through formatterFrom; each
            // throws on text it can't parse.
            var dateFrom = DateTime.parse(event.event.startAt)

            var dateTo = formatterFrom.parseDateTime(event.event.stopAt)

            // Tint the rounded layer of the "book now" button background.
            val drawable : GradientDrawable = (binding.garadeDetailEventModalItem.garageDetailEventModalItemBookNowButton.background as LayerDrawable).findDrawableByLayerId(R.id.extra_rounded_item) as GradientDrawable
            drawable.setColor(ContextCompat.getColor(this,com.dalteria.parking.R.color.primary_action));

            binding.garadeDetailEventModalItem.garageDetailEventModalItemMonthTextView.text = dateFrom.monthOfYear().asShortText
            binding.garadeDetailEventModalItem.garageDetailEventModalItemDayTextView.text = dateFrom.dayOfMonth().get().toString()
            binding.garadeDetailEventModalItem.garageDetailEventModalItemDayStrTextView.text = dateFrom.dayOfWeek().asText
            // A price that isn't a number is displayed as a zero price rather than failing.
            binding.garadeDetailEventModalItem.garageDetailEventModalItemPriceTextView.text = FormatHelper.formatPriceShort(event.product.price.toDoubleOrNull() ?: 0.0)

            binding.garadeDetailEventModalItem.garageDetailEventModalItemDateTextView.text = formatterToDate.print(dateFrom)
            binding.garadeDetailEventModalItem.garageDetailEventModalItemTimeTextView.text = formatterTime.print(dateFrom).toString()

            val ticketEvent = event.event
            val ticketVenue = event.venue

            // Shows the event loading dialog, starts event checkout in the events view model, then
            // opens the checkout screen in the same click without waiting for an answer.
            // updateUIEvents closes the dialog when that view model reports it is no longer
            // loading or has an error.
            binding.garadeDetailEventModalItem.garageDetailEventModalItemBookNowButton.setOnClickListener {

                updateLoadingEvent(true)
                if (lotDetail != null) {
                    // Built as in getLotEventList, except that allowExitWhenClosed comes from the
                    // lot here and from each event there. stop_at turns the space in the formatted
                    // stop time into "T", so "<date> 22:00" becomes "<date>T22:00".
                    viewModelEvents.initiateCheckout(
                        lotDetail,
                        LotEvent(
                            id = ticketEvent.id ?: "",
                            name =  ticketEvent.title ?: "",
                            start_at = ticketEvent.formattedDate?.startAtymdTHi ?: "",
                            stop_at = ticketEvent.formattedDate?.stoptAtYmdHi?.replace(" ","T") ?: "",
                            product_id = event.product.id,
                            price = event.product.price,
                            product_description = event.product.name,
                            venue = ticketVenue.title,
                            parking_start_at = ticketEvent.formattedDate?.startAtYmdHi,
                            parking_stop_at = ticketEvent.formattedDate?.stoptAtYmdHi,
                            allowExitWhenClosed = lotDetail.allowExitWhenClosed
                        )
                    )

                        startActivity(checkoutNavigationHelper.getCheckoutIntent(this))
                }
            }

            // Hides the divider under the single card, since no other card follows it.
            binding.garadeDetailEventModalItem.separator.visibility = View.GONE
        }
    }

    // Maps each event to a LotEvent, in input order, for the view-all modal. A missing id, title
    // or start text becomes an empty string; a missing formatted date leaves both parking times
    // null.
    private fun getLotEventList(eventData : List<EventInfo>) : List<LotEvent> {

        var eventsItemsList = arrayListOf<LotEvent>()

        for (event in eventData) {

            val ticketEvent = event.event
            val ticketVenue = event.venue

            eventsItemsList.add(
                LotEvent(
                id = ticketEvent.id ?: "",
                name =  ticketEvent.title ?: "",
                    start_at = ticketEvent.formattedDate?.startAtymdTHi ?: "",
                    stop_at = ticketEvent.formattedDate?.stoptAtYmdHi?.replace(" ","T") ?: "",
                product_id = event.product.id,
                price = event.product.price,
                product_description = event.product.name,
                venue = ticketVenue.title,
                parking_start_at = ticketEvent.formattedDate?.startAtYmdHi,
                parking_stop_at = ticketEvent.formattedDate?.stoptAtYmdHi,
                    allowExitWhenClosed = ticketEvent.allowExitWhenClosed
            ))

        }

       return eventsItemsList
    }

    // Result contract of the subscription lookup; getPublicRatesViaLocationCode calls exactly one
    // of the two methods, on the main thread.
    interface subscriptionsDetailCallback {
        fun onSuccess(response: SubscriptionsGetAllResponse)
        fun onFailure(error: String)
    }

    // Returns the URL of the rate at position when that rate exists and has a URL, otherwise the
    // monthly actionUrl, and null when the lot or its monthly data is missing. With two rates and
    // position 5, the actionUrl is returned.
    private fun getMonthlyActionUrl(lotDetail: LotDetail?, position: Int): String? {
        return lotDetail?.monthly?.rates?.getOrNull(position)?.url ?: lotDetail?.monthly?.actionUrl
    }


    // Runs the query on a new plain thread because blockingGet waits for the response. It asks for
    // active public products at this location, effective from currentDate. Every updateUI call
    // that carries a lot starts it, so each model emission sends another request.
    private fun getPublicRatesViaLocationCode(callback: subscriptionsDetailCallback) {
        object : Thread() {
            override fun run() {
                try {
                val locationCodeList = ArrayList<String>()
                locationCodeList.add(locationCode.toString())
                val quotesResults = viewModel.getSubscriptions(
                    SubscriptionsQueryBody(
                        query = SubscriptionsQuery(
                            locationCodes = locationCodeList,
                            status = "Active Sell",
                            effectiveStartDate = currentDate,
                            productType = "Public"
                        )
                    )
                ).blockingGet()

                // Results go back through runOnUiThread because the callbacks change views.
                runOnUiThread {
                    callback.onSuccess(quotesResults)
                }
                } catch (e: Exception) {
                    runOnUiThread {
                        callback.onFailure(e.message ?: "")
                    }
                }
            }
        }.start()
    }


    // updateUI calls this whenever the model has a purchaseUrl and the screen is not in monthly
    // mode. The view model is told first, then PurchaseActivity opens with the URL as its source,
    // or an empty string for null.
    private fun managePurchaseFlow(source: String? = null) {
        viewModel.postEvent(LotDetailEvent.PurchaseFlowManaged)
        startActivity(PurchaseActivity.newIntent(this, source.orEmpty()))
    }

    // Keeps, in their original order, only the events whose parking window lies strictly inside
    // today's opening hours, as judged by checkIsEventOutsideHrs on parking_start_at and
    // parking_stop_at.
    private fun removeEventsOfOutsideHours(list: List<EventInfo>, lotDetail: LotDetail): List<EventInfo> {
        val filteredList = mutableListOf<EventInfo>()
        list.forEach { event ->
            val isEventsOfOutsideOfHoursInfo = checkIsEventOutsideHrs(event.event.parking_start_at, event.event.parking_stop_at, lotDetail)
            if (!isEventsOfOutsideOfHoursInfo) {
                filteredList.add(event)
            }
        }
        return filteredList
    }

    // Wires the adapters and click listeners once, after onCreate has set the content view. Most
    // listeners read lotDetail, accessCode and the adapter selection at click time, so they keep
    // working as later models arrive.
    private fun setup() {
        val quoteDivider = resources.getDimensionPixelSize(R.dimen.quote_margin_start)
        // The divider is inset at its start by the quote margin and has no other insets.
        val quoteDividerDecorator = DefaultDividerItemDecorator(this, quoteDivider, 0, 0, 0)

        binding.quotesRecyclerView.adapter = quotesAdapter
        binding.quotesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.quotesRecyclerView.addItemDecoration(quoteDividerDecorator)

        binding.lotDetailSectionAboutLocation.locationsViewPager.adapter = locationsAdapter
        binding.periodSelectorView.listener = this
        binding.businessPricing.setOnClickListener {
            val lotInfo = lotDetail
            // Without loaded lot details the phone lookup fails on purpose
            val message = if (lotInfo != null && lotInfo.primaryCustomerNumbers.isNullOrEmpty()) {
                getString(R.string.group_parking_help_dialog_only_email)
            } else {
                getString(R.string.group_parking_help_dialog, lotInfo!!.phone)
            }
            ModalHelper.showGroupParkingDisclosure(this, message, getString(R.string.ok))
        }

        // In daily mode the click goes to checkout only when viewModel.initiateCheckout returns
        // true. In monthly mode it opens either the subscriptions screen or the web page of the
        // selected monthly rate.
        binding.bookNowButton.setOnClickListener {
            if (!isMonthlySelected()) {
                if (viewModel.initiateCheckout()) {
                    // The value logged as JSON is the lot detail; a null lot skips only the log,
                    // not checkout.
                    val selectedQuote = lotDetail
                    selectedQuote?.let { quote ->
                        DataDogLogHelper.log(this,
                            "Book Parking Clicked",
                            DataDogLogHelper.DataDogClickType.RESERVATION_BOOK_PARKING_CLICKED,
                            null,
                            quote.toJson(),
                            null)
                    }
                    // Checkout gets the same extras this screen was launched with, plus the
                    // current access code and the google-pay flag. The keys are written as
                    // literals that match the ARG constants.
                    val intent = checkoutNavigationHelper.getCheckoutIntent(this)
                    intent
                        .putExtra(Constants.ACCESS_CODE, accessCode)
                        .putExtra("lotId", lotId)
                        .putExtra("oversizeSelected", oversizeSelected)
                        .putExtra("origin", origin)
                        .putExtra("distance", distanceText)
                        .putExtra("locationCode", locationCode)
                        .putExtra("monthly", isMonthlySelected())
                        .putExtra("google-pay", isGPEnabled)
                    startActivity(intent)
                }
            } else {
                val sourceURL = lotDetail?.monthly?.type
                // Online subscriptions open the subscriptions screen with false as the last
                // argument, while the two access-code links below pass true.
                if (sourceURL== "online.subscription") {
                    lotDetail?.let {
                        loadingHelper.show(getString(R.string.loading))
                        startActivity(
                            SubscriptionsDetailActivity.newIntent(
                                applicationContext,
                                locationCode.toString(),
                                it,
                                false
                            )
                        )                    }
                }else {
                    lotDetail?.let { quote ->
                        quote.monthly?.let {
                            // Nothing opens when no quote is selected, or when neither the
                            // selected rate nor the monthly data has a URL. The quote position is
                            // used as an index into monthly.rates.
                            quotesAdapter.positionSelected?.let { position ->
                                val monthlyActionUrl = getMonthlyActionUrl(quote, position.toInt())
                                monthlyActionUrl?.let { url ->
                                    startActivity(
                                        WebViewActivity.newIntent(
                                            this,
                                            getString(R.string.lot_detail_monthly),
                                            url
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.accessCodeTitle.setOnClickListener {
            lotDetail?.let {
                loadingHelper.show(getString(R.string.loading))
                startActivity(
                    SubscriptionsDetailActivity.newIntent(
                        applicationContext,
                        locationCode.toString(),
                        it,
                        true
                    )
                )
            }
        }

        binding.LotDetailSectionMonthly.accessCodeTitleDaily.setOnClickListener {
            lotDetail?.let {
                loadingHelper.show(getString(R.string.loading))
                startActivity(
                    SubscriptionsDetailActivity.newIntent(
                        applicationContext,
                        locationCode.toString(),
                        it,
                        true
                    )
                )
            }
        }

        binding.backButton.setOnClickListener { onBackPressed() }

        binding.vehicleSizeSelectorView.listener = this
        binding.vehicleSizeSelectorView.setShowTooltipButtonVisible(false)
        binding.vehicleSizeSelectorView.requestLayout()

        trackingAnalytics.trackScreenOpened(this, "Parking Lot Details Screen")

        binding.lookingForSpecialRatesLayout.setOnClickListener {
            // The dialog inflates its own access-code layout each time it opens. Only a completely
            // empty entry is rejected; text made of spaces is sent as a code. The view model
            // applies the code, and updateUI then shows either the error modal or the remove-code
            // label.
            val view = AccessCodeViewBinding.inflate(LayoutInflater.from(this))
            val accessCodeAlertDialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.lot_detail_have_an_access_code_input_title))
                .setMessage(getString(R.string.lot_detail_have_an_access_code_input_desc))
                .setPositiveButton(getString(R.string.access_code_option_enter_code)) { _, _ ->
                    val accessCode = view.accessCodeEditText.text.toString()
                    val accessCodeText = view.accessCodeEditText.text.toString()
                    if (accessCodeText.isEmpty()) {
                        val description = getString(R.string.lot_detail_accesscode_failure)
                        ModalHelper.showError(this, "Invalid Code", description, "OK", false)
                    } else {
                        viewModel.postEvent(LotDetailEvent.QuotesAccessCode(accessCode))
                    }
                }
                .setNegativeButton(getString(R.string.access_code_option_cancel), null)
                .setView(view.root).show()
        }

        // Posting a null code clears the access code; updateUI then hides this label.
        binding.removeAccessCodeLabel.setOnClickListener {
            viewModel.postEvent(LotDetailEvent.QuotesAccessCode(accessCode = null))
        }
    }


    // Redraws the amenities section from the lot's features. The containers are cleared before
    // being refilled, so calling this again for a new model replaces rows instead of adding more.
    private fun updateAmenities(detail: LotDetail) {
        val features = detail.features
        val mobileFlags = detail.mobileFlags
        val googleStr = "Google"
        val googlePayStr = features.paymentAccepted.toString()
        // paymentAccepted is turned into text as a whole, so the check matches "Google" anywhere
        // in the rendered list, and a null list renders as the word null.
        if (googlePayStr.contains(googleStr)) {
            isGPEnabled = true
        }
        // Text-and-go is offered only when the flag is active and the number has more than six
        // characters; a null number counts as zero, so seven characters is the shortest that
        // qualifies.
        if (mobileFlags != null && mobileFlags.isZingleActive && mobileFlags.zingleNumber?.count() ?: 0 > 6) {
            amenitiesBinding.contactAttendantButton.setOnClickListener {
                startActivity(TextAndGoActivity.newIntent(this, mobileFlags.zingleNumber!!))
            }
        } else {
            amenitiesBinding.textAndGoTitleTextView.visibility = View.GONE
            amenitiesBinding.textAndGoDescTextView.visibility = View.GONE
            amenitiesBinding.contactAttendantButton.visibility = View.GONE
        }

        amenitiesBinding.hourOfOperationSubtitle.text = features.hoursOfOperation

        amenitiesBinding.paymentMethods.removeAllViews()
        val leftMargin by lazy { UnitHelper.dpToPx(this, 8f) }
        // Each icon after the first gets an 8dp left margin, so three icons give two gaps.
        features.paymentAccepted?.forEachIndexed { index, payment ->
            val imageView = ImageView(this)
            imageView.setImageResource(IconHelper.getPaymentIconResourceId(payment.name))
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            if (index > 0)
                layoutParams.leftMargin = leftMargin
            amenitiesBinding.paymentMethods.addView(imageView, layoutParams)
        }

        amenitiesBinding.valetSubtitle.text = features.serviceType

        // Clear existing views except the first one
        amenitiesBinding.additionalAmenities.removeViews(1, amenitiesBinding.additionalAmenities.childCount - 1)
        // Each pair holds an icon resource and a label resource; rows are added in the order the
        // checks below run.
        val additionalAmenities = arrayListOf<Pair<Int, Int>>()

        val hasOptionalFeatures = !features.optionalFeatures.isNullOrBlank()

        if (features.suv) {
            additionalAmenities.add(Pair(R.drawable.ic_accessible, R.string.addition_amenity_accessible))
        }
        if (features.indoor) {
            additionalAmenities.add(Pair(R.drawable.ic_indoor, R.string.addition_amenity_indoor))
        }
        if (features.motorcycle) {
            additionalAmenities.add(Pair(R.drawable.ic_motorcylce, R.string.addition_amenity_motorcylce))
        }
        if (features.reservationsAccepted) {
            additionalAmenities.add(Pair(R.drawable.ic_reservation, R.string.addition_amenity_reservation))
        }
        if (features.oversize) {
            additionalAmenities.add(Pair(R.drawable.ic_oversized, R.string.addition_amenity_oversized))
        }
        if (features.twentyFourHourParking) {
            additionalAmenities.add(Pair(R.drawable.ic_hours_lg, R.string.addition_amenity_24_hours))
        }

        if (features.electricVehicleCharging) {
            additionalAmenities.add(Pair(R.drawable.ic_ev_charging, R.string.addition_ev_charging))
        }

        if (detail.monthlyPreferredCard) {
            additionalAmenities.add(Pair(R.drawable.ic_preferred_card, R.string.addition_amenity_preferred_card))
        }

        for (item in additionalAmenities) {
            val itemBinding = LotDetailSectionAdditionalAmenityItemBinding.inflate(layoutInflater, amenitiesBinding.additionalAmenities, false)
            val view = itemBinding.root
            itemBinding.image.setImageResource(item.first)
            itemBinding.text.setText(item.second)
            amenitiesBinding.additionalAmenities.addView(view)
        }

        // The height restriction and optional features rows use a transparent icon so that their
        // text lines up with the rows that have icons.
        if (detail.heightRestriction != null) {
            val itemBinding = LotDetailSectionAdditionalAmenityItemBinding.inflate(layoutInflater, amenitiesBinding.additionalAmenities, false)
            val view = itemBinding.root
            itemBinding.image.setImageResource(android.R.color.transparent)
            itemBinding.text.text = getString(R.string.lot_details_height_restriction, detail.heightRestriction)
            amenitiesBinding.additionalAmenities.addView(view)
        }

        if (hasOptionalFeatures) {
            val itemBinding = LotDetailSectionAdditionalAmenityItemBinding.inflate(layoutInflater, amenitiesBinding.additionalAmenities, false)
            val view = itemBinding.root
            itemBinding.image.setImageResource(android.R.color.transparent)
            itemBinding.text.text = features.optionalFeatures
            amenitiesBinding.additionalAmenities.addView(view)
        }

        // When only the preserved first child is left, no amenity row was added. The title is
        // hidden here and is never made visible again here.
        if (amenitiesBinding.additionalAmenities.childCount <= 1) {
            amenitiesBinding.additionalAmenitiesTitle.visibility = View.GONE
        }
    }
    // Chooses the booking button label. isMonthly is set here from the model's criteria and read
    // afterwards by updateMonthly in the same updateUI pass. For online subscriptions the quotes
    // title and the group pricing link change as well.
    private fun updateBookingButton(showMonthly: Boolean, selectedCriteria: SearchCriteria?, detail: LotDetail) {
        isMonthly = selectedCriteria == SearchCriteria.MonthlySearchCriteria
        if(isMonthly) {
            if (detail.monthly?.type.toString() == "online.subscription") {
                binding.bookNowButton.setText(R.string.subscriptions_view_more_details)
                binding.quotesTitle.text = getString(R.string.lot_detail_monthly)
                binding.businessPricing.show()
            } else {
                binding.bookNowButton.setText(R.string.book_monthly_parking)
            }
        } else {
            binding.bookNowButton.setText(R.string.book_parking)
        }
    }
    // Lots without a mobile coupon lose the coupon button and spacer. Lots with one ask the coupon
    // view model for their coupons, and the answer reaches updateUICoupons.
    private fun updateDriveUpCouponRates(detail: LotDetail) {
        binding.driveUpCouponRates.removeAllViews()
        if(!detail.mobileCoupon) {
            couponBinding.spaceSubject.visibility = View.GONE
            couponBinding.addMobileCouponButton.visibility = View.GONE
        }
        if(detail.mobileCoupon) {
            viewModelCoupons.postEvent(MyCouponsEvent.Get(detail.id))
        }
        // Without coupon rates, the title stays visible only when a mobile coupon exists, so the
        // coupon button still has a heading.
        if (detail.couponRates == null) {
            if(!detail.mobileCoupon) {
                binding.driveUpCouponsRatesTitle.visibility = View.GONE
            }
            return
        }
        for (rate in detail.couponRates) {
            val itemBinding = LotDetailSectionDriveUpRateItemBinding.inflate(layoutInflater, binding.driveUpCouponRates, false)
            val view = itemBinding.root
            itemBinding.price.text = rate.price
            itemBinding.time.text = rate.title
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            binding.driveUpCouponRates.addView(view, layoutParams)
        }
    }
    // Rates that need an access code are left out. When none remain, or in monthly mode, the title
    // is hidden and the container stays empty.
    private fun updateDriveUpEventRates(detail: LotDetail) {
        binding.driveUpEventRates.removeAllViews()
        val rates = detail.driveUpRates?.filter { !it.rateHasAccessCode }
        if(rates == null || rates.isEmpty() || isMonthlySelected()) {
            binding.driveUpEventRatesTitle.visibility = View.GONE
            return
        }
        for (rate in rates) {
            if (!rate.rateHasAccessCode) {
                val itemBinding = LotDetailSectionDriveUpRateItemBinding.inflate(layoutInflater, binding.driveUpEventRates, false)
                val view = itemBinding.root
                itemBinding.price.text = rate.price
                itemBinding.time.text = rate.title
                val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                binding.driveUpEventRates.addView(view, layoutParams)
            }
        }
    }

    // Hides the event rate container; updateUI calls this first for every lot.
    private fun updateEventRate() {
        binding.lotDetailSectionEventRates.eventRateContainer.visibility = View.GONE
    }

    // Shows events only in daily mode, with a lot and a non-empty event list. Lots that allow
    // parking beyond their hours, or that are open around the clock, show the model's list as it
    // is. Other lots show the lot's own event list with out-of-hours events removed. In every
    // other case the section is hidden.
    private fun updateEvents(detail: LotDetail?, data: EventData?, flag: Boolean) {
        if (data != null && data.events?.isNotEmpty() == true && !isMonthlySelected() && detail != null) {
            if (detail.allowEventParkingBeyondHoursOfOperation == 1 || detail.todaysHoursOfOperation.is24HourOpen) {
                displayEvents(data.events, detail)
            } else if (detail.events?.events != null) {
                val list = removeEventsOfOutsideHours(detail.events.events, detail)
                displayEvents(list, detail)
            } else {
                binding.eventsLayout.visibility = View.GONE
            }
        } else {
            binding.eventsLayout.visibility = View.GONE
        }
    }

    // A null favorited leaves the icon, label, stored flag and click listener as they were. The
    // click posts the opposite of the value captured when the listener was bound; the next model
    // binds it again.
    private fun updateFavorite(lotDetail: LotDetail, favorited: Boolean?, showFavorite: Boolean) {
        amenitiesBinding.saveFavoriteContainer.isVisible = showFavorite
        if (favorited != null) {
            this.favorited = favorited
            if (favorited) {
                amenitiesBinding.favIcon.colorFilter = null
                amenitiesBinding.favLabel.text = (getString(R.string.lot_detail_remove_favorite))
            } else {
                amenitiesBinding.favIcon.setColorFilter(Color.GRAY)
                amenitiesBinding.favLabel.text = (getString(R.string.lot_detail_save_as_favorite))
            }
            amenitiesBinding.saveFavoriteContainer.setOnClickListener {
                viewModel.postEvent(LotDetailEvent.Save(lotDetail, !favorited))
            }
        }
    }

    // Fills the name, entrance, distance, directions and call button. A given origin takes
    // precedence over the distance extra. The distance is computed in miles and printed with at
    // most one decimal, so 3.46 prints as 3.5 and 2.04 as 2.
    private fun updateGeneral(detail: LotDetail) {
        binding.lotName.text = detail.name

        binding.lotDetailSectionLocation.entrance.text = "${detail.entrance}\n${detail.addressLine2}"

        if (origin != null) {
            val destination = LatLng(detail.lat, detail.lng)
            val distance = GeoHelper.metersToMiles(GeoHelper.calculateDistance(origin!!, destination))
            binding.lotDetailSectionLocation.distance.text =
                DecimalFormat("#.#").format(distance) + " " + getString(R.string.miles_away)
        } else if (distanceText != null) {
            binding.lotDetailSectionLocation.distance.text = distanceText
        }
        binding.lotDetailSectionLocation.getDirectionsLabel.setOnClickListener {
            MapNavigateChooserDialog.show(
                supportFragmentManager, detail.lat, detail.lng
            )
        }

        when (detail.phone) {
            null -> {
                binding.lookingForMoreInformationTextView.visibility = View.GONE
                binding.talkToGarageButton.visibility = View.GONE
            }
            else -> {
                binding.lookingForMoreInformationTextView.visibility = View.VISIBLE
                binding.talkToGarageButton.visibility = View.VISIBLE
                binding.talkToGarageButton.setOnClickListener {
                    // The dialer opens with "+1" and a space placed before the stored phone text.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:+1 ${detail.phone}")
                    startActivity(intent)
                }
            }
        }

        // Event-only lots offer no daily or monthly booking, so those sections are hidden.
        if (detail.features.eventOnly == true) {
            binding.dailyMonthlyContainerView.hide()
            binding.dailyRatesContainerView.hide()
            binding.periodSelectorView.hide()
            binding.bookNowButton.hide()
            binding.lookingForSpecialRatesLayout.hide()
            binding.driveUpCouponsRatesTitle.hide()
            binding.driveUpCouponRates.hide()
            binding.driveUpEventRatesTitle.hide()
            binding.driveUpEventRates.hide()
            amenitiesBinding.hourOfOperation.hide()
        }
    }

    // Shows today's hours in one of three forms: a 24/7 label, the raw hours text for lots of type
    // noMonthly, or a template with part of it in bold. Only the first two change the view's width
    // to wrap content, the second only when the text is under 15 characters. Nothing here sets the
    // width back.
    private fun updateHoursOfOperation(detail: LotDetail?) {
        detail?.let {
            val text = if (it.todaysHoursOfOperation.is24HourOpen) {
                var params = binding.lotDetailSectionLocation.lotHoursOfOperationsRangeTextView.layoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.lotDetailSectionLocation.lotHoursOfOperationsRangeTextView.layoutParams = params
                getString(R.string.open_24_7)
            } else if (it.monthly?.type == "noMonthly") {
                if (it.features.hoursOfOperation!!.length < 15) {
                    val params = binding.lotDetailSectionLocation.lotHoursOfOperationsRangeTextView.layoutParams
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.lotDetailSectionLocation.lotHoursOfOperationsRangeTextView.layoutParams = params
                }
                it.features.hoursOfOperation
            } else {
                val title = it.timeUntilClose?.todayHoursText ?: ""
                val template = getString(R.string.hours_of_operation_template, title)
                // The bold font must load, or the non-null assertion below throws.
                val font = ResourcesCompat.getFont(this, R.font.opensans_bold)
                applySpans(
                    template,
                    SpansApplier(
                        R.string.hours_of_operation_template_part1,
                        R.string.hours_of_operation_template_replace1,
                        FontSpan(font!!)
                    )
                )
            }
            binding.lotDetailSectionLocation.lotHoursOfOperationsRangeTextView.text = (text)
        }
    }

    // Shows at most one detail loading dialog at a time, and the user can't cancel it; false
    // dismisses it if present.
    private fun updateLoadingDetail(visible: Boolean) {
        when (visible) {
            true -> {
                if (loadingDialog?.isShowing != true) {
                    loadingDialog = ProgressDialog(this)
                    loadingDialog?.isIndeterminate = true
                    loadingDialog?.setCancelable(false)
                    loadingDialog?.setMessage(getString(R.string.lot_details_loading))
                    loadingDialog?.show()
                }
            }
            else -> {
                loadingDialog?.dismiss()
            }
        }
    }

    // Follows the same pattern as updateLoadingDetail for event checkout, driven by the book-now
    // click and updateUIEvents.
    private fun updateLoadingEvent(visible: Boolean) {
        when (visible) {
            true -> {
                if (loadingDialogEvent?.isShowing != true) {
                    loadingDialogEvent = ProgressDialog(this)
                    loadingDialogEvent?.isIndeterminate = true
                    loadingDialogEvent?.setCancelable(false)
                    loadingDialogEvent?.setMessage(getString(R.string.creating_purchase_order))
                    loadingDialogEvent?.show()
                }
            }
            else -> {
                loadingDialogEvent?.dismiss()
            }
        }
    }

    // Shows the image pager when the lot has at least one image, otherwise the empty placeholder;
    // a null list counts as empty.
    private fun updateLocation(detail: LotDetail) {

        val hasImages = detail.images.isNullOrEmpty().not()

        if (hasImages.not()) {
            binding.lotDetailSectionAboutLocation.aboutLocationEmpty.visibility = View.VISIBLE
            binding.lotDetailSectionAboutLocation.locationsViewPager.visibility = View.GONE
        } else {
            binding.lotDetailSectionAboutLocation.aboutLocationEmpty.visibility = View.GONE
            binding.lotDetailSectionAboutLocation.locationsViewPager.visibility = View.VISIBLE
            locationsAdapter.items = detail.images!!
        }
    }

    // Builds the monthly section shown in daily mode; updateUI calls this only when the screen is
    // not monthly. Nothing happens when the lot has no monthly type. The click listeners below
    // capture the local radio list, which keeps it alive after this method returns.
    private fun updateMonthly(lotDetail: LotDetail) {
        val monthlyRadioDaysList = mutableListOf<android.widget.RadioButton>()
        lotDetail.monthly?.type?.let { type ->
            if (type != "noMonthly") {
                if (type == "online.subscription") {
                    binding.LotDetailSectionMonthly.businessPricing.show()
                    renderGroupPricing(lotDetail)
                }
                // Lots that are not online subscriptions open the URL of the checked rate through
                // the radio-based getMonthlyActionUrl; online subscriptions open the subscriptions
                // screen instead.
                binding.LotDetailSectionMonthly.monthlyParkingActionButton.setOnClickListener {
                    if (lotDetail.monthly.type != "online.subscription") {
                        getMonthlyActionUrl(lotDetail.monthly, monthlyRadioDaysList)?.let {
                            startActivity(WebViewActivity.newIntent(
                                context = this@LotDetailActivity,
                                title = getString(R.string.lot_detail_monthly),
                                url = it))
                        }
                    } else {
                        loadingHelper.show(getString(R.string.loading))
                        startActivity(SubscriptionsDetailActivity.newIntent(
                            context = applicationContext,
                            locationCode = locationCode.toString(),
                            lotDetail = lotDetail,
                            hasAccessCode = false))
                    }
                }
                val background = binding.LotDetailSectionMonthly.monthlyParkingActionButton.background
                val shape = (background as LayerDrawable).findDrawableByLayerId(R.id.extra_rounded_item) as GradientDrawable
                shape.setColor(ContextCompat.getColor(this,R.color.primary_action))
            }

            // Rows are cleared first, so a repeated call doesn't duplicate them.
            binding.LotDetailSectionMonthly.monthlyRates.removeAllViews()
            if (lotDetail.monthly.rates.isNotNullOrEmpty()) {
                lotDetail.monthly?.rates?.forEach {
                    val rateItemBinding = LotDetailSectionMonthlyRateItemBinding.inflate(layoutInflater, binding.LotDetailSectionMonthly.monthlyRates, false)
                    val itemView = rateItemBinding.root
                    itemView.tag = "monthlyRate"
                    rateItemBinding.monthlyRateName.text = it.title
                    // A price equal to the sold-out text is shown as it is. A price without a
                    // leading "$" goes through the price format, so "150" is formatted while
                    // "$150" is shown unchanged.
                    if (it.price!! == getString(R.string.subscriptions_sold_out)) {
                        rateItemBinding.monthlyRatePrice.text = getString(R.string.subscriptions_sold_out)
                    } else {
                        if (!it.price!!.startsWith("$")) {
                            rateItemBinding.monthlyRatePrice.text = getString(R.string.quote_price_format, it.price)
                        } else {
                            rateItemBinding.monthlyRatePrice.text = it.price.toString()
                        }
                    }
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                    // Subscription rows hide the radio but keep its space, so no selection is
                    // offered. Other rows register their radio and hide both access-code links.
                    if (lotDetail.monthly.type == "online.subscription") {
                        binding.LotDetailSectionMonthly.businessPricing.show()
                        rateItemBinding.monthlyRateNameRadio.visibility = View.INVISIBLE
                    } else {
                        binding.LotDetailSectionMonthly.accessCodeTitleDaily.hide()
                        binding.accessCodeTitle.hide()
                        binding.LotDetailSectionMonthly.monthlyParkingActionButton.text = getString(R.string.book_monthly_parking)
                        monthlyRadioDaysList.add(rateItemBinding.monthlyRateNameRadio)
                    }
                    binding.LotDetailSectionMonthly.monthlyRates.addView(itemView, layoutParams)
                }
                renderGroupPricing(lotDetail)
                // The rate radios behave as one single-choice group; the first one starts checked
                monthlyRadioDaysList.forEachIndexed { index, radioButton ->
                    if (index == 0) {
                        radioButton.isChecked = true
                    }
                    // The rows don't share a RadioGroup, so each click checks its own radio and
                    // unchecks the others by hand.
                    radioButton.setOnClickListener {
                        radioButton.isChecked = true
                        monthlyRadioDaysList.forEach {
                            if (it != radioButton) it.isChecked = false
                        }
                    }
                }
                binding.LotDetailSectionMonthly.monthlyParkingDescTextView.setVisibility(View.GONE);
                // hasPrivateRates has three states. False and null hide both access-code links;
                // true shows the daily link, and the main link as well when isMonthly. The
                // subscription lookup callback may change these again later.
                when (lotDetail.monthly.hasPrivateRates) {
                    false -> {
                        binding.accessCodeTitle.visibility = View.GONE
                        binding.LotDetailSectionMonthly.accessCodeTitleDaily.visibility = View.GONE
                    }
                    true -> {
                        when {
                            !isMonthly -> {
                                binding.LotDetailSectionMonthly.accessCodeTitleDaily.visibility =
                                    View.VISIBLE
                                binding.accessCodeTitle.visibility = View.GONE
                            }
                            else -> {
                                binding.LotDetailSectionMonthly.accessCodeTitleDaily.visibility =
                                    View.VISIBLE
                                binding.accessCodeTitle.visibility = View.VISIBLE
                            }
                        }
                    }
                    else -> {
                        binding.accessCodeTitle.visibility = View.GONE
                        binding.LotDetailSectionMonthly.accessCodeTitleDaily.visibility = View.GONE
                    }
                }
            } else {
                // Without rates, the monthly title is shown as text and both access-code links are
                // hidden.
                binding.LotDetailSectionMonthly.accessCodeTitleDaily.visibility = View.GONE
                binding.accessCodeTitle.visibility = View.GONE
                binding.LotDetailSectionMonthly.monthlyParkingDescTextView.text = lotDetail.monthly.title
            }
        }

    }


    // Follows the same pattern as updateFavorite. The click marks a spot that holds only the lot
    // and its coordinates, with section, floor, space and order left null.
    private fun updateParked(lotDetail: LotDetail, parked: Boolean?) {
        if (parked != null) {
            this.parked = parked
            if (parked) {
                amenitiesBinding.parkIcon.colorFilter = null
                amenitiesBinding.parkLabel.text =
                    getString(R.string.lot_detail_remove_mark_as_park_here)
            } else {
                amenitiesBinding.parkIcon.setColorFilter(Color.GRAY)
                amenitiesBinding.parkLabel.text = getString(R.string.lot_detail_mark_as_park_here)
            }
            amenitiesBinding.parkHereContainer.setOnClickListener {
                val spot = Spot(
                    section = null, floor = null, space = null, order = null, lotDetail = lotDetail,
                    location = LatLng(lotDetail.lat, lotDetail.lng))
                viewModel.postEvent(LotDetailEvent.MarkParkedHere(spot, !parked))
            }
        }
    }

    // Shows the purchase-order dialog while the model reports an order in progress, with at most
    // one dialog at a time.
    private fun updatePurchasingLoadingState(isPurchasing: Boolean) {
        if (isPurchasing) {
            if (purchaseLoadingDialog?.isShowing != true) {
                purchaseLoadingDialog = ProgressDialog(this).apply {
                    isIndeterminate = true
                    setCancelable(false)
                    setMessage(getString(R.string.creating_purchase_order))
                }.also { it.show() }
            }
        } else {
            purchaseLoadingDialog?.dismiss()
        }
    }

    // Fills the quotes adapter and updates the price, monthly and credentials views from the lot detail.
    private fun updateQuotes(quotes: List<Quote>?, selectedQuoteIndex: Int?, lotDetail: LotDetail?, loading: Boolean) {
        // A null monthly type becomes the text "null" here.
        quotesAdapter.monthlyType = lotDetail?.monthly?.type.toString()

        quotesAdapter.setItems(quotes)
        quotesAdapter.setLoading(loading)
        quotesAdapter.positionSelected = selectedQuoteIndex
        // Null quotes and an empty list are handled separately. Null hides the price, the booking
        // button and both labels; an empty list also chooses the message text and may move the
        // monthly section.
        if (quotes == null) {
            binding.lotDetailSectionLocation.currentPrice.visibility = View.INVISIBLE
            binding.bookNowButton.visibility = View.GONE
            binding.noQuotesLabel.visibility = View.GONE
            binding.driveUpRatesApplyLabel.visibility = View.GONE
        } else if (quotes.isEmpty()) {
            binding.lotDetailSectionLocation.currentPrice.visibility = View.INVISIBLE
            binding.bookNowButton.visibility = View.GONE
            binding.noQuotesLabel.visibility = View.GONE

            if (lotDetail?.monthly?.type.toString() == "online.subscription" && isMonthlySelected()) {
                binding.driveUpRatesApplyLabel.hide()
            } else binding.driveUpRatesApplyLabel.visibility = View.VISIBLE

            if (lotDetail != null) {
                // The message depends on the current search criteria and on whether the lot sells
                // that period online; any other combination gets the generic no-quotes text.
                val isDailySelectedAndSellsDailyOnline =
                    searchCriteria is SearchCriteria.DailySearchCriteria && lotDetail.sellsDailyOnline == true
                val isMonthlySelectedAndSellsMonthlyOnline =
                    searchCriteria is SearchCriteria.MonthlySearchCriteria && lotDetail.sellsMonthlyOnline == true

                if (isDailySelectedAndSellsDailyOnline) {
                    binding.noQuotesLabel.setText(R.string.no_quotes_selected_period_label)
                } else if (isMonthlySelectedAndSellsMonthlyOnline) {
                    if (lotDetail.monthly?.type == "noMonthly") {
                        binding.quotesTitle.text = getString(R.string.monthly_parking)
                        binding.driveUpRatesApplyLabel.gravity = Gravity.LEFT
                        binding.driveUpRatesApplyLabel.setTextColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.primary
                            )
                        )
                        binding.driveUpRatesApplyLabel.text = lotDetail.monthly?.title
                    } else if (lotDetail.monthly?.type.toString() != "online.subscription") {
                        (binding.dailyRatesContainerView.hide())
                    }
                    binding.monthlyParkingActionTextView.hide()
                    binding.driveUpEventRates.visibility = View.GONE
                    binding.driveUpEventRatesTitle.visibility = View.GONE

                    (binding.LotDetailSectionMonthly.monthlyParkingLayout.parent as? ViewGroup)?.removeView(binding.LotDetailSectionMonthly.monthlyParkingLayout)
                    // The layout was detached from its current parent on the line above, because a
                    // view can have only one parent.
                    binding.dailyMonthlyContainerView.addView(binding.LotDetailSectionMonthly.monthlyParkingLayout)
                } else {
                    binding.noQuotesLabel.setText(R.string.no_quotes_label)
                }
            }

        } else {
            binding.bookNowButton.visibility = View.VISIBLE
            binding.lotDetailSectionLocation.currentPrice.visibility = View.VISIBLE

            // Without a selected index the first quote's price is used; the list is non-empty in
            // this branch, so first() has an element.
            val selectedItemPrice = if (selectedQuoteIndex == null) {
                quotes.first().priceDisplayPrecise.toString()
            } else {
                quotes[selectedQuoteIndex].priceDisplayPrecise.toString()
            }

            if (isMonthlySelected()) {
                binding.driveUpEventRates.visibility = View.GONE
                binding.driveUpEventRatesTitle.visibility = View.GONE

                val rates = lotDetail?.monthly?.rates
                // With several monthly quotes, the price area shows the lot's range with a line
                // break after each "-", so "$100-$250" shows "$100-" and "$250" on two lines.
                // Without a range it shows the minimum and maximum rate prices.
                if (quotes.size > 1) {
                    binding.lotDetailSectionLocation.currentPrice.text =
                        if (lotDetail?.monthly?.range.isNullOrEmpty().not()) lotDetail!!.monthly!!.range!!.replace(
                            "-", "-\n"
                        ) else {
                            // Rate prices are compared as numbers once "$" is removed, e.g. "$150"
                            // compares as 150.0; a non-numeric price never wins. The original
                            // string, "$" included, is what gets displayed.
                            val maxPrice = rates?.maxByOrNull { it.price?.replace("$", "")?.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY }?.price
                            val minPrice = rates?.minByOrNull { it.price?.replace("$", "")?.toDoubleOrNull() ?: Double.POSITIVE_INFINITY }?.price
                            if (maxPrice != null && minPrice != null) "$minPrice \n- $maxPrice"
                            else ""
                        }
                } else {
                    // A single quote gets the price format unless its text already contains "$".
                    if (!selectedItemPrice.contains("$"))
                        binding.lotDetailSectionLocation.currentPrice.text =
                            getString(R.string.quote_price_format, selectedItemPrice)
                    else {
                        binding.lotDetailSectionLocation.currentPrice.text = selectedItemPrice
                    }
                }

            } else binding.lotDetailSectionLocation.currentPrice.text = selectedItemPrice

            // For event-only lots, booking stays available only with online subscriptions. Lots
            // whose eventOnly is false always show the button, and a null flag leaves it as set
            // above.
            if (lotDetail?.features?.eventOnly != null) {
                if (lotDetail.features?.eventOnly!!) {

                    if (lotDetail.monthly?.type == "online.subscription") {
                        binding.bookNowButton.show()
                        binding.dailyRatesContainerView.show()
                        binding.dailyMonthlyContainerView.show()
                    } else {
                        binding.bookNowButton.hide()
                        binding.dailyMonthlyContainerView.hide()
                        binding.dailyRatesContainerView.hide()
                    }
                } else {
                    binding.bookNowButton.visibility = View.VISIBLE
                }
            }

            binding.noQuotesLabel.visibility = View.GONE
            binding.driveUpRatesApplyLabel.visibility = View.GONE

        }

        // The credentials view is shown only when the lot carries parking credentials.
        val parkingCredentials = lotDetail?.parkingCredentials
        if (lotDetail != null && parkingCredentials != null) {
            binding.parkingCredentialsView.apply {
                show()
                bind(parkingCredentials)
            }
        } else {
            binding.parkingCredentialsView.hide()
        }

        val hasAccessCode = lotDetail?.hasAccessCode == true
        val isEventOnlySwitch = lotDetail?.features?.eventOnly == true

        // The special-rates layout shows only for lots with an access code that are neither
        // event-only nor in monthly mode. In every other case it is hidden.
        if (hasAccessCode) {
            binding.lookingForSpecialRatesLayout.visibility =
                if (isEventOnlySwitch || isMonthlySelected()) View.GONE else View.VISIBLE
        } else binding.lookingForSpecialRatesLayout.visibility = View.GONE
    }


    // Stores the criteria for updateQuotes. Daily criteria set the period and oversize selectors
    // and, when the lot's eventOnly flag is known, the period selector's visibility. Other
    // criteria hide both selectors, though updateUI sets the vehicle selector's visibility again
    // afterwards.
    private fun updateSearchCriteria(searchCriteria: SearchCriteria) {
        this.searchCriteria = searchCriteria
        if (searchCriteria is SearchCriteria.DailySearchCriteria) {

            // Without an eventOnly flag the period selector keeps its current visibility
            lotDetail?.features?.eventOnly?.let { eventOnly ->
                if (eventOnly) {
                    binding.periodSelectorView.visibility = View.GONE
                } else {
                    binding.periodSelectorView.visibility = View.VISIBLE
                }
            }
            binding.periodSelectorView.updatePeriod(searchCriteria.start, searchCriteria.end)
            binding.vehicleSizeSelectorView.oversize = searchCriteria.vehicleSizeType == VehicleSizeType.OVERSIZE
        } else {
            binding.periodSelectorView.visibility = View.GONE
            binding.vehicleSizeSelectorView.visibility = View.GONE
        }
    }

    // Applies one model in a fixed order. The section helpers run only when a lot is present,
    // while criteria, purchase flow, quotes, events, loading and access-code state are handled for
    // every model.
    private fun updateUI(model: LotDetailUIModel) {
        lotDetail = model.lotDetail
        // The alert is rendered from HTML and reduced to plain text. It is shown only outside
        // monthly mode, and a later model without an alert does not hide it here.
        if (!TextUtils.isEmpty(lotDetail?.alertMessage) && !isMonthlySelected()) {
            binding.alertMessage.text = Html.fromHtml(lotDetail?.alertMessage, 0).toString()
            binding.alertMessageLL.visibility = View.VISIBLE
        }

        updateLoadingDetail(model.loadingDetail)
        model.error?.let {
                dbError ->
            if (dbError.cause is IllegalStateException) {
                Log.d(TAG, "Band-aid stacktrace:::")
                dbError.printStackTrace()
            }else {
                dbError.printStackTrace()
                ModalHelper.showGenericError(this@LotDetailActivity, dbError)
                viewModel.postEvent(LotDetailEvent.ErrorManaged)
                updateLoadingDetail(false)
            }
        }

        binding.lotDetailSectionLocation.lotPhone.text = lotDetail?.phone
        // Linkify turns a recognized phone number in the text into a tappable link.
        Linkify.addLinks(binding.lotDetailSectionLocation.lotPhone, Linkify.PHONE_NUMBERS)

        updateHoursOfOperation(lotDetail)

        if (model.lotDetail != null) {
            updateEventRate()

            updateGeneral(model.lotDetail)
            updateBookingButton(true, model.searchCriteria, model.lotDetail)
            updateLocation(model.lotDetail)
            updateDriveUpEventRates(model.lotDetail)
            updateDriveUpCouponRates(model.lotDetail)
            updateAmenities(model.lotDetail)

            // The answer arrives after the synchronous helpers and after updateMonthly have run,
            // so its show and hide calls override their access-code visibility. Both outcomes
            // dismiss the shared loading helper.
            getPublicRatesViaLocationCode(object : subscriptionsDetailCallback {
                override fun onSuccess(response: SubscriptionsGetAllResponse) {
                    loadingHelper.dismiss()

                    val subsLocationData = !response.data.locations.isNullOrEmpty()

                    if (subsLocationData) {
                        // Only the first returned location is consulted.
                        val subsLocationDataModel = response.data.locations[0].hasPrivateRates

                        if (subsLocationDataModel) {
                            if (isMonthlySelected()) {
                                binding.LotDetailSectionMonthly.accessCodeTitleDaily.hide()
                                if (lotDetail?.monthly?.type.toString() == "online.subscription") {
                                    binding.accessCodeTitle.show()
                                } else {
                                    binding.accessCodeTitle.hide()
                                }
                            } else {
                                binding.LotDetailSectionMonthly.accessCodeTitleDaily.show()


                                // In daily mode, an empty list of monthly rows hides those rows,
                                // the button and both descriptions.
                                if (binding.LotDetailSectionMonthly.monthlyRates.childCount < 1) {
                                    binding.LotDetailSectionMonthly.monthlyRates.hide()
                                    binding.LotDetailSectionMonthly.monthlyParkingActionButton.hide()
                                    binding.LotDetailSectionMonthly.monthlyParkingDescTextView.hide()
                                    binding.LotDetailSectionMonthly.monthlyParkingActionDescTextView.hide()
                                }
                                binding.accessCodeTitle.hide()
                            }
                        } else {
                            binding.LotDetailSectionMonthly.accessCodeTitleDaily.hide()
                            binding.accessCodeTitle.hide()
                        }
                    } else
                    {
                        binding.LotDetailSectionMonthly.accessCodeTitleDaily.hide()
                        binding.accessCodeTitle.hide()
                    }

                }

                override fun onFailure(error: String) {
                    loadingHelper.dismiss()
                }
            })

            // Daily mode builds the monthly section; monthly mode hides that section and shows the
            // monthly action text instead.
            if (!isMonthlySelected()) {
                updateMonthly(model.lotDetail)
            } else {

                if (lotDetail?.monthly?.type != "online.subscription") {
                    binding.accessCodeTitle.hide()
                }
                binding.monthlyParkingActionTextView.visibility = View.VISIBLE
                binding.lotDetailMonthly.hide()

            }

            updateFavorite(model.lotDetail, model.lotFavorited, model.showFavoriteSection)
            updateParked(model.lotDetail, model.markAsParkedHere)

        }

        if (model.searchCriteria != null) {
            updateSearchCriteria(model.searchCriteria)
        }

        if (model.purchaseUrl != null && !isMonthlySelected()) {
            managePurchaseFlow(model.purchaseUrl)
        }

        updateQuotes(model.quotes, model.selectedQuoteIndex, model.lotDetail, model.loadingQuotes)
        updateEvents(model.lotDetail, model.eventData, binding.vehicleSizeSelectorView.oversize)

        updatePurchasingLoadingState(model.creatingPurchaseOrder)
        // The vehicle selector's visibility is set three times below: first from oversizeEnabled,
        // then from whether the lot supports oversize, and finally it is hidden in monthly mode.
        // The last setting that applies wins.
        binding.vehicleSizeSelectorView.visibility = if (model.oversizeEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        val errorMessage = model.quotes?.firstOrNull()?.accessCodeError
        // Access-code feedback waits until quotes finish loading. An error on the first quote
        // opens a modal whose button clears the code; otherwise the remove-code label appears.
        if (!model.accessCode.isNullOrEmpty() && model.loadingQuotes.not()) {
            if (errorMessage != null) {
                ModalHelper.showError(
                    this,
                    "Invalid Code: ${model.accessCode}",
                    errorMessage,
                    buttonText = "OK",
                    cancelable = false
                ) {
                    viewModel.postEvent(LotDetailEvent.QuotesAccessCode(null))
                }
            } else {
                binding.removeAccessCodeLabel.show()
                binding.removeAccessCodeLabel.setText(R.string.lot_detail_remove_access_code_label)
            }
        } else {
            binding.removeAccessCodeLabel.hide()
        }
        // An empty code is stored as null, so checkout never receives an empty string.
        accessCode = model.accessCode.takeIf { it.isNullOrEmpty().not() }
        if (model.accessCode.isNullOrEmpty()) {
            binding.removeAccessCodeLabel.visibility =
                if (model.accessCode.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Before a lot arrives, the oversize option stays visible.
        binding.vehicleSizeSelectorView.setVehicleOverSizeVisible(model.lotDetail?.features?.oversize ?: true)

        binding.vehicleSizeSelectorView.visibility = if (model.lotDetail?.features?.oversize != true){ View.GONE } else View.VISIBLE
        if (isMonthlySelected()) {
            binding.vehicleSizeSelectorView.hide()
        }
    }


    // Labels the coupon button for viewing when a coupon exists. The click handler is bound only
    // once updateUI, which runs on a separate stream, has set lotDetail.
    private fun updateUICoupons(model: MyCouponsUIModel) {
        val couponInternal: CouponInternal? = model.couponInternal

        if (couponInternal != null) {
            couponBinding.addMobileCouponButton.text = getString(R.string.lot_detail_view_mobile_coupon)
        }

        lotDetail?.let { localizacion ->
            couponBinding.addMobileCouponButton.setOnClickListener {
                startActivity(CouponActivity.newIntent(this, localizacion))
            }
        }
    }

    // The tooltip button is hidden in setup, so this callback has nothing to show.
    override fun onShowVehicleSizeTooltip() { }

    override fun updateErrorLog(message: String) { }

    // The event dialog follows the model's loading flag; an error closes it even while loading is
    // still true.
    private fun updateUIEvents(model: GarageDetailEventModalUIModel) {
        updateLoadingEvent(model.loading)

        model.error?.let {
            updateLoadingEvent(false)
        }
    }

    override fun onError(message: String, okListener: () -> Unit) { }

    // Order matters here: the bindings must exist before setup wires listeners. The garage manager
    // holds this activity only through a weak reference, so it doesn't keep the screen alive. The
    // Load request is posted here, but its models are drawn only after onResume subscribes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadingHelper.show(getString(R.string.loading))

        binding = LotDetailActivityBinding.inflate(layoutInflater)
        amenitiesBinding = LotDetailSectionAmenitiesBinding.bind(binding.root)
        couponBinding = LotDetailSectionDriveUpCouponFooterBinding.bind(binding.root)
        setContentView(binding.root)

        pinaController.onActivityCreated(this)
        garageManager.activity = WeakReference(this)
        garageManager.listener = this

        viewModel.postEvent(LotDetailEvent.Load(lotId, locationCode, oversizeSelected))
        // currentDate is set before any model can be drawn, since drawing starts in onResume.
        currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())

        setup()
    }

    // Location fetching stops before the controller is told the activity is gone.
    override fun onDestroy() {
        garageManager.stopFetchingLocation()
        pinaController.onActivityDestroyed()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        pinaController.onNewIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pinaController.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pinaController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPause() {
        super.onPause()
        pinaController.onActivityPaused()
    }

    // Each resume subscribes to all three streams again, observed on the main thread because the
    // update methods touch views. Errors on the lot stream show a generic error; errors on the
    // coupon and event streams are ignored.
    override fun onResume() {
        super.onResume()
        pinaController.onActivityResumed()

        addDisposable(viewModel.uiModelStream().observeOn(AndroidSchedulers.mainThread()).subscribe({
            updateUI(it)
        }, {
            ModalHelper.showGenericError(this, it)
        }
        ))

        addDisposable(viewModelCoupons.uiModelStream().observeOn(AndroidSchedulers.mainThread()).subscribe({
            updateUICoupons(it)
        }, {
        }
        ))

        addDisposable(viewModelEvents.uiModelStream().observeOn(AndroidSchedulers.mainThread()).subscribe({
            updateUIEvents(it)
        }, {
        }
        ))
    }

    // The oversize choice is read from the selector and sent with the new period.
    override fun onPeriodChanged(entrance: DateTime, exit: DateTime) {
        viewModel.postEvent(LotDetailEvent.DailySearchChanged(entrance, exit, binding.vehicleSizeSelectorView.oversize.let { if (it) VehicleSizeType.OVERSIZE else VehicleSizeType.NONE }))
    }

    // Nothing is sent until both entrance and exit are chosen. Then the new search is posted and
    // the lot is loaded again with the new oversize value.
    override fun onVehicleSizeChanged(oversize: Boolean) {
        binding.periodSelectorView.getSelectedPeriod().let { (entrance, exit) ->
            if (entrance != null && exit != null) {
                viewModel.postEvent(LotDetailEvent.DailySearchChanged(entrance, exit, oversize.let { if (it) VehicleSizeType.OVERSIZE else VehicleSizeType.NONE }))
                viewModel.postEvent(LotDetailEvent.Load(lotId, locationCode, oversize))
            }
        }
    }

    // Binds the group pricing link in the monthly section. The lot is captured when the listener
    // is bound, unlike the setup listener, which reads lotDetail at click time.
    fun renderGroupPricing(lotDetail: LotDetail) {
        binding.LotDetailSectionMonthly.businessPricing.setOnClickListener { onBusinessPricingClicked(lotDetail, this, it) }
    }

    // Lots without primary customer numbers get the email-only message; all others get the message
    // with the lot's phone.
    private fun onBusinessPricingClicked(lotDetail: LotDetail, activity: Activity, view: View) {
        val message = if (lotDetail.primaryCustomerNumbers.isNullOrEmpty()) getString(R.string.group_parking_help_dialog_only_email)
            else getString(R.string.group_parking_help_dialog, lotDetail.phone)
        ModalHelper.showGroupParkingDisclosure(activity, message, getString(R.string.ok))
    }

    // The adapter reports the tapped quote; the view model updates the selection, and the next
    // model redraws the price.
    override fun onItemClicked(item: Quote, position: Int) {
        selectedItem = position
        viewModel.postEvent(LotDetailEvent.QuoteSelected(position))
    }

    // Uses the URL of the rate matching the checked option, falling back to the monthly action URL
    private fun getMonthlyActionUrl(monthly: Monthly, options: List<RadioButton>): String? {
        // When no radio is checked the index is -1, getOrNull returns null, and the monthly
        // actionUrl is used.
        val index = options.indexOfFirst { it.isChecked }
        return (monthly.rates?.getOrNull(index))?.url ?: monthly.actionUrl
    }

    override fun dismissAll() {}

    override fun monthlyLots(lots: MutableList<Lot>?, garage: Garage?) {
        TODO("Not yet implemented")
    }

    override fun hasActiveParking(lastParkedOrder: EndOrder?) {}

    // Closes the dialog that ModalHelper tracks.
    override fun dismissStartParking() {
        ModalHelper.dismissDialog()
    }

}
