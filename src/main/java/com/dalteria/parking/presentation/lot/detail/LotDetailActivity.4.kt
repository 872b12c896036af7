package com.dalteria.parking.presentation.lot.detail

import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.R
import com.dalteria.parking.databinding.LotDetailActivityBinding
import com.dalteria.parking.databinding.LotDetailSectionAmenitiesBinding
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.SpansApplier
import com.dalteria.parking.model.dto.EventData
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.common.MapNavigateChooserDialog
import com.dalteria.parking.presentation.common.PeriodSelectorView
import com.dalteria.parking.presentation.common.VehicleSizeSelectorView
import com.dalteria.parking.presentation.common.spans.FontSpan
import com.dalteria.parking.presentation.utils.GeoHelper
import com.dalteria.parking.touchlessgarage.GarageManager
import java.text.DecimalFormat

class LotDetailActivity : BaseInjectableActivity(),
    LoadingAdapter.Listener<Quote>,
    PeriodSelectorView.Listener,
    VehicleSizeSelectorView.Listener,
    GarageManager.GarageManagerListener {

    private var favorited = false

    private var loadingDialog: ProgressDialog? = null

    private var loadingDialogEvent: ProgressDialog? = null

    private fun updateEvents(detail: LotDetail?, data: EventData?, flag: Boolean) {
        // Events are shown only when data has at least one event, monthly is not selected and
        // detail is present; every other case hides the section.
        if (data != null && data.events?.isNotEmpty() == true && !isMonthlySelected() && detail != null) {
            // Lots that allow event parking outside their hours, or are open 24 hours, show every
            // event from data. Otherwise only the lot detail's own events that fall within hours
            // of operation are kept.
            if (detail.allowEventParkingBeyondHoursOfOperation == 1 || detail.todaysHoursOfOperation.is24HourOpen()) {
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

    private fun updateFavorite(lotDetail: LotDetail, favorited: Boolean?, showFavorite: Boolean) {
        amenitiesBinding.saveFavoriteContainer.isVisible = showFavorite
        // A null favorited changes only visibility, leaving the stored state, icon, label and
        // click listener as they were.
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
                // The toggle posts the opposite of the value captured when this listener was set,
                // so a new call is needed after each change.
                viewModel.postEvent(LotDetailEvent.Save(lotDetail, !favorited))
            }
        }
    }

    private fun updateGeneral(detail: LotDetail) {
        binding.lotName.text = detail.name

        binding.lotDetailSectionLocation.entrance.text = "${detail.entrance}\n${detail.addressLine2}"

        // A computed distance from origin wins over distanceText; with neither, the previous text
        // stays. DecimalFormat("#.#") turns 2.34 into "2.3" and 3.0 into "3".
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
                    // ACTION_DIAL only fills in the dialer; the user still places the call.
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

    private fun updateHoursOfOperation(detail: LotDetail?) {
        detail?.let {
            val text = if (it.todaysHoursOfOperation.is24HourOpen()) {
                var params = binding.lotDetailSectionLocation.lotHoursOfOperationsRangeTextView.layoutParams
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.lotDetailSectionLocation.lotHoursOfOperationsRangeTextView.layoutParams = params
                getString(R.string.open_24_7)
            } else if (it.monthly?.type == "noMonthly") {
                // hoursOfOperation must be non-null on this branch or the !! throws. Texts under
                // 15 characters switch the view to wrap content; longer ones keep the layout's
                // width.
                if (it.features.hoursOfOperation!!.length < 15) {
                    val params = binding.lotDetailSectionLocation.lotHoursOfOperationsRangeTextView.layoutParams
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.lotDetailSectionLocation.lotHoursOfOperationsRangeTextView.layoutParams = params
                }
                it.features.hoursOfOperation
            } else {
                // Without todayHoursText the template is filled with an empty string.
                val title = it.timeUntilClose?.todayHoursText ?: ""
                val template = getString(R.string.hours_of_operation_template, title)
                // getFont can return null, and the !! below then throws.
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

    private fun updateLoadingDetail(visible: Boolean) {
        when (visible) {
            true -> {
                // A new dialog is built only when none is showing, so repeated true calls never
                // stack dialogs. It cannot be cancelled, so only a false call closes it.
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

    private fun updateLoadingEvent(visible: Boolean) {
        when (visible) {
            true -> {
                // Same rule as the detail dialog, with its own field so both can be open at once.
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

    private fun updateLocation(detail: LotDetail) {

        // Null and empty image lists both count as no images, which also makes the !! below hold.
        val hasImages = detail.images.isNullOrEmpty().not()

        if (hasImages.not()) {
            binding.lotDetailSectionAboutLocation.aboutLocationEmpty.visibility = View.VISIBLE
            binding.lotDetailSectionAboutLocation.locationsViewPager.visibility = View.GONE
        } else {
            binding.lotDetailSectionAboutLocation.aboutLocationEmpty.visibility = View.GONE
            binding.lotDetailSectionAboutLocation.locationsViewPager.visibility = View.VISIBLE
            locationsAdapter.setItems(detail.images!!)
        }
    }

    /**
     * These live in the companion, so every instance of this activity shares the same two
     * bindings; reading either before it is assigned throws UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var amenitiesBinding: LotDetailSectionAmenitiesBinding

        private lateinit var binding: LotDetailActivityBinding
    }
}
