package com.dalteria.parking.presentation.lot.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.databinding.LotDetailActivityBinding
import com.dalteria.parking.databinding.LotDetailSectionAmenitiesBinding
import com.dalteria.parking.databinding.LotDetailSectionDriveUpCouponFooterBinding
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.Garage
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.Monthly
import com.dalteria.parking.model.dto.SubscriptionsGetAllResponse
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.internal.CouponInternal
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.PeriodSelectorView
import com.dalteria.parking.presentation.common.VehicleSizeSelectorView
import com.dalteria.parking.presentation.coupon.CouponActivity
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsUIModel
import com.dalteria.parking.presentation.garagedetaileventmodal.GarageDetailEventModalUIModel
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.touchlessgarage.GarageManager
import com.dalteria.parking.touchlessgarage.PinaController
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime

class LotDetailActivity : BaseInjectableActivity(),
    LoadingAdapter.Listener<Quote>,
    PeriodSelectorView.Listener,
    VehicleSizeSelectorView.Listener,
    GarageManager.GarageManagerListener {

    @Inject
    lateinit var glideCreator: GlideCreator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var checkoutNavigationHelper: CheckoutNavigationHelper

    @Inject
    lateinit var pinaController: PinaController

    @Inject
    lateinit var localSettings: LocalSettings

    @Inject
    lateinit var garageManager: GarageManager

    companion object {
        /**
         * These live in the companion, so every instance of this screen shares them, and each
         * onCreate overwrites them with its own newly inflated layout.
         */
        private lateinit var binding: LotDetailActivityBinding
        private lateinit var amenitiesBinding: LotDetailSectionAmenitiesBinding
        private lateinit var couponBinding: LotDetailSectionDriveUpCouponFooterBinding
        private var currentDate = ""

        /**
         * The extra keys here must match the getters below that read them back from the intent.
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

    private val viewModel: LotDetailViewModel by viewModel { viewModelFactory }

    private val viewModelCoupons: MyCouponsViewModel by viewModel { viewModelFactory }

    private val viewModelEvents: GarageDetailEventModalViewModel by viewModel { viewModelFactory }

    /**
     * This is read from the intent on each access and is null when the extra is absent.
     */
    private val lotId get() = intent.getStringExtra("lotId")

    /**
     * This defaults to false when the extra is absent.
     */
    private val oversizeSelected get() = intent.getBooleanExtra("oversizeSelected", false)

    private val locationCode get() = intent.getStringExtra("locationCode")

    private var selectedItem: Int? = null

    private val loadingHelper = LoadingHelper(this)

    private var isMonthly: Boolean = false

    private var lotDetail: LotDetail? = null

    private fun updateUICoupons(model: MyCouponsUIModel) {
        val couponInternal: CouponInternal? = model.couponInternal

        if (couponInternal != null) {
            // The label only changes when a coupon is present. Nothing here resets it when the
            // coupon goes away.
            couponBinding.addMobileCouponButton.text = getString(R.string.lot_detail_view_mobile_coupon)
        }

        // The click handler is attached only once a lot detail exists, because CouponActivity
        // needs it.
        lotDetail?.let { localizacion ->
            couponBinding.addMobileCouponButton.setOnClickListener {
                startActivity(CouponActivity.newIntent(this, localizacion))
            }
        }
    }

    override fun onShowVehicleSizeTooltip() { }

    override fun updateErrorLog(message: String) { }

    private fun updateUIEvents(model: GarageDetailEventModalUIModel) {
        updateLoadingEvent(model.loading)

        // Any error ends the loading indicator, whatever the loading flag said.
        model.error?.let {
            updateLoadingEvent(false)
        }
    }

    override fun onError(message: String, okListener: () -> Unit) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The loader is shown before the layout is inflated, so it is visible from the very start
        // of the screen.
        loadingHelper.show(getString(R.string.loading))

        binding = LotDetailActivityBinding.inflate(layoutInflater)
        // Both section bindings bind to the same root, so their views must be included in the
        // activity layout. bind() throws if a required view is missing.
        amenitiesBinding = LotDetailSectionAmenitiesBinding.bind(binding.root)
        couponBinding = LotDetailSectionDriveUpCouponFooterBinding.bind(binding.root)
        setContentView(binding.root)

        pinaController.onActivityCreated(this)
        // A weak reference keeps the manager from holding this activity alive after it is
        // destroyed.
        garageManager.activity = WeakReference(this)
        garageManager.listener = this

        // The first load uses the oversize flag from the intent. Later loads use the selector's
        // value.
        viewModel.postEvent(LotDetailEvent.Load(lotId, locationCode, oversizeSelected))
        // This uses the device's default locale and time zone.
        currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())

        setup()
    }

    override fun onDestroy() {
        // Location updates stop before the controller and the framework tear down.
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

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pinaController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPause() {
        super.onPause()
        pinaController.onActivityPaused()
    }

    override fun onResume() {
        super.onResume()
        pinaController.onActivityResumed()

        // Results are delivered on the main thread because the handlers update views.
        addDisposable(viewModel.uiModelStream().observeOn(AndroidSchedulers.mainThread()).subscribe({
            onLotDetailModel(this, it)
        }, {
            onLotDetailError(it)
        }
        ))

        // Errors on the coupon and event streams are dropped without any change to the UI.
        addDisposable(viewModelCoupons.uiModelStream().observeOn(AndroidSchedulers.mainThread()).subscribe({
            onCouponsModel(this, it)
        }, {
        }
        ))

        addDisposable(viewModelEvents.uiModelStream().observeOn(AndroidSchedulers.mainThread()).subscribe({
            onEventsModel(this, it)
        }, {
        }
        ))
    }

    override fun onPeriodChanged(entrance: DateTime, exit: DateTime) {
        // Oversize maps to OVERSIZE and anything else maps to NONE.
        viewModel.postEvent(LotDetailEvent.DailySearchChanged(entrance, exit, binding.vehicleSizeSelectorView.oversize.let { if (it) VehicleSizeType.OVERSIZE else VehicleSizeType.NONE }))
    }

    override fun onVehicleSizeChanged(oversize: Boolean) {
        // The search and reload are posted only when both entrance and exit are selected.
        binding.periodSelectorView.selectedPeriod.let { (entrance, exit) ->
            if (entrance != null && exit != null) {
                viewModel.postEvent(LotDetailEvent.DailySearchChanged(entrance, exit, oversize.let { if (it) VehicleSizeType.OVERSIZE else VehicleSizeType.NONE }))
                // The lot is reloaded with the new oversize flag so its data matches the search.
                viewModel.postEvent(LotDetailEvent.Load(lotId, locationCode, oversize))
            }
        }
    }

    fun renderGroupPricing(lotDetail: LotDetail) {
        binding.LotDetailSectionMonthly.businessPricing.setOnClickListener { onBusinessPricingClicked(lotDetail, this, it) }
    }

    override fun onItemClicked(item: Quote, position: Int) {
        selectedItem = position
        // The view model receives the position, not the quote itself.
        viewModel.postEvent(LotDetailEvent.QuoteSelected(position))
    }

    // Uses the URL of the rate matching the checked option, falling back to the monthly action URL
    private fun getMonthlyActionUrl(monthly: Monthly, options: List<RadioButton>): String? {
        // If nothing is checked, indexOfFirst gives -1 and getOrNull(-1) is null, so the fallback
        // is used. For example, if the second option is checked, the index is 1 and rates[1].url
        // is returned.
        val index = options.indexOfFirst { it.isChecked }
        return (monthly.rates?.getOrNull(index))?.url ?: monthly.actionUrl
    }

    override fun dismissAll() {}

    override fun monthlyLots(lots: List<Lot>, garage: Garage) {
        TODO("Not yet implemented")
    }

    override fun hasActiveParking(lastParkedOrder: EndOrder) {}

    override fun dismissStartParking() {
        ModalHelper.dismissDialog()
    }

    interface subscriptionsDetailCallback {
        fun onSuccess(response: SubscriptionsGetAllResponse)
        fun onFailure(message: String)
    }

}
