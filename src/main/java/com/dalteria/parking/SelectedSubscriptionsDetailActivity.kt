/*
 * Shows the details of one chosen subscription rate at a parking lot and lets the user pick a
 * start date and begin checkout. The location code, lot and rate arrive as intent extras and are
 * read lazily. onCreate wires the view model's LiveData observers before setupViews fills the
 * screen, bounds the date picker and attaches click handlers. On checkout the picked date either
 * goes with every extra to the sign-in flow, or a cart is created on a worker thread and, when
 * that returns true, the subscription checkout screen opens. Errors reach a modal through the view
 * model's error LiveData.
 */
package com.dalteria.parking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.util.Linkify
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetDialog

import com.dalteria.parking.databinding.ActivitySelectedSubscriptionsDetailBinding
import com.dalteria.parking.databinding.LotDetailSectionAdditionalAmenityItemBinding
import com.dalteria.parking.databinding.SubscriptionAmenitiesBottomSheetBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.model.dto.SubscriptionsRate
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper
import com.dalteria.parking.presentation.checkout.registered.SubscriptionsCheckoutViewModel
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity
import com.dalteria.parking.presentation.utils.IconHelper
import com.dalteria.parking.presentation.utils.UnitHelper

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

import org.joda.time.DateTime

class SelectedSubscriptionsDetailActivity :  BaseInjectableActivity() {

    private lateinit var binding: ActivitySelectedSubscriptionsDetailBinding
    /**
     * Mirrors the view model's login LiveData; it stays false until that LiveData emits, so an
     * early checkout tap takes the sign-in path.
     */
    private var isLoggedIn: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val TAG = SelectedSubscriptionsDetailActivity::class.simpleName.toString()


    @Inject
    lateinit var checkoutNavigationHelper: CheckoutNavigationHelper

    /**
     * Resolved on first use through the injected factory, so it must not be touched before
     * injection has run in the base activity's setup.
     */
    internal val viewModel: SubscriptionsCheckoutViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SubscriptionsCheckoutViewModel::class.java)
    }

    /**
     * These three extras are read once from the launching intent, the first time each is used; the
     * lazy values never change after that.
     */
    internal val locationCode: String? by lazy { intent.getStringExtra(ARG_LOCATION_CODE) }
    internal val lotDetail: LotDetail? by lazy { intent.getParcelableExtra<LotDetail>(ARG_LOTDETAIL) }
    internal val selectedSubscriptionRate: SubscriptionsRate? by lazy { intent.getParcelableExtra<SubscriptionsRate>(ARG_SUBSCRIPTION) }

    /**
     * Created at construction with this activity; onResume and onDestroy dismiss it so a spinner
     * left over from a checkout attempt never stays on screen.
     */
    private val loadingHelper = LoadingHelper(this)


    companion object {
        private const val ARG_LOCATION_CODE = "locationCode"
        private const val ARG_LOTDETAIL = "lotdetail"
        private const val ARG_SUBSCRIPTION = "subscription"
        private const val ARG_SUBSDATE = "subsDate"

        // Builds the only launch intent this screen reads; the subsDate key is not set here and is
        // used only when forwarding to sign-in.
        fun newIntent(
            context: Context,
            locationCode: String,
            lotDetail: LotDetail,
            selectedRate: SubscriptionsRate
        ): Intent {
            return Intent(context, SelectedSubscriptionsDetailActivity::class.java)
                .putExtra(ARG_LOCATION_CODE, locationCode)
                .putExtra(ARG_LOTDETAIL, lotDetail)
                .putExtra(ARG_SUBSCRIPTION, selectedRate)
        }
    }

    /**
     * Holds the yyyy-MM-dd start date from the last logged-in checkout tap; both the cart request
     * and the checkout screen intent read it.
     */
    var formatedDate = ""

    /**
     * The view model's initiateCheckout runs off the main thread, and its true or false result
     * picks which callback runs, always posted back to the UI thread.
     */
    private fun initiateSubscriptionsCheckout(callback: SubscriptionsDetailCallback) {

        Thread(Runnable {
            try {
                //Create cart. Proceed with checkout if successful

                if (viewModel.initiateCheckout(
                        lotDetail,
                        selectedSubscriptionRate,
                        formatedDate
                    )
                ) {
                    runOnUiThread {
                        callback.onSuccess()
                    }
                } else {
                    runOnUiThread {
                        callback.onFailure("Unable to create cart")
                    }                }
            } catch (e: Exception) {
                // A thrown exception skips both callbacks and goes to errorLiveData, whose
                // observer shows the error modal and resets the loading flag.
                runOnUiThread {
                    e.printStackTrace()
                    viewModel.errorLiveData.value = e
                }
            }
        }).start()

    }

    /**
     * Sets the picker's earliest day to the later of the rate's availableFrom and
     * allowedStartParkDate. Both are formatted to MM-dd-yy and parsed again, which drops the time
     * of day so only calendar days are compared.
     */
    private fun setCalendar() {
        val DATE_FORMAT = "yyyy-MM-dd"
        val DATE_FORMAT_WITH_TIME1 = "yyyy-MM-dd'T'HH:mm:ssZ"
        val DATE_FORMAT_WITH_TIME2 = "MM-dd-yy"

        val SDF1 = SimpleDateFormat(DATE_FORMAT)
        val SDF2 = SimpleDateFormat(DATE_FORMAT_WITH_TIME1)
        val SDF3 = SimpleDateFormat(DATE_FORMAT_WITH_TIME2)

        // The non-null assertions throw if the rate or either date string is missing, and parse
        // throws on text not matching its pattern.
        val date1 = SDF1.parse(selectedSubscriptionRate?.availableFrom!!)
        val date2 = SDF2.parse(selectedSubscriptionRate?.allowedStartParkDate!!)


        val date3 = SDF3.parse(SDF3.format(date1))
        val date4 = SDF3.parse(SDF3.format(date2))


        val from3 = DateTime(date3)
        val to3 = DateTime(date4)


        Log.d(TAG, "setCalendar: $from3")
        Log.d(TAG, "setCalendar: $to3")

        // Example: if the rate opens on the 10th and parking may start from the 15th, from3 is
        // before to3 and the minimum becomes the 15th; equal days take the first branch's value.
        if(from3.isAfter(to3)){
            binding.dateSelector.setMinDate(date3.time)
        }else if(from3.isBefore(to3)) {
            binding.dateSelector.setMinDate(date4.time)
        }else{
            binding.dateSelector.setMinDate(date3.time)
        }

    }

    /**
     * Caps the picker at 31 days after the current moment; together with setCalendar this bounds
     * the choosable start dates.
     */
    private fun setDateSelectorRange() {
        val today = Calendar.getInstance()
        val maximumDate = today.clone() as Calendar
        maximumDate.add(Calendar.DATE, 31)
        binding.dateSelector.setMaxDate(maximumDate.timeInMillis)
    }



    private fun setUpObservables() {
        // Copies the login state into the field that the checkout click handler reads.
        viewModel?.isUserLoggedIn?.observe(this, Observer { isLoggedIn ->
            if(!isLoggedIn){
                this.isLoggedIn = false
            }else{
                this.isLoggedIn = true
            }
        })

        // Shows or hides the shared loading dialog whenever the view model changes its loading
        // flag.
        viewModel?.loadingDataLiveData?.observe(this, Observer { loading ->
            if (loading) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
        })

        // Null values are ignored, so setting the error LiveData to null shows nothing; closing
        // the modal sets loading to false, which dismisses the dialog.
        viewModel?.errorLiveData?.observe(this, Observer { error ->
            error?.let {
                ModalHelper.showError(this, getString(R.string.generic_error_title), parseError(it), getString(R.string.ok)) {
                    //Clear from loading state
                    viewModel?.loadingDataLiveData?.value = false
                }
            }
        })
    }
    /**
     * Builds a new bottom sheet on every tap of the amenities button, filling it from lotDetail.
     * features is asserted non-null, so a lot without features throws here.
     */
    private fun setupAmenitiesDialog() {

        val dialog = BottomSheetDialog(this@SelectedSubscriptionsDetailActivity, R.style.TransparentTheme)
        val binding = SubscriptionAmenitiesBottomSheetBinding.inflate(layoutInflater)
        dialog.setCanceledOnTouchOutside(true)

        dialog.setContentView(binding.getRoot())
        val features = lotDetail?.features


        binding.parkingEntranceText.text = lotDetail?.entrance +"\n"+ lotDetail?.addressLine2
        binding.phoneNumber.text = lotDetail?.phone
        // Turns phone numbers in the text into tappable links that start a call.
        Linkify.addLinks(binding.phoneNumber, Linkify.PHONE_NUMBERS)

        binding.subscriptionsValetSubtitle.text = features!!.serviceType
        binding.hourOfOperationSubtitle.text = features.hoursOfOperation



        binding.subscriptionsValetSubtitle.text = features.serviceType
        binding.hourOfOperationSubtitle.text = features.hoursOfOperation


        // Add methods of payment icons to list.
        val leftMargin by lazy { UnitHelper.dpToPx(this, 8f) }

        // Adds one payment icon per accepted method in list order; IconHelper maps each method
        // name to its drawable.
        features.paymentAccepted?.forEachIndexed { index, payment ->
            val imageView = ImageView(this)
            imageView.setImageResource(IconHelper.getPaymentIconResourceId(payment.name))
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only icons after the first get the 8dp left margin, so the row starts flush and
            // icons are spaced evenly.
            if (index > 0) {
                layoutParams.leftMargin = leftMargin
            }

            binding.paymentMethods.addView(imageView, layoutParams)
        }


        //Additional Amenities

        val additionalFeatures = mutableListOf<Pair<Int, Int>>().apply {

            features.optionalFeatures?.let {
                it.isBlank()
            }

            // Each true feature flag adds an icon and label pair; rows appear in this fixed order,
            // not in any order from the data.
            if (features.suv) {
                this.add(Pair(R.drawable.ic_accessible, R.string.addition_amenity_accessible))
            }
            if (features.indoor) {
                this.add(Pair(R.drawable.ic_indoor, R.string.addition_amenity_indoor))
            }
            if (features.motorcycle) {
                this.add(Pair(R.drawable.ic_motorcylce, R.string.addition_amenity_motorcylce))
            }
            if (features.reservationsAccepted) {
                this.add(Pair(R.drawable.ic_reservation, R.string.addition_amenity_reservation))
            }
            if (features.oversize) {
                this.add(Pair(R.drawable.ic_oversized, R.string.addition_amenity_oversized))
            }
            if (features.twentyFourHourParking) {
                this.add(Pair(R.drawable.ic_hours_lg, R.string.addition_amenity_24_hours))
            }
            if (features.electricVehicleCharging) {
                this.add(Pair(R.drawable.ic_ev_charging, R.string.addition_ev_charging))
            }

            // This flag sits on the lot itself, not on its features, and lotDetail is asserted
            // non-null here.
            if (lotDetail!!.monthlyPreferredCard) {
                this.add(
                    Pair(
                        R.drawable.ic_preferred_card,
                        R.string.addition_amenity_preferred_card
                    )
                )
            }
        }

        // Inflates one amenity row per pair without attaching it, then adds it to the container so
        // its layout params come from that container.
        additionalFeatures.forEach {
            val amenityItem = LotDetailSectionAdditionalAmenityItemBinding.inflate(
                layoutInflater,
                binding.additionalSubscriptionsAmenities,
                false
            )
            amenityItem.image.setImageResource(it.first)
            amenityItem.text.setText(it.second)
            binding.additionalSubscriptionsAmenities.addView(amenityItem.root)
        }

        //height restriction if any
        val heightRestriction = lotDetail!!.heightRestriction
        // A height restriction gets a text-only row, with a transparent image keeping it aligned
        // with the icon rows.
        if (heightRestriction != null) {
            val amenityItem = LotDetailSectionAdditionalAmenityItemBinding.inflate(
                layoutInflater,
                binding.additionalSubscriptionsAmenities,
                false
            )
            amenityItem.image.setImageResource(android.R.color.transparent)
            amenityItem.text.text =
                getString(R.string.lot_details_height_restriction, heightRestriction)
            binding.additionalSubscriptionsAmenities.addView(amenityItem.root)
        }

        //optional features if any
        if (lotDetail!!.features.optionalFeatures != null) {
            // Any non-null optional features text is shown as one more text-only row, even when it
            // is blank.
            val amenityItem = LotDetailSectionAdditionalAmenityItemBinding.inflate(
                layoutInflater,
                binding.additionalSubscriptionsAmenities,
                false
            )
            amenityItem.image.setImageResource(android.R.color.transparent)
            amenityItem.text.text = features.optionalFeatures
            binding.additionalSubscriptionsAmenities.addView(amenityItem.root)
        }

        //if no additional amenities - hide container
        if (binding.additionalSubscriptionsAmenities.getChildCount() == 0) {
            // With no rows of any kind the container is removed from layout rather than left as an
            // empty block.
            binding.additionalSubscriptionsAmenities.setVisibility(View.GONE)
        }



        binding.facilityNumber.text = getString(R.string.subscriptions_facility_number, lotDetail?.locationCode.toString())
        dialog.show()
    }

    /**
     * Fills the static rate details, bounds the date picker and attaches the back, amenities,
     * checkout and details toggle handlers.
     */
    private fun setupViews(){


        binding.lotName.text = lotDetail?.name


        // setCalendar runs before setDateSelectorRange, so the minimum is set first and the 31-day
        // maximum second.
        setCalendar()
        setDateSelectorRange()



        binding.typeTitle.text = selectedSubscriptionRate?.rateName
        binding.quotePrice.text = getApplicationContext().getString(R.string.subscriptions_rate_price, selectedSubscriptionRate?.totalAmount)
        // Without an access code the view is made INVISIBLE, not GONE, so it still takes its space
        // in the layout.
        if (!selectedSubscriptionRate?.accessCode.isNullOrEmpty()) {
            binding.accessCode.text =
                getApplicationContext().getString(R.string.subscriptions_access_code, selectedSubscriptionRate?.accessCode)
        } else {
            binding.accessCode.visibility = View.INVISIBLE
        }

        // A null rate or a null isAvailable counts as not available and shows the first available
        // date instead.
        if (selectedSubscriptionRate?.isAvailable == true) {
            binding.availablility.text = getString(R.string.subscriptions_is_available)
        } else {
            val DATE_FORMAT = "yyyy-MM-dd"
            val DATE_FORMAT_WITH_TIME2 = "MM-dd-yy"

            val SDF1 = SimpleDateFormat(DATE_FORMAT)

            val SDF3 = SimpleDateFormat(DATE_FORMAT_WITH_TIME2)

            // availableFrom must be yyyy-MM-dd; it is shown again in MM-dd-yy form in the
            // availability text.
            val date1 = SDF1.parse(selectedSubscriptionRate?.availableFrom)

            val previewFriendlyDate = SDF3.format(date1)



            binding.availablility.text =
            getString(R.string.subscriptions_first_available, previewFriendlyDate)
        }

        binding.backButton.setOnClickListener{
            onBackPressed()
        }

        binding.viewAmenities.setOnClickListener{
            setupAmenitiesDialog()
        }

        binding.checkoutButton.setOnClickListener{

            //Set selected date
            val day = binding.dateSelector.dayOfMonth
            // The picker's month is zero-based, matching Calendar.set, so it is passed on without
            // adjustment.
            val month = binding.dateSelector.month
            val year = binding.dateSelector.year



            val calendar = Calendar.getInstance()
            // Only year, month and day are replaced, so the current time of day is kept; the
            // yyyy-MM-dd format then drops it.
            calendar.set(year, month, day)
            val dateSelected = calendar.time
            val formattedDate = SimpleDateFormat("yyyy-MM-dd").format(dateSelected)


            // Signed-out users are sent to the sign-in intro with every input and the chosen date
            // as extras, so that flow can carry on toward checkout for the same rate.
            if (!isLoggedIn) {

                val bundle = Bundle().apply {
                    putString(ARG_LOCATION_CODE, locationCode)
                    putParcelable(ARG_LOTDETAIL, lotDetail)
                    putParcelable(ARG_SUBSCRIPTION, selectedSubscriptionRate)
                    putString(ARG_SUBSDATE, formattedDate)
                }
                startActivity(
                    AuthIntroActivity
                        .newIntent(this, PurchaseType.SUBSCRIPTIONS)
                        .putExtras(bundle)
                )

            } else {
                // The date is stored before the worker thread starts because
                // initiateSubscriptionsCheckout and onSuccess both read the field, not the local
                // value.
                this.formatedDate = formattedDate
                loadingHelper.show(getString(R.string.loading))
                // The loading dialog is shown before the request; onFailure dismisses it, while on
                // success it stays up until onResume dismisses it on return.
                initiateSubscriptionsCheckout(object: SubscriptionsDetailCallback{
                    override fun onFailure(error: String) {
                        Log.d(TAG, "FAILED:" + error)
                        loadingHelper.dismiss()
                        viewModel.errorLiveData.value = Exception(error)
                    }

                    // lotDetail and the rate are asserted non-null for the next screen; a null
                    // location code is passed as the text "null".
                    override fun onSuccess() {
                        startActivity(
                            SubscriptionsCheckoutActivity
                                .newIntent(
                                    this@SelectedSubscriptionsDetailActivity.applicationContext,
                                    locationCode.toString(),
                                    lotDetail!!,
                                    selectedSubscriptionRate!!,
                                    formatedDate
                                )
                        )
                    }
                })
            }
        }

        // The description is rendered from HTML only when present; otherwise the details list
        // keeps its layout text.
        if (!selectedSubscriptionRate?.customerFacingDescription.isNullOrEmpty()) binding.detailsList.setText(Html.fromHtml(selectedSubscriptionRate?.customerFacingDescription, Html.FROM_HTML_MODE_LEGACY))
        binding.details.setOnClickListener{
            // Each tap flips the details list between visible and gone and swaps the arrow
            // drawable on the right side of the toggle.
            if(binding.detailsList.getVisibility() == View.VISIBLE){
                binding.detailsList.setVisibility(View.GONE)
                binding.details.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_view_details_up_24,
                    0
                )
            }else{
                binding.detailsList.setVisibility(View.VISIBLE)
                binding.details.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_view_details_down_24,
                    0
                )
            }

        }

    }

    /**
     * The view binding has to be set before setupViews, and the observers are registered first so
     * later LiveData changes reach the UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivitySelectedSubscriptionsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setUpObservables()
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any loading dialog still showing so it is not left attached to a destroyed
        // activity.
        loadingHelper.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Returning to this screen, for example from checkout or sign-in, clears a spinner left
        // from an earlier tap.
        loadingHelper.dismiss()
    }

    /**
     * Lets the worker thread report the cart result; both methods are invoked on the UI thread.
     */
    interface SubscriptionsDetailCallback {
        fun onSuccess()
        fun onFailure(message:String)
    }

}
