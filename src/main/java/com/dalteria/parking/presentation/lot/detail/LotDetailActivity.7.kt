package com.dalteria.parking.presentation.lot.detail

import android.text.Html
import android.text.TextUtils
import android.text.util.Linkify
import android.util.Log
import android.view.View
import com.dalteria.parking.R
import com.dalteria.parking.databinding.LotDetailActivityBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.SubscriptionsGetAllResponse
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.PeriodSelectorView
import com.dalteria.parking.presentation.common.VehicleSizeSelectorView
import com.dalteria.parking.touchlessgarage.GarageManager

/**
 * The Lot Detail screen render logic (updateUI / updateSearchCriteria) manages the
 * visibility of different views based on the lot details, such as alert messages and parking rates.
 */
class LotDetailActivity : BaseInjectableActivity(), LoadingAdapter.Listener<Quote>,
    PeriodSelectorView.Listener, VehicleSizeSelectorView.Listener, GarageManager.GarageManagerListener {
    companion object {
        /**
         * The binding lives in the companion object, so every instance of this activity reads and
         * writes the same one.
         */
        lateinit var binding: LotDetailActivityBinding
    }

    interface subscriptionsDetailCallback {
        fun onFailure(error: String)

        fun onSuccess(response: SubscriptionsGetAllResponse)
    }

    private var TAG: String? = this.javaClass.simpleName

    private var lotDetail: LotDetail? = null
    private val loadingHelper = LoadingHelper(this)

    private var searchCriteria: SearchCriteria? = null

    private var accessCode: String? = null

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
            binding.vehicleSizeSelectorView.setOversize(searchCriteria.vehicleSizeType == VehicleSizeType.OVERSIZE)
        } else {
            binding.periodSelectorView.visibility = View.GONE
            binding.vehicleSizeSelectorView.visibility = View.GONE
        }
    }

    private fun updateUI(model: LotDetailUIModel) {
        lotDetail = model.lotDetail
        // The alert is only ever made visible here, never hidden, so once shown it stays visible
        // through later updates.
        if (!TextUtils.isEmpty(lotDetail?.alertMessage) && !isMonthlySelected()) {
            // Parses the HTML and keeps plain text only, since toString() drops any styling spans.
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
                getViewModel().postEvent(LotDetailEvent.ErrorManaged)
                updateLoadingDetail(false)
            }
        }

        binding.lotDetailSectionLocation.lotPhone.text = lotDetail?.phone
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

            getPublicRatesViaLocationCode(object : subscriptionsDetailCallback {
                override fun onSuccess(response: SubscriptionsGetAllResponse) {
                    loadingHelper.dismiss()

                    // Only the first location's hasPrivateRates decides the access-code titles
                    // below.
                    val subsLocationData = !response.data.locations.isNullOrEmpty()

                    if (subsLocationData) {
                        val subsLocationDataModel = response.data.locations[0].hasPrivateRates

                        if (subsLocationDataModel) {
                            if (isMonthlySelected()) {
                                binding.LotDetailSectionMonthly.accessCodeTitleDaily.hide()
                                // A null type becomes the text "null" and so hides the title.
                                if (lotDetail?.monthly?.type.toString() == "online.subscription") {
                                    binding.accessCodeTitle.show()
                                } else {
                                    binding.accessCodeTitle.hide()
                                }
                            } else {
                                binding.LotDetailSectionMonthly.accessCodeTitleDaily.show()


                                // With no monthly rate rows, the whole monthly block is hidden,
                                // including its action button and descriptions.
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
                    TODO("Not yet implemented")
                }
            })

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

        // Runs after lotDetail is assigned above, so the eventOnly check reads the lot in this
        // model.
        if (model.searchCriteria != null) {
            updateSearchCriteria(model.searchCriteria)
        }

        // In monthly mode a purchase URL is ignored.
        if (model.purchaseUrl != null && !isMonthlySelected()) {
            managePurchaseFlow(model.purchaseUrl)
        }

        updateQuotes(model.quotes, model.selectedQuoteIndex, model.lotDetail, model.loadingQuotes)
        // Reads the oversize flag that updateSearchCriteria just set, so this must follow it.
        updateEvents(model.lotDetail, model.eventData, binding.vehicleSizeSelectorView.oversize)

        updatePurchasingLoadingState(model.creatingPurchaseOrder)
        binding.vehicleSizeSelectorView.visibility = if (model.oversizeEnabled) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Only the first quote's accessCodeError is checked.
        val errorMessage = model.quotes?.firstOrNull()?.accessCodeError
        // Waits for quotes to finish loading, so an error from a stale quote is not shown for a
        // new code.
        if (!model.accessCode.isNullOrEmpty() && model.loadingQuotes.not()) {
            if (errorMessage != null) {
                ModalHelper.showError(
                    this,
                    "Invalid Code: ${model.accessCode}",
                    errorMessage,
                    okButtonTitle = "OK",
                    cancelable = false
                ) {
                    // Dismissing the error posts a null access code.
                    getViewModel().postEvent(LotDetailEvent.QuotesAccessCode(null))
                }
            } else {
                binding.removeAccessCodeLabel.show()
                binding.removeAccessCodeLabel.setText(R.string.lot_detail_remove_access_code_label)
            }
        } else {
            binding.removeAccessCodeLabel.hide()
        }
        // An empty code is stored as null, so accessCode is either null or non-empty.
        accessCode = model.accessCode.takeIf { it.isNullOrEmpty().not() }
        if (model.accessCode.isNullOrEmpty()) {
            binding.removeAccessCodeLabel.visibility =
                if (model.accessCode.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // A missing oversize feature passes true here, yet the next line still hides the selector.
        binding.vehicleSizeSelectorView.setVehicleOverSizeVisible(model.lotDetail?.features?.oversize ?: true)

        // This overrides the visibility set from oversizeEnabled above. For example,
        // oversizeEnabled true with features.oversize null leaves the selector GONE.
        binding.vehicleSizeSelectorView.visibility = if (model.lotDetail?.features?.oversize != true){ View.GONE } else View.VISIBLE
        // Monthly mode always hides the selector, whatever the lines above set.
        if (isMonthlySelected()) {
            binding.vehicleSizeSelectorView.hide()
        }
    }


}
