package com.dalteria.parking.presentation.lot.detail

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dalteria.parking.R
import com.dalteria.parking.databinding.LotDetailActivityBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.common.PeriodSelectorView
import com.dalteria.parking.presentation.common.VehicleSizeSelectorView
import com.dalteria.parking.touchlessgarage.GarageManager

class LotDetailActivity : BaseInjectableActivity(),
    LoadingAdapter.Listener<Quote>,
    PeriodSelectorView.Listener,
    VehicleSizeSelectorView.Listener,
    GarageManager.GarageManagerListener {
    private lateinit var binding: LotDetailActivityBinding
    private var searchCriteria: SearchCriteria? = null

    // Fills the quotes adapter and updates the price, monthly and credentials views from the lot detail.
    private fun updateQuotes(quotes: List<Quote>?, selectedQuoteIndex: Int?, lotDetail: LotDetail?, loading: Boolean) {
        // A null monthly type becomes the string "null" here and in the comparisons below, so it
        // never matches a real type.
        getQuotesAdapter().monthlyType = lotDetail?.monthly?.type.toString()

        getQuotesAdapter().items = quotes
        getQuotesAdapter().loading = loading
        getQuotesAdapter().positionSelected = selectedQuoteIndex
        // A null list means quotes are not known yet, so every price-related view is hidden. An
        // empty list differs: it shows the drive-up rates label.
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
                val isDailySelectedAndSellsDailyOnline =
                    searchCriteria is SearchCriteria.DailySearchCriteria && lotDetail.sellsDailyOnline == true
                val isMonthlySelectedAndSellsMonthlyOnline =
                    searchCriteria is SearchCriteria.MonthlySearchCriteria && lotDetail.sellsMonthlyOnline == true

                if (isDailySelectedAndSellsDailyOnline) {
                    binding.noQuotesLabel.setText(R.string.no_quotes_selected_period_label)
                } else if (isMonthlySelectedAndSellsMonthlyOnline) {
                    // For "noMonthly" lots the drive-up label is reused to show the monthly title,
                    // left-aligned in the primary color.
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

                    (binding.LotDetailSectionMonthly.monthlyParkingLayout.parent as? ViewGroup)?.removeView(binding.mainContainerView)
                    binding.dailyMonthlyContainerView.addView(binding.LotDetailSectionMonthly.monthlyParkingLayout)
                } else {
                    binding.noQuotesLabel.setText(R.string.no_quotes_label)
                }
            }

        } else {
            binding.bookNowButton.visibility = View.VISIBLE
            binding.lotDetailSectionLocation.currentPrice.visibility = View.VISIBLE

            // The quotes list is non-empty in this branch, so first() cannot throw. A given index
            // must be within the list's range.
            val selectedItemPrice = if (selectedQuoteIndex == null) {
                quotes.first().priceDisplayPrecise.toString()
            } else {
                quotes[selectedQuoteIndex].priceDisplayPrecise.toString()
            }

            if (isMonthlySelected()) {
                binding.driveUpEventRates.visibility = View.GONE
                binding.driveUpEventRatesTitle.visibility = View.GONE

                val rates = lotDetail?.monthly?.rates
                if (quotes.size > 1) {
                    binding.lotDetailSectionLocation.currentPrice.text =
                        if (lotDetail?.monthly?.range.isNullOrEmpty().not()) lotDetail!!.monthly!!.range!!.replace(
                            "-", "-\n"
                        ) else {
                            // Every rate price must be non-null and numeric once "$" is removed,
                            // e.g. "$150" compares as 150.0. The original string, "$" included, is
                            // what gets displayed.
                            val maxPrice = rates?.maxByOrNull { it.price?.replace("$", "")!!.toDouble() }?.price
                            val minPrice = rates?.minByOrNull { it.price?.replace("$", "")!!.toDouble() }?.price
                            // The minimum is shown first and the maximum on the next line. If
                            // there are no rates, the price text is cleared.
                            if (maxPrice != null && minPrice != null) "$minPrice \n- $maxPrice"
                            else ""
                        }
                } else {
                    // The format adds the currency sign only when the price does not already carry
                    // "$".
                    if (!selectedItemPrice.contains("$"))
                        binding.lotDetailSectionLocation.currentPrice.text =
                            getString(R.string.quote_price_format, selectedItemPrice)
                    else {
                        binding.lotDetailSectionLocation.currentPrice.text = selectedItemPrice
                    }
                }

            } else binding.lotDetailSectionLocation.currentPrice.text = selectedItemPrice

            // When eventOnly is null, the book-now button keeps the visible state set above.
            if (lotDetail?.features?.eventOnly != null) {
                if (lotDetail.features?.eventOnly!!) {

                    // On event-only lots, booking and the daily/monthly sections appear only for
                    // online subscriptions.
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

            // Both labels are hidden whenever at least one quote exists.
            binding.noQuotesLabel.visibility = View.GONE
            binding.driveUpRatesApplyLabel.visibility = View.GONE

        }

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

        // The special-rates layout stays as it was only for lots with an access code that are
        // neither event-only nor in monthly mode. In every other case it is hidden.
        if (hasAccessCode) {
            if (isEventOnlySwitch || isMonthlySelected())
                binding.lookingForSpecialRatesLayout.visibility = View.GONE
        } else binding.lookingForSpecialRatesLayout.visibility = View.GONE
    }


}
