package com.dalteria.parking.presentation.lot.detail

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.R
import com.dalteria.parking.SubscriptionsDetailActivity
import com.dalteria.parking.databinding.LotDetailActivityBinding
import com.dalteria.parking.databinding.LotDetailSectionAmenitiesBinding
import com.dalteria.parking.databinding.LotDetailSectionMonthlyRateItemBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.model.internal.Spot
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.PeriodSelectorView
import com.dalteria.parking.presentation.common.VehicleSizeSelectorView
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.touchlessgarage.GarageManager

class LotDetailActivity : BaseInjectableActivity(), LoadingAdapter.Listener<Quote>,
    PeriodSelectorView.Listener, VehicleSizeSelectorView.Listener,
    GarageManager.GarageManagerListener {

    companion object {
        private const val PARAM_LOCATION_CODE = "location_code"
        private const val PARAM_QUOTE_TYPE = "quote_type"
        private const val PARAM_SHOW_DIRECTIONS = "show_directions"

        private lateinit var amenitiesBinding: LotDetailSectionAmenitiesBinding
        private lateinit var binding: LotDetailActivityBinding

        fun newIntent(
            context: Context,
            locationCode: String, quoteType: QuoteType? = null, forSearch: Boolean? = null,
            showDirections: Boolean = false
        ) =
            Intent(context, LotDetailActivity::class.java).apply {
                putExtra(PARAM_LOCATION_CODE, locationCode)
                // Stored as Serializable and read back with a safe cast, so a missing or null
                // quote type yields null.
                putExtra(PARAM_QUOTE_TYPE, quoteType)
                // A nullable Boolean goes in as a Serializable extra, so it is read back with
                // getSerializableExtra and stays null when not given.
                putExtra(ReleaseConfig.SEARCH_QUOTE, forSearch)
                putExtra(PARAM_SHOW_DIRECTIONS, showDirections)
            }
    }

    override fun getViewModelClass(): Class<LotDetailViewModel> = LotDetailViewModel::class.java

    private val viewModel: LotDetailViewModel by injectedViewModel()

    private lateinit var menuLotServicesItem: MenuItem
    private lateinit var menuItemEvChargerLot: MenuItem
    private val menuItemLotServices = "Lot Services"
    private var isEvCharger: Boolean = false
    private lateinit var servicesDialogFragment: DialogFragment
    private var selectedQuote: Quote? = null
    private var currentQuote: Quote? = null
    private var isHeightAvailOptionsLoaded: Boolean = false
    private var hasLowerHeightLimit: Boolean = false
    private lateinit var vehicleSizeItem: VehicleSize
    private lateinit var quoteTypeItem: QuoteType
    private lateinit var manager: GarageManager
    private var heightMustBeChecked = true
    private lateinit var garageManagerListener: GarageManager.GarageManagerListener

    private val quoteAdapter = LotDetailQuoteAdapter(this)

    private lateinit var eventsAdapter: EventsAdapter
    private lateinit var promosAdapter: PromosAdapter
    private lateinit var amenitiesAdapter: AmenitiesAdapter
    private var markerTitle: com.google.android.gms.maps.model.Marker? = null

    private var garageType: GarageType? = null

    /**
     * Falls back to an empty string when the extra is absent.
     */
    private val locationCode: String get() = intent.getStringExtra(PARAM_LOCATION_CODE) ?: ""
    private val rateType: QuoteType? get() = intent.getSerializableExtra(PARAM_QUOTE_TYPE) as? QuoteType
    private val forSearch: Boolean? get() = intent.getSerializableExtra(ReleaseConfig.SEARCH_QUOTE) as? Boolean
    private val showDirections: Boolean get() = intent.getBooleanExtra(PARAM_SHOW_DIRECTIONS, false)
    private val lotName: String? get() = intent.getStringExtra("lot_name")

    private var isMonthly = false
    private var monthlyType: String? = null
    private var isUsingGoogleMap: Boolean? = true
    private var isAirport = false

    /**
     * Only a RESULT_OK result that carries data finishes this screen; a cancelled result or one
     * without data leaves it open.
     */
    private var startForPurchaseActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            result.data?.let {
                if (result?.resultCode == RESULT_OK) {
                    finish()
                    loadingHelper.dismiss()
                }
            }
        }

    /**
     * Airport lots hide the park-now button; other lots show it.
     */
    override fun isAirport(isAirport: Boolean) {
        this.isAirport = isAirport
        binding.parkNowButton.visibility = if (isAirport) View.GONE else View.VISIBLE
    }

    private fun updateMonthly(lotDetail: LotDetail) {
        // The click listener set below reads this list when tapped, not when set. So it sees the
        // radios added later in the rates loop.
        val monthlyRadioDaysList = mutableListOf<android.widget.RadioButton>()
        lotDetail.monthly?.type?.let { type ->
            if (type != "noMonthly") {
                if (type == "online.subscription") {
                    binding.LotDetailSectionMonthly.businessPricing.show()
                    renderGroupPricing(lotDetail)
                }
                binding.LotDetailSectionMonthly.monthlyParkingActionButton.setOnClickListener {
                    if (lotDetail.monthly.type != "online.subscription") {
                        // When no URL can be built, nothing is opened.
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
                            locationCode = locationCode,
                            lotDetail = lotDetail,
                            isFallBack = false))
                    }
                }
                // The button background must be a LayerDrawable with a GradientDrawable layer
                // under extra_rounded_item, or these casts throw ClassCastException.
                val background = binding.LotDetailSectionMonthly.monthlyParkingActionButton.background
                val shape = (background as LayerDrawable).findDrawableByLayerId(R.id.extra_rounded_item) as GradientDrawable
                shape.setColor(ContextCompat.getColor(this,R.color.primary_action))
            }

            // Cleared first so that rendering the same lot again does not add duplicate rate rows.
            binding.LotDetailSectionMonthly.monthlyRates.removeAllViews()
            if (lotDetail.monthly.rates.isNotNullOrEmpty()) {
                lotDetail.monthly?.rates?.forEach {
                    val rateItemBinding = LotDetailSectionMonthlyRateItemBinding.inflate(layoutInflater, binding.LotDetailSectionMonthly.monthlyRates, false)
                    val itemView = rateItemBinding.root
                    itemView.tag = "monthlyRate"
                    rateItemBinding.monthlyRateName.text = it.title
                    // Every rate must have a non-null price, or the !! throws.
                    if (it.price!! == getString(R.string.subscriptions_sold_out)) {
                        rateItemBinding.monthlyRatePrice.text = getString(R.string.subscriptions_sold_out)
                    } else {
                        // A bare amount such as "150" goes through quote_price_format, while
                        // "$150" is shown as it is, so no second dollar sign appears.
                        if (!it.price!!.startsWith("$")) {
                            rateItemBinding.monthlyRatePrice.text = getString(R.string.quote_price_format, it.price)
                        } else {
                            rateItemBinding.monthlyRatePrice.text = it.price.toString()
                        }
                    }
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                    if (lotDetail.monthly.type == "online.subscription") {
                        binding.LotDetailSectionMonthly.businessPricing.show()
                        // Subscription rows show no radio; INVISIBLE keeps its space so names stay
                        // aligned. Their radios are never added to the selection list.
                        rateItemBinding.monthlyRateNameRadio.visibility = View.INVISIBLE
                    } else {
                        binding.LotDetailSectionMonthly.accessCodeTitleDaily.hide()
                        binding.accessCodeTitle.hide()
                        binding.LotDetailSectionMonthly.monthlyParkingActionButton.text = getString(R.string.book_monthly_parking)
                        // Only non-subscription rows take part in the single-choice selection
                        // passed to getMonthlyActionUrl.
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
                    // Each radio sits in its own inflated row rather than one RadioGroup, so
                    // exclusivity is kept by hand: checking one unchecks every other.
                    radioButton.setOnClickListener {
                        radioButton.isChecked = true
                        monthlyRadioDaysList.forEach {
                            if (it != radioButton) it.isChecked = false
                        }
                    }
                }
                binding.LotDetailSectionMonthly.monthlyParkingDescTextView.setVisibility(View.GONE);
                // hasPrivateRates is nullable; null hides both access code titles, the same as
                // false.
                when (lotDetail.monthly.hasPrivateRates) {
                    false -> {
                        binding.accessCodeTitle.visibility = View.GONE
                        binding.LotDetailSectionMonthly.accessCodeTitleDaily.visibility = View.GONE
                    }
                    true -> {
                        when {
                            // With private rates the daily title always shows; the top-level title
                            // shows only in monthly mode.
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
                binding.LotDetailSectionMonthly.accessCodeTitleDaily.visibility = View.GONE
                binding.accessCodeTitle.visibility = View.GONE
                // With no rates the description text is set from the monthly title instead.
                binding.LotDetailSectionMonthly.monthlyParkingDescTextView.text = lotDetail.monthly.title
            }
        }

    }

    private var parked = false

    private fun updateParked(lotDetail: LotDetail, parked: Boolean?) {
        // A null value leaves the stored flag, icon, label and listener as they were.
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
                    lot = lotDetail,
                    latLng = LatLng(lotDetail.lat, lotDetail.lng))
                // The click posts the opposite of the state captured when this listener was set;
                // each update with a non-null value replaces the listener.
                viewModel.postEvent(LotDetailEvent.MarkParkedHere(spot, !parked))
            }
        }
    }

    private var purchaseLoadingDialog: ProgressDialog? = null

    private fun updatePurchasingLoadingState(isPurchasing: Boolean) {
        if (isPurchasing) {
            // This avoids stacking a second dialog while one is already showing. It is not
            // cancelable, so only isPurchasing turning false closes it.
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

    private val loadingHelper: LoadingHelper =
        LoadingHelper(this, R.id.loading, R.id.loadingProgressBar,
            R.id.loadingMessage, R.id.loadingScreen,
            View.OnClickListener { view -> if (view?.id == R.id.loadingScreen) loadingHelper.dismiss() })

    fun renderGroupPricing(lotDetail: LotDetail?) {
        // Without group pricing the whole group pricing block is hidden.
        if (lotDetail?.groupPricing.isNotNullOrEmpty()) {
            binding.LotDetailSectionMonthly.groupPricingBlockParent.show()
            binding.LotDetailSectionMonthly.groupPricingText.text = lotDetail?.groupPricing?.details?.textGroupRate
            binding.LotDetailSectionMonthly.groupPricingTextFaqLink.text = lotDetail?.groupPricing?.details?.linkGroupRateText
            val html = lotDetail?.groupPricing?.details?.linkGroupRate
            binding.LotDetailSectionMonthly.groupPricingTextFaqLink.linkUnderline
            {
                startActivity(WebViewActivity.newIntent(
                    context = this@LotDetailActivity,
                    title = getString(R.string.lot_group_rate_faq),
                    url = html,
                    userName = null))
            }
            binding.LotDetailSectionMonthly?.groupPricingTextFaqLink?.visibility = View.VISIBLE
        } else {
            binding.LotDetailSectionMonthly.groupPricingBlockParent.hide()
        }
    }

}
