package com.dalteria.parking.presentation.lot.detail

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.dalteria.parking.R
import com.dalteria.parking.databinding.LotDetailActivityBinding
import com.dalteria.parking.databinding.LotDetailSectionAdditionalAmenityItemBinding
import com.dalteria.parking.databinding.LotDetailSectionAmenitiesBinding
import com.dalteria.parking.databinding.LotDetailSectionDriveUpCouponFooterBinding
import com.dalteria.parking.databinding.LotDetailSectionDriveUpRateItemBinding
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.common.PeriodSelectorView
import com.dalteria.parking.presentation.common.VehicleSizeSelectorView
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsEvent
import com.dalteria.parking.presentation.textngo.TextAndGoActivity
import com.dalteria.parking.presentation.utils.IconHelper
import com.dalteria.parking.presentation.utils.UnitHelper
import com.dalteria.parking.touchlessgarage.GarageManager

class LotDetailActivity : BaseInjectableActivity(), LoadingAdapter.Listener<Quote>, PeriodSelectorView.Listener, VehicleSizeSelectorView.Listener, GarageManager.GarageManagerListener {

    private lateinit var binding: LotDetailActivityBinding
    private lateinit var amenitiesBinding: LotDetailSectionAmenitiesBinding
    private lateinit var couponBinding: LotDetailSectionDriveUpCouponFooterBinding
    private var isGPEnabled = false
    private var isMonthly = false

    private fun updateAmenities(detail: LotDetail) {
        val features = detail.features
        val mobileFlags = detail.mobileFlags
        val googleStr = "Google"
        // This matches "Google" anywhere in the list's string form, and a null list becomes
        // "null". The flag is only ever set to true here, so it stays true across later calls.
        val googlePayStr = features.paymentAccepted.toString()
        if (googlePayStr.contains(googleStr)) {
            isGPEnabled = true
        }
        // The elvis binds before the comparison, so a null number counts as 0 and hides the Text &
        // Go rows. The number needs at least 7 characters to show the button.
        if (mobileFlags != null && mobileFlags.isZingleActive && mobileFlags.zingleNumber?.count() ?: 0 > 6) {
            amenitiesBinding.contactAttendantButton.setOnClickListener {
                startActivity(TextAndGoActivity.newIntent(this, mobileFlags.zingleNumber))
            }
        } else {
            amenitiesBinding.textAndGoTitleTextView.visibility = View.GONE
            amenitiesBinding.textAndGoDescTextView.visibility = View.GONE
            amenitiesBinding.contactAttendantButton.visibility = View.GONE
        }

        amenitiesBinding.hourOfOperationSubtitle.text = features.hoursOfOperation

        // Clearing first lets repeated calls rebuild the icons without duplicating them.
        amenitiesBinding.paymentMethods.removeAllViews()
        // This is lazy because only icons after the first use the margin, so a single payment
        // method never converts it.
        val leftMargin by lazy { UnitHelper.dpToPx(this, 8f) }
        features.paymentAccepted?.forEachIndexed { index, payment ->
            val imageView = ImageView(this)
            imageView.setImageResource(IconHelper.getPaymentIconResourceId(payment.name))
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The first icon sits flush, and each later icon gets the 8dp gap before it.
            if (index > 0)
                layoutParams.leftMargin = leftMargin
            amenitiesBinding.paymentMethods.addView(imageView, layoutParams)
        }

        amenitiesBinding.valetSubtitle.text = features.serviceType

        // Clear existing views except the first one
        amenitiesBinding.additionalAmenities.removeViews(1, amenitiesBinding.additionalAmenities.childCount - 1)
        // Each pair is (drawable, string resource), and rows appear in the order they are added
        // below.
        val additionalAmenities = arrayListOf<Pair<Int, Int>>()

        // A blank optional-feature string is treated like null and adds no row.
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

        // The height restriction and optional-features rows always come after the flag-based rows.
        if (detail.heightRestriction != null) {
            val itemBinding = LotDetailSectionAdditionalAmenityItemBinding.inflate(layoutInflater, amenitiesBinding.additionalAmenities, false)
            val view = itemBinding.root
            // A transparent image keeps the same row layout for rows that have no icon.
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

        if (amenitiesBinding.additionalAmenities.childCount == 0) {
            amenitiesBinding.additionalAmenitiesTitle.visibility = View.GONE
        }
    }
    private fun updateBookingButton(showMonthly: Boolean, selectedCriteria: SearchCriteria, detail: LotDetail) {
        // The result is stored in isMonthly so it can be read after this method returns.
        isMonthly = selectedCriteria == SearchCriteria.MonthlySearchCriteria
        if(isMonthly) {
            // When monthly is null this compares "null", so it falls through to the plain monthly
            // booking label.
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
    private fun updateDriveUpCouponRates(detail: LotDetail) {
        // Clearing first keeps repeated updates from stacking duplicate rate rows.
        binding.driveUpCouponRates.removeAllViews()
        // The add-coupon controls are hidden only for lots without mobile coupons. Coupon-enabled
        // lots request their coupons through the view model instead.
        if(!detail.mobileCoupon) {
            couponBinding.spaceSubject.visibility = View.GONE
            couponBinding.addMobileCouponButton.visibility = View.GONE
        }
        if(detail.mobileCoupon) {
            viewModelCoupons.postEvent(MyCouponsEvent.Get(detail.id))
        }
        // With no coupon rates, the title stays visible for coupon-enabled lots because their
        // coupons arrive through the posted event.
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
    private fun updateDriveUpEventRates(detail: LotDetail) {
        binding.driveUpEventRates.removeAllViews()
        // Rates that need an access code are dropped before the empty check. A list of only such
        // rates therefore hides the section.
        val rates = detail.driveUpRates?.filter { !it.rateHasAccessCode }
        // Event drive-up rates are hidden whenever monthly is selected, even if rates exist.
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

    /**
     * This always hides the event rate container, whatever the lot data.
     */
    private fun updateEventRate() {
        binding.lotDetailSectionEventRates.eventRateContainer.visibility = View.GONE
    }

}
