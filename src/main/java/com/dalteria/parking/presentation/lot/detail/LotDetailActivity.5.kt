/*
 * Shows the detail screen for one parking lot. A companion builder packs the lot code, quote type,
 * search flag and directions flag into an Intent. Getters read those extras back from the
 * launching intent each time they are used. The screen hides the park-now button for airport lots.
 * Group pricing is rendered as a text block with a link that opens a web view.
 */
package com.dalteria.parking.presentation.lot.detail

import android.content.Context
import android.content.Intent
import android.view.View

import com.dalteria.parking.R
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.internal.Quote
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

        /**
         * Only the location code is required. Every other argument has a default, so callers can
         * omit them.
         */
        fun newIntent(
            context: Context,
            locationCode: String, quoteType: QuoteType? = null, forSearch: Boolean? = null,
            showDirections: Boolean = false
        ) =
            Intent(context, LotDetailActivity::class.java).apply {
                putExtra(PARAM_LOCATION_CODE, locationCode)
                putExtra(PARAM_QUOTE_TYPE, quoteType)
                // A nullable Boolean picks the Serializable overload of putExtra, so forSearch
                // must be read back with getSerializableExtra rather than getBooleanExtra.
                putExtra(ReleaseConfig.SEARCH_QUOTE, forSearch)
                putExtra(PARAM_SHOW_DIRECTIONS, showDirections)
            }
    }

    override fun getViewModelClass(): Class<LotDetailViewModel> = LotDetailViewModel::class.java

    private val viewModel: LotDetailViewModel by injectedViewModel()

    private lateinit var vehicleSizeItem: VehicleSize
    private lateinit var quoteTypeItem: QuoteType

    private val quoteAdapter = LotDetailQuoteAdapter(this)

    private lateinit var eventsAdapter: EventsAdapter
    private lateinit var promosAdapter: PromosAdapter
    private lateinit var amenitiesAdapter: AmenitiesAdapter
    private var garageType: GarageType? = null

    /**
     * Never null: a missing extra falls back to an empty string.
     */
    private val locationCode: String get() = intent.getStringExtra(PARAM_LOCATION_CODE) ?: ""
    /**
     * The safe cast yields null when the extra is absent or of another type.
     */
    private val rateType: QuoteType? get() = intent.getSerializableExtra(PARAM_QUOTE_TYPE) as? QuoteType
    private val forSearch: Boolean? get() = intent.getSerializableExtra(ReleaseConfig.SEARCH_QUOTE) as? Boolean
    /**
     * Defaults to false when the intent carries no such extra.
     */
    private val showDirections: Boolean get() = intent.getBooleanExtra(PARAM_SHOW_DIRECTIONS, false)
    private val lotName: String? get() = intent.getStringExtra("lot_name")

    /**
     * Stores the flag for later use. GONE removes the park-now button from the layout entirely
     * rather than leaving blank space.
     */
    override fun isAirport(isAirport: Boolean) {
        this.isAirport = isAirport
        binding.parkNowButton.visibility = if (isAirport) View.GONE else View.VISIBLE
    }

    /**
     * The click listener refers to loadingHelper itself. This works because the lambda only runs
     * on a click, after the property is assigned. Clicks on any view other than the loading screen
     * are ignored.
     */
    private val loadingHelper: LoadingHelper =
        LoadingHelper(this, R.id.loading, R.id.loadingProgressBar,
            R.id.loadingMessage, R.id.loadingScreen,
            View.OnClickListener { view -> if (view?.id == R.id.loadingScreen) loadingHelper.dismiss() })

    fun renderGroupPricing(lotDetail: LotDetail?) {
        // The block shows only when group pricing is present; otherwise the whole parent is
        // hidden.
        if (lotDetail?.groupPricing.isNotNullOrEmpty()) {
            binding.LotDetailSectionMonthly.groupPricingBlockParent.show()
            binding.LotDetailSectionMonthly.groupPricingText.text = lotDetail?.groupPricing?.details?.textGroupRate
            binding.LotDetailSectionMonthly.groupPricingTextFaqLink.text = lotDetail?.groupPricing?.details?.linkGroupRateText
            val html = lotDetail?.groupPricing?.details?.linkGroupRate
            binding.LotDetailSectionMonthly.groupPricingTextFaqLink.linkUnderline
            {
                // The link's target URL comes from the lot detail and may be null if the details
                // are missing.
                startActivity(WebViewActivity.newIntent(
                    context = this@LotDetailActivity,
                    title = getString(R.string.lot_group_rate_faq),
                    url = html,
                    userName = null))
            }
            // Makes the link visible explicitly, in addition to showing its parent block.
            binding.LotDetailSectionMonthly?.groupPricingTextFaqLink?.visibility = View.VISIBLE
        } else {
            binding.LotDetailSectionMonthly.groupPricingBlockParent.hide()
        }
    }

}
