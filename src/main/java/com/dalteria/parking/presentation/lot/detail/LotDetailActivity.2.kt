package com.dalteria.parking.presentation.lot.detail

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.R
import com.dalteria.parking.SubscriptionsDetailActivity
import com.dalteria.parking.databinding.AccessCodeViewBinding
import com.dalteria.parking.databinding.LotDetailActivityBinding
import com.dalteria.parking.model.dto.EventInfo
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.SubscriptionsGetAllResponse
import com.dalteria.parking.model.dto.SubscriptionsQuery
import com.dalteria.parking.model.dto.SubscriptionsQueryBody
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.DefaultDividerItemDecorator
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.PeriodSelectorView
import com.dalteria.parking.presentation.common.VehicleSizeSelectorView
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsViewModel
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalViewModel
import com.dalteria.parking.presentation.purchase.PurchaseActivity
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.touchlessgarage.GarageManager
import com.dalteria.parking.utils.DataDogLogHelper
import com.dalteria.parking.utils.toJson

class LotDetailActivity : BaseInjectableActivity(),
    LoadingAdapter.Listener<Quote>,
    PeriodSelectorView.Listener,
    VehicleSizeSelectorView.Listener,
    GarageManager.GarageManagerListener {
    companion object {
        /**
         * Shared by all instances; sent as dateTo in the subscriptions query.
         */
        private var currentDate: String = ""
        /**
         * Held in the companion object, so every instance of this activity shares one binding; it
         * must be assigned before setup() runs, or any access throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var binding: LotDetailActivityBinding
    }

    private var accessCode: String? = null

    private var isGPEnabled: Boolean = false

    interface subscriptionsDetailCallback {
        fun onSuccess(response: SubscriptionsGetAllResponse)
        fun onFailure(error: String)
    }

    private fun getMonthlyActionUrl(lotDetail: LotDetail?, position: Int): String? {
        // Uses the URL of the rate at the selected position and falls back to the lot-wide monthly
        // actionUrl when that index is out of range or its url is null. With 2 rates and position
        // 5, the result is actionUrl.
        return lotDetail?.monthly?.rates?.getOrNull(position)?.url ?: lotDetail?.monthly?.actionUrl
    }


    private fun getPublicRatesViaLocationCode(callback: subscriptionsDetailCallback) {
        // blockingGet() holds the calling thread until the single result arrives, so the request
        // runs on its own worker thread instead of the main thread.
        object : Thread() {
            override fun run() {
                val locationCodeList = ArrayList<String>()
                locationCodeList.add(locationCode.toString())
                val quotesResults = viewModel.getSubscriptions(
                    SubscriptionsQueryBody(
                        query = SubscriptionsQuery(
                            locationCodes = locationCodeList,
                            ticketTypeCategory = "Active Sell",
                            dateTo = currentDate,
                            ticketTypeWorkflow = "Public"
                        )
                    )
                ).blockingGet()

                // The callback is posted back to the UI thread so it can touch views.
                runOnUiThread {
                    callback.onSuccess(quotesResults)
                }
            }
        }.start()
    }

    /**
     * Defaults to false when the extra is absent.
     */
    private val isMonthlySelected by lazy {
        intent.getBooleanExtra("monthly", false)
    }

    private val origin by lazy {
        intent.getParcelableExtra<LatLng>("origin")
    }

    private val oversizeSelected by lazy {
        intent.getBooleanExtra("oversizeSelected", false)
    }

    private var lotDetail: LotDetail? = null

    private val loadingHelper = LoadingHelper(this)

    /**
     * lazy defers creating the adapter until its first use.
     */
    private val quotesAdapterDelegate = lazy {
        QuotesAdapter(listener = this@LotDetailActivity)
    }

    /**
     * lazy defers the ViewModelProviders lookup to first access, so factory must be set before
     * viewModel is read.
     */
    private val viewModelDelegate = lazy {
        ViewModelProviders.of(this, factory).get(LotDetailViewModel::class.java)
    }

    private val viewModelCouponsDelegate = lazy {
        ViewModelProviders.of(this, myCouponViewModelFactory).get(MyCouponsViewModel::class.java)
    }

    private val viewModelEventsDelegate = lazy {
        ViewModelProviders.of(
            this,
            garageDetailEventModalViewModelFactory
        ).get(GarageDetailEventModalViewModel::class.java)
    }

    private val quotesAdapter: QuotesAdapter get() = quotesAdapterDelegate.value

    private val viewModel: LotDetailViewModel get() = viewModelDelegate.value


    private val viewModelCoupons: MyCouponsViewModel get() = viewModelCouponsDelegate.value


    private val viewModelEvents: GarageDetailEventModalViewModel get() = viewModelEventsDelegate.value


    private fun managePurchaseFlow(source: String? = null) {
        viewModel.postEvent(LotDetailEvent.PurchaseFlowManaged)
        startActivity(PurchaseActivity.newIntent(this, source))
    }

    /**
     * Keeps only events whose parking window is not outside the lot's hours, in the original
     * order; an empty input gives an empty list.
     */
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

    private fun setup() {
        val quoteDivider = resources.getDimensionPixelSize(R.dimen.quote_margin_start)
        val quoteDividerDecorator = DefaultDividerItemDecorator(this, quoteDivider, 0, 0, 0)

        binding.quotesRecyclerView.adapter = quotesAdapter
        binding.quotesRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.quotesRecyclerView.addItemDecoration(quoteDividerDecorator)

        binding.lotDetailSectionAboutLocation.locationsViewPager.adapter = locationsAdapter
        binding.periodSelectorView.setListener(this)
        binding.businessPricing.setOnClickListener {
            val lotInfo = lotDetail
            // Without loaded lot details the phone lookup fails on purpose
            val message = if (lotInfo != null && lotInfo.primaryCustomerNumbers.isNullOrEmpty()) {
                getString(R.string.group_parking_help_dialog_only_email)
            } else {
                // Also reached when lotInfo is null, where the !! throws.
                getString(R.string.group_parking_help_dialog, lotInfo!!.phone)
            }
            ModalHelper.showGroupParkingDisclosure(this, message, getString(R.string.ok))
        }

        binding.bookNowButton.setOnClickListener {
            // Daily and hourly parking goes to checkout; monthly parking takes the else branch.
            if (!isMonthlySelected) {
                // Nothing happens unless the view model allows checkout to start.
                if (viewModel.initiateCheckout()) {
                    val selectedQuote = lotDetail
                    selectedQuote?.let { quote ->
                        DataDogLogHelper.log(this,
                            "Book Parking Clicked",
                            DataDogLogHelper.DataDogClickType.RESERVATION_BOOK_PARKING_CLICKED,
                            null,
                            quote.toJson(),
                            null)
                    }
                    val intent = checkoutNavigationHelper.getCheckoutIntent(this)
                    // Carries this screen's state to checkout, since checkout reads it back from
                    // extras.
                    intent
                        .putExtra(Constants.ACCESS_CODE, accessCode)
                        .putExtra("lotId", lotId)
                        .putExtra("oversizeSelected", oversizeSelected)
                        .putExtra("origin", origin)
                        .putExtra("distance", distanceText)
                        .putExtra("locationCode", locationCode)
                        .putExtra("monthly", isMonthlySelected)
                        .putExtra("google-pay", isGPEnabled)
                    startActivity(intent)
                }
            } else {
                val sourceURL = lotDetail?.monthly?.type
                // Online subscriptions open the in-app subscriptions screen with the flag false.
                // Any other monthly type opens the selected rate's page in a web view.
                if (sourceURL== "online.subscription") {
                    lotDetail?.let {
                        // The loader is shown before the next screen starts and is not hidden
                        // here.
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
                            // Does nothing until a rate has been selected in the quotes list.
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
                // Both access-code links open the subscriptions screen with the flag true, unlike
                // the monthly booking path, which passes false.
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

        binding.vehicleSizeSelectorView.setListener(this)
        binding.vehicleSizeSelectorView.setShowTooltipButtonVisible(false)
        // Forces a new layout pass after the tooltip visibility changes.
        binding.vehicleSizeSelectorView.requestLayout()

        trackingAnalytics.trackScreenOpened(this, "Parking Lot Details Screen")

        binding.lookingForSpecialRatesLayout.setOnClickListener {
            val view = AccessCodeViewBinding.inflate(LayoutInflater.from(this))
            val accessCodeAlertDialog = AlertDialog.Builder(this)
                .setTitle(getString(R.string.lot_detail_have_an_access_code_input_title))
                .setMessage(getString(R.string.lot_detail_have_an_access_code_input_desc))
                .setPositiveButton(getString(R.string.access_code_option_enter_code)) { _, _ ->
                    val accessCode = view.accessCodeEditText.text.toString()
                    val accessCodeText = view.accessCodeEditText.text.toString()
                    // Only an empty field is rejected; the text is not trimmed, so whitespace-only
                    // input is posted as a code.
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

        binding.removeAccessCodeLabel.setOnClickListener {
            // Posting a null code clears the applied access code.
            viewModel.postEvent(LotDetailEvent.QuotesAccessCode(accessCode = null))
        }
    }

}
