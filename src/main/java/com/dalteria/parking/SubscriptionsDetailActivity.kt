/*
 * Shows the subscription rates for one parking location and lets the user add private rates by
 * entering an access code. onCreate inflates the layout and calls setupViews, which wires the
 * click handlers and then calls getPublicRates. getPublicRates runs a blocking view-model query on
 * a new thread and posts the result back to the UI thread through a callback. Public rates and,
 * later, access-code rates are appended to one shared subscriptionsRateList that backs the list
 * adapter. That adapter is assigned only in the public-rates success callback, and the access-code
 * success path depends on it. A separate button builds a bottom sheet of amenities from the
 * LotDetail extra.
 */
package com.dalteria.parking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalteria.parking.databinding.ActivitySubscriptionsDetailBinding
import com.dalteria.parking.databinding.LotDetailSectionAdditionalAmenityItemBinding
import com.dalteria.parking.databinding.SubscriptionAmenitiesBottomSheetBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.SubscriptionsGetAllResponse
import com.dalteria.parking.model.dto.SubscriptionsQuery
import com.dalteria.parking.model.dto.SubscriptionsQueryBody
import com.dalteria.parking.model.dto.SubscriptionsRate
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.lot.detail.LotDetailViewModel
import com.dalteria.parking.presentation.subscriptions.SubscriptionsAdapter
import com.dalteria.parking.presentation.utils.IconHelper
import com.dalteria.parking.presentation.utils.UnitHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class SubscriptionsDetailActivity : BaseInjectableActivity() {
    /**
     * Each extra is read lazily from the launching intent on first use; the String and LotDetail
     * fields are null when the extra is absent.
     */
    private val locationCode: String? by lazy { intent.getStringExtra(ARG_LOCATION_CODE) }
    private val lotDetail: LotDetail? by lazy { intent.getParcelableExtra<LotDetail>(ARG_LOTDETAIL) }
    private val hasAccessCode: Boolean by lazy { intent.getBooleanExtra(ARG_HAS_AC, false) }

    companion object {
        private const val ARG_LOCATION_CODE = "locationCode"
        private const val ARG_LOTDETAIL = "lotdetail"
        private const val ARG_HAS_AC = "accessCode"

        /**
         * Puts the three extras under the same keys the lazy fields above read back.
         */
        fun newIntent(context: Context, locationCode: String, lotDetail: LotDetail, hasAccessCode: Boolean) =
            Intent(context, SubscriptionsDetailActivity::class.java).putExtra(ARG_LOCATION_CODE, locationCode)
                .putExtra(ARG_LOTDETAIL, lotDetail).putExtra(ARG_HAS_AC, hasAccessCode)
    }

    private lateinit var binding: ActivitySubscriptionsDetailBinding
    /**
     * Assigned once public rates arrive; the access-code path later calls notifyDataSetChanged on
     * it.
     */
    private var subscriptionsAdapter: SubscriptionsAdapter? = null
    private var subscriptionsQuotes: ListView? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Private rates carrying either of these status strings are not added to the list.
     */
    private var VAR_ACTIVE_NO_SELL = "ActiveNoSell"
    private var VAR_DISCONITNUED = "Discontinued"

    /**
     * Both methods are called on the UI thread through runOnUiThread, so implementations may touch
     * views directly.
     */
    interface subscriptionsDetailCallback {
        fun onSuccess(subscriptionsGetAllResponse: SubscriptionsGetAllResponse)
        fun onFailure(error: String)
    }

    /**
     * onFailure takes no message and covers three cases: an empty code, a response with no
     * locations, or any exception.
     */
    interface subscriptionsAccessCodeCallback {
        fun onSuccess(subscriptionsGetAllResponse: SubscriptionsGetAllResponse)
        fun onFailure()
    }

    /**
     * Shared by the public and access-code paths and handed to the adapter by reference. Rates are
     * appended here, so the adapter sees later additions after a notify call.
     */
    private var subscriptionsRateList: MutableList<SubscriptionsRate> = mutableListOf()

    /**
     * Each show in this class is matched by a dismiss in both callbacks of the request it guards.
     */
    private val loadingHelper = LoadingHelper(activity = this)

    /**
     * Created on first access, which needs the injected viewModelFactory to be set by then.
     */
    private val viewModel: LotDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[LotDetailViewModel::class.java]
    }

    /**
     * The binding must be inflated before setupViews, which reads it throughout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    private fun getPublicRates(locationCode: String) {
        loadingHelper.show(getString(R.string.loading))
        getPublicRatesViaLocationCode(object : subscriptionsDetailCallback {
            override fun onSuccess(subscriptionsGetAllResponse: SubscriptionsGetAllResponse) {
                loadingHelper.dismiss()

                // A null or empty list only hides the quotes title; the adapter below is still
                // created over the empty list.
                val responseList = subscriptionsGetAllResponse.data.locations
                if (responseList.isNullOrEmpty()) {
                    binding.quotesTitle.hide()
                } else {
                    // Only the first location is used because the query sends a single location
                    // code.
                    val response = subscriptionsGetAllResponse.data.locations!![0]

                    if (!response.hasPrivateRates) {
                        binding.accessCode.hide()
                    }

                    if (response.rates.isEmpty()) {
                        binding.quotesTitle.hide()
                    } else {
                        for (quote in response.rates) {
                            // Only rates whose productType is exactly "Public" go into the list.
                            if (quote.productType == "Public") {
                                subscriptionsRateList.add(quote)
                            }
                        }
                    }

                }
                // The list and adapter are set up in both the empty and non-empty cases, so an
                // access-code result can still be shown later.
                subscriptionsQuotes = binding.quotesRecyclerView
                subscriptionsAdapter = SubscriptionsAdapter(applicationContext, subscriptionsRateList)
                subscriptionsQuotes?.adapter = subscriptionsAdapter
                subscriptionsQuotes?.setOnItemClickListener { _, _, i, _ ->
                    val rate: SubscriptionsRate =
                        subscriptionsQuotes?.adapter?.getItem(i) as SubscriptionsRate
                    // The start date is formatted as MM-dd-yy and parsed again, which drops any
                    // time of day so the day count starts at local midnight.
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val sdf2 = SimpleDateFormat("MM-dd-yy")

                    val startDate = sdf.parse(rate.availableFrom)
                    val startDatetwo =
                        sdf2.parse(sdf2.format(startDate))
                    val strStartDate = sdf2.format(startDate)

                    val todaysDate = Date()
                    // The difference is in milliseconds and TimeUnit truncates toward zero:
                    // 2,764,800,000 ms gives 32 days and passes, while 33 days minus one hour
                    // gives 32 as well.
                    val difference = startDatetwo.time - todaysDate.time
                    val daysBetween =
                        TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)

                    // Opens the rate when it is flagged available or starts within 32 days. A
                    // start date already in the past gives a negative count, which also passes.
                    if (rate.isAvailable == true || daysBetween <= 32) {
                        startActivity(
                            SelectedSubscriptionsDetailActivity.newIntent(
                                applicationContext,
                                locationCode,
                                lotDetail!!,
                                rate
                            )
                        )
                    }
                }
            }

            // A failed load only removes the loading dialog; the list, adapter and item listener
            // stay unset.
            override fun onFailure(error: String) {
                loadingHelper.dismiss()
            }
        })
    }

    /**
     * Runs the query on a new thread because blockingGet waits for the result. Each outcome is
     * posted back to the UI thread.
     */
    private fun getPublicRatesViaLocationCode(
        subscriptionsDetailCallback: subscriptionsDetailCallback
    ) {
        object : Thread() {
            override fun run() {
                // This local date shadows the currentDate field and is computed fresh for each
                // call.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                var currentDate = sdf.format(Date())
                val listOfLocationCodes: ArrayList<String> = ArrayList()
                listOfLocationCodes.add(locationCode.toString())
                // Any exception becomes onFailure with its message; Kotlin's toString on a null
                // message yields the text "null".
                try {
                val response = viewModel.getSubscriptions(
                    SubscriptionsQueryBody(
                        SubscriptionsQuery(
                            listOfLocationCodes,
                            "Active Sell",
                            currentDate,
                            "Public"
                        )
                    )
                ).blockingGet()
                runOnUiThread {
                    subscriptionsDetailCallback.onSuccess(response)
                }
                } catch (e: Exception) {
                    runOnUiThread {
                        subscriptionsDetailCallback.onFailure(e.message.toString())
                    }
                }
            }
        }.start()
    }

    /**
     * Set in setupViews as a yyyy-MM-dd string before any click handler can run, and sent with the
     * access-code query.
     */
    private var currentDate: String = ""

    /**
     * runBlocking here only wraps starting the thread and returns as soon as start is called; the
     * query itself runs on the new thread.
     */
    private fun getSubscriptionDetailsViaAccessCode(
        subscriptionsAccessCodeCallback: subscriptionsAccessCodeCallback
    ) {
        runBlocking {
            object : Thread() {
                override fun run() {
                    // The code is normalized by uppercasing it and removing spaces, so " ab 12"
                    // becomes "AB12". An empty result fails without any network call.
                    val enteredAccessCode = binding.enterAccessCode.text.toString().uppercase(Locale.getDefault())
                        .replace(" ","")

                    if(enteredAccessCode.isEmpty()){
                        runOnUiThread {
                            subscriptionsAccessCodeCallback.onFailure()
                        }
                    }else{
                        val listOfLocationCodes: ArrayList<String> = ArrayList()

                    listOfLocationCodes.add(locationCode.toString())
                    try {
                    // Sends the same location and date as the public query, but with product type
                    // "Private" and the normalized access code.
                    val response = viewModel.getSubscriptions(
                        SubscriptionsQueryBody(
                            SubscriptionsQuery(
                                listOfLocationCodes,
                                "Active Sell",
                                currentDate,
                                "Private",
                                binding.enterAccessCode.text.toString().uppercase().replace(" ", "")
                            )
                        )
                    ).blockingGet()

                    // Success is reported only when at least one location comes back, which lets
                    // the success handler read index 0.
                    if (response.data.locations
                            .isNotEmpty()
                    ) {
                        runOnUiThread {
                            subscriptionsAccessCodeCallback.onSuccess(
                                response
                            )
                        }
                    } else {
                        runOnUiThread {
                            subscriptionsAccessCodeCallback.onFailure()
                        }
                    }
                    } catch (e: Exception) {
                        runOnUiThread {
                            subscriptionsAccessCodeCallback.onFailure()
                        }
                    }
                    }
                }
            }.start()
        }
    }


    /**
     * Builds a new bottom sheet on every tap from the lot passed in the intent; the lot and its
     * features must be non-null.
     */
    private fun setupAmenitiesDialog() {
        val dialog = BottomSheetDialog(this, R.style.TransparentTheme)
        val binding = SubscriptionAmenitiesBottomSheetBinding.inflate(layoutInflater)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)
        dialog.setTitle("Amenities")

        val features = lotDetail?.features
        binding.parkingEntranceText.text = "${lotDetail?.entrance}\n${lotDetail?.addressLine2}"
        binding.phoneNumber.text = lotDetail?.phone
        Linkify.addLinks(binding.phoneNumber, Linkify.PHONE_NUMBERS)
        binding.subscriptionsValetSubtitle.text = features!!.serviceType
        binding.hourOfOperationSubtitle.text = features.hoursOfOperation

        // Spacing between payment icons, converted from 8 dp to pixels for this screen.
        val marginTen: Int by lazy { UnitHelper.dpToPx(this, 8f) }

        features.paymentAccepted?.forEachIndexed { index, payment ->
            val image = ImageView(this)
            val icon = IconHelper.getPaymentIconResourceId(payment.name)
            image.setImageResource(icon)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The first icon gets no left margin, so the spacing falls only between icons.
            if (index > 0) {
                params.leftMargin = marginTen
            }
            binding.paymentMethods.addView(image, params)
        }

        // Icon and label resource ids of the amenities this lot offers
        val additionalAmenities = ArrayList<Pair<Int, Int>>()
        // Each true flag adds one icon and label pair, in this fixed order.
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
        if (lotDetail!!.monthlyPreferredCard) {
            additionalAmenities.add(Pair(R.drawable.ic_preferred_card, R.string.addition_amenity_preferred_card))
        }

        additionalAmenities
            .forEach { iconNameLabelPair ->
                val amentityViewBinding =
                    LotDetailSectionAdditionalAmenityItemBinding.inflate(
                        layoutInflater,
                        binding.additionalSubscriptionsAmenities,
                        false
                    )
                amentityViewBinding.image.setImageResource(iconNameLabelPair.first)
                amentityViewBinding.text.setText(iconNameLabelPair.second)
                binding.additionalSubscriptionsAmenities.addView(amentityViewBinding.root)
            }

        // The height restriction gets a text-only row with a transparent icon and the value
        // inserted into a formatted string.
        lotDetail!!.heightRestriction?.let {
            val amentityViewBinding =
                LotDetailSectionAdditionalAmenityItemBinding.inflate(
                    layoutInflater,
                    binding.additionalSubscriptionsAmenities,
                    false
                )
            amentityViewBinding.image.setImageResource(android.R.color.transparent)
            amentityViewBinding.text.setText(
                getString(
                    R.string.lot_details_height_restriction,
                    it
                )
            )
            binding.additionalSubscriptionsAmenities.addView(amentityViewBinding.root)
        }

        // Any optional-features text becomes one more text-only row.
        lotDetail!!.features.optionalFeatures?.let {
            val amentityViewBinding =
                LotDetailSectionAdditionalAmenityItemBinding.inflate(
                    layoutInflater,
                    binding.additionalSubscriptionsAmenities,
                    false
                )
            amentityViewBinding.image.setImageResource(android.R.color.transparent)
            amentityViewBinding.text.setText(features.optionalFeatures)
            binding.additionalSubscriptionsAmenities.addView(amentityViewBinding.root)
        }

        // If no amenity rows were added, the section is removed from the layout.
        if (binding.additionalSubscriptionsAmenities.childCount == 0) {
            binding.additionalSubscriptionsAmenities.visibility = View.GONE
        }

        binding.facilityNumber.text =
            getString(R.string.subscriptions_facility_number, lotDetail?.locationCode.toString())

        dialog.show()
    }


    /**
     * currentDate is set first because the access-code query sends it.
     */
    private fun setupViews() {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        currentDate = sdf.format(Date())

        binding.backButton.setOnClickListener {
            onBackPressed()

        }

        binding.viewAmenities.setOnClickListener {
            setupAmenitiesDialog()
        }

        // The code field and its button are shown or hidden together. They count as open only when
        // both are visible.
        binding.accessCodeTitle.setOnClickListener {
            if (binding.enterAccessCode.visibility == View.VISIBLE &&
                binding.accessCodeButton.visibility == View.VISIBLE
            ) {
                binding.enterAccessCode.visibility = View.GONE
                binding.accessCodeButton.visibility = View.GONE
            } else {
                binding.enterAccessCode.visibility = View.VISIBLE
                binding.accessCodeButton.visibility = View.VISIBLE
            }
        }

        // Callers that pass hasAccessCode open the field at once and focus it.
        if (hasAccessCode) {
            binding.enterAccessCode.visibility = View.VISIBLE
            binding.accessCodeButton.visibility = View.VISIBLE
            binding.enterAccessCode.requestFocus()
        }

        // Shows the loading dialog before the request; both callback branches dismiss it.
        binding.accessCodeButton.setOnClickListener {
            loadingHelper.show(getString(R.string.loading))
            getSubscriptionDetailsViaAccessCode(object :
                subscriptionsAccessCodeCallback {

                override fun onFailure() {
                    loadingHelper.dismiss()
                    binding.accessCodeValidation.visibility = View.VISIBLE
                }

                override fun onSuccess(subscriptionsGetAllResponse: SubscriptionsGetAllResponse) {
                    loadingHelper.dismiss()
                    // Reading index 0 is safe here because onSuccess is only called for a
                    // non-empty location list. An empty rate list shows the validation message
                    // instead.
                    if (subscriptionsGetAllResponse.data.locations[0].rates.isEmpty()) {
                        binding.accessCodeValidation.visibility = View.VISIBLE
                    } else {
                        val listRates = subscriptionsGetAllResponse.data.locations[0].rates
                        binding.accessCodeValidation.visibility = View.GONE
                        binding.quotesTitle.show()

                        // Rates already in the list are skipped by equals through contains, so
                        // entering the same code twice adds nothing new. The field is cleared only
                        // when a rate is actually added.
                        for (quote in listRates) {
                            if (!subscriptionsRateList.contains(quote)) {
                                if ((quote.status!=VAR_ACTIVE_NO_SELL) && (quote.status!=VAR_DISCONITNUED)) {
                                    subscriptionsRateList.add(quote)
                                    binding.enterAccessCode.text.clear()
                                }
                            }
                        }
                        // Refreshes the list over the shared rate list.
                        subscriptionsAdapter!!.notifyDataSetChanged()
                    }
                }
            })
        }

        // Public rates are requested only after every listener has been wired up.
        getPublicRates(locationCode.toString())

        binding.lotName.text = lotDetail?.name
    }
}
