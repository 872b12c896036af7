/*
 * Runs the parking search map screen: a Google map with lot markers, a sliding search panel, a
 * preview card for the selected lot, and touchless-garage prompts handled through GarageManager
 * and PinaController. User actions such as map moves, marker taps, button clicks and permission
 * results are posted as FindParkingEvent objects to an activity-scoped FindParkingViewModel. The
 * screen is redrawn from that view model's uiModelStream, which onResume subscribes to several
 * times: once each for markers and general state, the preview card, the map center, and the filter
 * count. One-shot model fields such as an error, a purchase URL or a new center are acknowledged
 * with a matching "Managed" event before they are acted on. The fragment relies on newInstance for
 * its default filters. The view must exist before the garage listener callbacks run, because they
 * read the search panel that is assigned in onViewCreated.
 */
package com.dalteria.parking.presentation.dashboard.findparking

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import com.dalteria.parking.CicoRetryCheckoutActivity
import com.dalteria.parking.R
import com.dalteria.parking.app.SharedPreferencesLocalSettings
import com.dalteria.parking.databinding.FindParkingFragmentBinding
import com.dalteria.parking.exceptions.NoQuickPurchaseException
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.Garage
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.ParkingCredentialType
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.SubscriptionsMapLocation
import com.dalteria.parking.model.dto.SubscriptionsMapResponse
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.model.internal.LotFilter
import com.dalteria.parking.model.internal.QuotedLot
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.findparking.panels.BasePanelFragment
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelFragment
import com.dalteria.parking.presentation.dashboard.sidemenu.PreferredCardVisibleEvent
import com.dalteria.parking.presentation.dashboard.sidemenu.SiteSpecialsVisibleEvent
import com.dalteria.parking.presentation.filters.FiltersFragment
import com.dalteria.parking.presentation.filters.FiltersUIModel
import com.dalteria.parking.presentation.filters.FiltersViewModel
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import com.dalteria.parking.presentation.lot.list.LotListActivity
import com.dalteria.parking.presentation.purchase.PurchaseActivity
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.presentation.utils.LotHelper
import com.dalteria.parking.presentation.utils.UnitHelper
import com.dalteria.parking.touchlessgarage.GarageManager
import com.dalteria.parking.touchlessgarage.PinaController
import com.dalteria.parking.tracking.TrackingAnalytics
import eventbus.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/**
 * Implements the map camera and marker callbacks, the EasyPermissions callbacks and the
 * GarageManager listener itself, so onMapReady and onViewCreated register this same instance
 * instead of separate listener objects.
 */
class FindParkingFragment : BaseInjectableFragment(),
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnMarkerClickListener,
    OnMapReadyCallback,
    EasyPermissions.PermissionCallbacks,
    GarageManager.GarageManagerListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var checkoutNavigationHelper: CheckoutNavigationHelper

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var pinaController: PinaController

    @Inject
    lateinit var glideCreator: GlideCreator

    @Inject
    internal lateinit var localSettings: SharedPreferencesLocalSettings

    /**
     * Extra keys under which the book-now button in updatePreview puts the lot id, oversize
     * choice, location code, monthly choice and Google Pay flag on the checkout intent.
     */
    private val ARG_LOT = "lotId"
    private val ARG_OVERSIZE = "oversizeSelected"
    private val ARG_LOCATION_CODE = "locationCode"
    private val ARG_MONTHLY = "monthly"
    private val ARG_GP = "google-pay"

    /**
     * Holds the filters passed to newInstance, read back from the arguments in onCreate and then
     * handed to the SearchPanelFragment built in onViewCreated.
     */
    private var defaultFilters: Array<LotFilter> = arrayOf()

    private var _binding: FindParkingFragmentBinding? = null

    /**
     * Scoped to the host activity rather than this fragment, so anything in the same activity that
     * asks the same factory gets this same instance and its state.
     */
    private val viewModel: FindParkingViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(FindParkingViewModel::class.java)
    }

    private val viewModelFilters: FiltersViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(FiltersViewModel::class.java)
    }

    /**
     * Built lazily, so it is first created on the first marker update, center move or marker
     * click, and each of those only happens once the map is ready.
     */
    private val mapMarkerManager: MapMarkerManager by lazy {
        MapMarkerManager(requireContext())
    }
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * Target pixel size that lot pictures are center-cropped to in the preview card: 90 by 106 dp,
     * for example 270 by 318 pixels at a density of 3.
     */
    private val previewImageWidth: Int by lazy { UnitHelper.dpToPx(requireContext(), 90F) }
    private val previewImageHeight: Int by lazy { UnitHelper.dpToPx(requireContext(), 106F) }

    /**
     * Assigned in onViewCreated. The GarageManager callbacks and onStart read its dashboard, so
     * they depend on the view having been created first.
     */
    private lateinit var spf: SearchPanelFragment

    private var googleMap: GoogleMap? = null

    /**
     * Built from the city's oversize specs in updateCityParams and shown by
     * showOversizeTooltipMessage. It stays null when the city model has no specs, and then the
     * dialog has no message.
     */
    private var oversizeTooltipMessage: Spanned? = null

    /**
     * Filled asynchronously by getLastKnownLocation. navigateToDetails checks isInitialized before
     * reading it, because the lookup may not have finished or may have returned no location.
     */
    lateinit var myLastLocation: LatLng

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Collects every message passed to updateErrorLog. The whole list is handed to PinaController
     * each time hasActiveParking runs, and this fragment never clears it.
     */
    private val errorLogs = mutableListOf<String>()

    @Inject
    lateinit var garageManager: GarageManager

    /**
     * The single purchase-order progress dialog. updateLoadingState checks whether it is showing
     * so that repeated loading models do not stack a second dialog.
     */
    private var loadingDialog: ProgressDialog? = null

    /**
     * Reset from the view model each time a selected lot is drawn in updatePreview.
     */
    var isGPEnabled = false

    lateinit var loadingHelper: LoadingHelper

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before getLastKnownLocation on the next line, which reads this client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context!!)
        getLastKnownLocation()
        viewModel.postEvent(FindParkingEvent.Init())
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            requireContext()
        )
        trackingAnalytics.trackScreenOpened(requireActivity(), "Map Screen")
        // Reads back the vararg array stored by newInstance under the same key. This unchecked
        // cast is the reason the method suppresses UNCHECKED_CAST, and it expects arguments to be
        // present.
        defaultFilters = arguments?.getSerializable("defaultFilters") as Array<LotFilter>
        pinaController.onActivityCreated(requireActivity())

        // Has to exist before onResume, which dismisses it, and before the CICO retry action,
        // which shows it.
        loadingHelper = LoadingHelper(activity!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FindParkingFragmentBinding.inflate(inflater, container, false)

        // Runs on every view creation, not only the first one.
        viewModel.load()

        return binding.root
    }

    @SuppressLint("MissingPermission")
    fun getLastKnownLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                myLastLocation = LatLng(location.latitude, location.longitude)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map loads asynchronously and arrives in onMapReady. Until then googleMap is null, so
        // marker and center updates skip their map work.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        // GarageManager gets only a weak reference to the activity, so holding it does not keep
        // the activity from being collected.
        garageManager.activity = WeakReference(requireActivity())
        garageManager.listener = this
        setupEvents()
        setupPreview()

        // The panel's my-location action reuses the same permission flow as the current location
        // button.
        val spf = SearchPanelFragment.newInstance(*defaultFilters).apply {
            this@apply.onMyLocationListener = {
                showPermissionPreferenceDialog()
            }
        }
        this@FindParkingFragment.spf = spf
        // Not added to the back stack, so this search panel is the root entry of the panel
        // container.
        addPanel (spf, false)
        openPanel()
        // The fragment's view is the lifecycle owner here, so this observer ends with the
        // fragment's view.
        viewModel.profileLiveData.observe(viewLifecycleOwner){ profile ->
            if (profile != null && profile.hasFailedPayment && profile.failedResourceId != null) {
                // The retry prompt shows at most once per calendar day. Today's yyyy-MM-dd string,
                // formatted with a fixed English locale, is compared with the stored date, and an
                // empty stored date counts as not shown yet. The date is saved only after the lot
                // name lookup succeeds, so a failed lookup lets the prompt try again on the next
                // profile emission.
                val date = Calendar.getInstance().time
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                val today: String = dateFormat.format(date)
                val retryCicoTransactionShowDate = localSettings.getRetryCicoTransactionShowDate()
                if (retryCicoTransactionShowDate.isEmpty() ||
                    retryCicoTransactionShowDate.isNotEmpty() && today != retryCicoTransactionShowDate
                ) {
                    showCicoRetryDialog(profile, today)
                }
            }
        }
    }

    /**
     * Runs the synchronous lot-name lookup on a new thread and posts the outcome to the UI thread.
     * An exception calls onFailure with its message. A non-blank name calls onSuccess. A blank
     * name without an exception calls neither. If the fragment is detached by then, activity is
     * null and nothing is delivered.
     */
    private fun getCicoLotName(callback: CicoCallback, profile: Profile) {
        Thread {
            var lotName = ""
            try {
                lotName = viewModel.getLotNameFromCicoOrderId(profile.failedResourceId.toString())
            } catch (error: Exception) {
                activity?.runOnUiThread {
                    callback.onFailure(error.message.toString())
                }
            }
            if (lotName.isNotBlank()) {
                activity?.runOnUiThread {
                    callback.onSuccess(lotName)
                }
            }
        }.start()
    }

    /**
     * On failure, shows the final payment-failed modal and stores no date. On success, stores
     * today's date so the prompt is suppressed for the rest of the day, then offers a retry. The
     * retry shows a loading overlay, prepares the CICO checkout in the view model and opens
     * CicoRetryCheckoutActivity for the failed resource.
     */
    private fun showCicoRetryDialog(profile: Profile, today: String) {
        getCicoLotName(object : CicoCallback {
            override fun onFailure(error: String) {
                ModalHelper.showFailure(
                    activity!!,
                    getString(R.string.payment_failed_title),
                    getString(R.string.subscriptions_payment_failed_final),
                    getString(R.string.ok)
                ) {
                    Log.d("FindParking", "get cico lot name failed")
                }
            }

            override fun onSuccess(response: String) {
                localSettings.setRetryCicoTransactionShowDate(today)
                ModalHelper.showCicoRetry(
                    activity!!,
                    getString(R.string.cico_failed_transaction_message, response)
                ) {
                    // onResume dismisses this overlay, so it stays up until this fragment resumes
                    // after the retry screen.
                    loadingHelper.show(getString(R.string.loading))
                    viewModel.setupCicoCheckout()
                    startActivity(CicoRetryCheckoutActivity.newIntent(activity!!, profile.failedResourceId!!))
                }
            }
        }, profile)
    }

    /**
     * Result channel for getCicoLotName; both methods are invoked through runOnUiThread.
     */
    interface CicoCallback {
        fun onSuccess(response: String)
        fun onFailure(error: String)
    }

    /**
     * Non-null view accessor; it throws if used before onCreateView assigns _binding.
     */
    private val binding: FindParkingFragmentBinding
        get() = _binding!!

    /**
     * Wires the fixed buttons. Several of them act through whatever panel sits in the container
     * and do nothing when that panel is not a SearchPanelFragment.
     */
    private fun setupEvents() {
        binding.actionBar.hamburger.setOnClickListener { viewModel.postEvent(FindParkingEvent.OnOpenMenuClicked()) }

        binding.listModeButton.setOnClickListener {
            // The monthly flag comes from the search panel. Oversize support falls back to false
            // when no UI model has been produced yet.
            val panel = currentPanel as? SearchPanelFragment
            val isMonthly = panel?.isMonthlySelected
            val uiModel = viewModel.currentUIModel
            startActivity(LotListActivity.newIntent(requireContext(), uiModel?.cityParams?.isOversizeEnabled() ?: false, isMonthly!!))

        }

        // Forwards only the two settled states to the current panel. Dragging, anchored and hidden
        // states are ignored.
        binding.slidingPanel.addPanelSlideListener(object : SlidingUpPanelLayout.SimplePanelSlideListener() {
            override fun onPanelStateChanged(
                panel: View,
                previousState: SlidingUpPanelLayout.PanelState,
                newState: SlidingUpPanelLayout.PanelState
            ) {
                when (newState) {
                    SlidingUpPanelLayout.PanelState.EXPANDED -> {
                        currentPanel?.onPanelOpened()
                    }
                    SlidingUpPanelLayout.PanelState.COLLAPSED -> {
                        currentPanel?.onPanelClosed()
                    }
                    else -> {
                    }
                }
            }
        })

        binding.currentLocationButton.setOnClickListener {
            showPermissionPreferenceDialog()
        }

        // The filter count and the vehicle size button open the same filters UI through the search
        // panel.
        binding.filterCount.setOnClickListener {
            (currentPanel as? SearchPanelFragment)?.onFiltersClicked()
        }

        binding.vehicleSizeButton.setOnClickListener {
            (currentPanel as? SearchPanelFragment)?.onFiltersClicked()
        }
    }

    private fun setupPreview() {
        binding.closeButton.setOnClickListener { viewModel.postEvent(FindParkingEvent.OnCloseLotPreview()) }
        binding.viewDetails.setOnClickListener { navigateToDetails() }
    }

    override fun onResume() {
        // Subscribes to the view model again on every resume. Each stream gets its own main-thread
        // subscription, registered through addDisposable.
        super.onResume()
        loadingHelper.dismiss()
        pinaController.onActivityResumed()

        val uiObservable = viewModel.uiModelStream()

        // Handles each model in a fixed order: the centering acknowledgement, markers, the loading
        // dialog, city parameters and panel layout, a pending purchase flow, the oversize tooltip,
        // and then any pending error.
        val markersStreamDisposable = uiObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiModel ->
                    updateCenterOnUserLocation(uiModel)
                    updateMarkers(uiModel)
                    updateLoadingState(uiModel.loading)
                    updateCityParams(uiModel)
                    managePurchaseFlow(uiModel.purchaseFlowUrl)
                    if (uiModel.showOversizeTooltip) {
                        showOversizeTooltipMessage()
                    }
                    uiModel.error?.let { manageError(it) }
                },
                {
                    it.localizedMessage

                }
            )
        addDisposable(markersStreamDisposable)

        // Only refresh the preview when the selected lot or its price changes
        val previewStreamDisposable = uiObservable
            .distinctUntilChanged { current: FindParkingUIModel, new: FindParkingUIModel ->
                if (current.selected == null) {
                    // The comparator returns true when two models count as equal, and an equal
                    // model is dropped. For example, lot 7 at $12.00 followed by lot 7 at $12.00
                    // is dropped. Lot 7 followed by lot 9, a quote appearing, or the price
                    // changing to $14.00 passes through and redraws the preview. Two models with
                    // no selection are equal, so the preview is not hidden twice.
                    new.selected == null
                } else if (new.selected == null || current.selected!!.lot.id != new.selected!!.lot.id) {
                    false
                } else if (current.selected!!.quote == null) {
                    new.selected!!.quote == null
                } else if (new.selected!!.quote == null) {
                    false
                } else {
                    current.selected!!.quote!!.priceDisplayPrecise == new.selected!!.quote!!.priceDisplayPrecise
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiModel ->
                    updatePreview(uiModel.selected, uiModel.subscriptionsData)
                },
                {
                })
        addDisposable(previewStreamDisposable)

        // Center changes run on a separate subscription. updateCenter ignores a null center, so
        // only models that carry a center move the camera.
        val centerStreamDisposable = uiObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiModel ->
                    updateCenter(uiModel.center)
                },
                {
                })
        addDisposable(centerStreamDisposable)

        // The filter count comes from FiltersViewModel, not from FindParkingViewModel.
        val filtersUiModelStreamDisposable = viewModelFilters.uiModelStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    updateFilters(it)
                },
                {
                }
            )
        addDisposable(filtersUiModelStreamDisposable)
    }

    /**
     * GarageManager listener callback that shows its error in a modal. When the fragment is not
     * attached, nothing is shown and okListener never runs.
     */
    override fun onError(message: String, okListener: () -> Unit) {
        activity?.let {
            ModalHelper.showError(it, "Error", message, "OK", true, okListener)
        }
    }

    override fun updateErrorLog(message: String) {
        errorLogs.add(message)
    }

    /**
     * Each garage callback rebinds PinaController to the search panel's dashboard before calling
     * it, so the controller draws into the panel held in spf. This one also hands over all
     * collected error logs.
     */
    override fun hasActiveParking(order: EndOrder?) {
        pinaController.callBinding(spf.dashboard)
        pinaController.updateLogs(errorLogs)
        pinaController.showActiveParking(order)
    }

    override fun monthlyLots(lots: MutableList<Lot>?, garage: Garage?) {
        pinaController.callBinding(spf.dashboard)
        pinaController.showMonthlyParkingLots(lots, garage)
    }

    /**
     * Returns false for every permission. onPermissionsDenied calls the Fragment's own version
     * through super to get the platform value.
     */
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return false
    }

    override fun dismissAll() {
        pinaController.callBinding(spf.dashboard)
        pinaController.dismissAll()
    }

    override fun dismissStartParking() {
        pinaController.callBinding(spf.dashboard)
        pinaController.dismissStartParking()
    }

    override fun onDestroy() {
        // Stops garage location updates and notifies the controller before the base Fragment
        // teardown.
        garageManager.stopFetchingLocation()
        pinaController.onActivityDestroyed()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Every result goes to PinaController. In addition, when the user accepted the
        // turn-location-on request, garage location fetching restarts.
        pinaController.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == GarageManager.REQUEST_TURN_DEVICE_LOCATION_ON && resultCode == Activity.RESULT_OK) {
            garageManager.startFetchingLocation()
        }
    }

    /**
     * Not a Fragment lifecycle callback: it only forwards an intent to PinaController when
     * something calls it.
     */
    fun onNewIntent(intent: Intent?) {
        pinaController.onNewIntent(intent)
    }

    // ===========================================================
    // Methods
    // ===========================================================

    fun closePanel() {
        // Collapses to panelHeight, which handlePanelHeight sets for each search mode.
        binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
    }

    fun openPanel() {
        // Expanding also turns off touch dragging, so the user cannot collapse the panel by hand.
        // closePanel does not turn it back on.
        binding.slidingPanel.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
        binding.slidingPanel.isTouchEnabled = false
    }

    private val currentPanel: BasePanelFragment?
        get() = childFragmentManager.findFragmentById(R.id.panelContainer) as? BasePanelFragment

    private fun addPanel(fragment: BasePanelFragment, addToBackStack: Boolean) {
        // Replaces the shown panel. With addToBackStack, the entry is named after the panel's
        // class, so back navigation restores the previous panel.
        val trx = childFragmentManager.beginTransaction().replace(R.id.panelContainer, fragment)
        if (addToBackStack) {
            trx.addToBackStack(fragment.javaClass.simpleName)
        }
        trx.commit()
    }

    // ===========================================================
    // Private Methods
    // ===========================================================

    /**
     * Any error should be handled here. "Some" (not all) of these errors
     * require navigation to details with more information about the lot.
     */
    private fun manageError(error: Throwable) {
        // The error is acknowledged first, whatever its type. Only NoQuickPurchaseException leads
        // anywhere, to the detail screen; other errors get no UI here.
        viewModel.postEvent(FindParkingEvent.ErrorManaged())
        when (error) {
            is NoQuickPurchaseException -> {
                navigateToDetails()
            }
        }
    }

    private fun managePurchaseFlow(purchaseFlowUrl: String?) {
        if (purchaseFlowUrl != null) {
            // A non-null URL is acknowledged before the purchase screen opens.
            viewModel.postEvent(FindParkingEvent.PurchaseFlowManaged())
            startActivity(PurchaseActivity.newIntent(requireContext(), purchaseFlowUrl))
        }
    }

    private fun navigateToDetails() {
        // Reads the current model synchronously with blockingFirst, which blocks the calling
        // thread until the stream emits. Nothing opens when no lot is selected. The last known
        // location is passed only once it has been set.
        val panel = currentPanel as? SearchPanelFragment
        val isOversizeSelected = panel?.isOversizeSelected() ?: false
        val uiModel = viewModel.uiModelStream().blockingFirst()
        val isMonthly = panel?.isMonthlySelected
        val lot = uiModel.selected ?: return
        startActivity(
            LotDetailActivity.newIntent(
                requireContext(),
                isMonthly!!,
                lot.lot.id,
                isOversizeSelected,
                if (this::myLastLocation.isInitialized) myLastLocation else null,
                distance = lot.lot.distance,
                lot.lot.locationCode
            )
        )
    }

    private fun showPermissionPreferenceDialog() {
        // The preference modal appears only when location permission is missing and the never-ask
        // flag stored by onPermissionsDenied is set. Confirming the modal requests the permission
        // again. In every other case, including missing permission with the flag unset, the
        // permission is reported as resolved with true.
        if (!garageManager.hasLocationPermission() && localSettings.isLocationPermissionNeverAsk()) {
            activity?.let { activity ->
                ModalHelper.showPermissionPreference(activity) {
                    requestLocationPermissions() }
            }
        } else {
            viewModel.postEvent(FindParkingEvent.OnLocationPermissionResolved(true))
        }
    }

    private fun requestLocationPermissions() {
        // The result comes back through onRequestPermissionsResult into EasyPermissions, which
        // calls onPermissionsGranted or onPermissionsDenied.
        val request: PermissionRequest =
            PermissionRequest.Builder(this, Constants.Presentation.LOCATION_PERM, android.Manifest.permission.ACCESS_FINE_LOCATION).build()
        EasyPermissions.requestPermissions(request)
    }

    @SuppressLint("MissingPermission")
    private fun updateCenter(center: LatLng?) {
        // The null check means only models carrying a center reach the camera.
        if (center == null) return

        // Posted even when googleMap is still null. A center that arrives before onMapReady is
        // acknowledged without moving the camera, and onMapReady then centers on
        // Constants.Map.DEFAULT_POSITION.
        viewModel.postEvent(FindParkingEvent.UpdateCenterManaged())

        googleMap?.let {
            // Jumps to zoom 15.5 without animation, then moves the current-position marker to the
            // same point.
            val position = CameraPosition.builder().target(center).zoom(15.5F).build()
            it.moveCamera(CameraUpdateFactory.newCameraPosition(position))
            mapMarkerManager.updateCurrentPosition(it, center)
        }
    }

    private fun updateCenterOnUserLocation(model: FindParkingUIModel) {
        // Nothing here moves the camera; it only acknowledges the flag when it is set.
        if (model.centerOnUserLocation) {
            viewModel.postEvent(FindParkingEvent.CenterOnUserLocationManaged())
        }
    }

    private fun updateCityParams(model: FindParkingUIModel) {
        // Runs on every model. It updates the panel's oversize support, rebuilds the tooltip,
        // switches the panel layout between daily and monthly, and republishes menu visibility
        // events.
        val panel = currentPanel
        val spf = panel as? SearchPanelFragment
        spf?.setOversizeSupported(model.cityParams.isOversizeEnabled())

        // HTML rendering collapses raw line breaks, so CRLF pairs in the specs become br tags to
        // keep the lines apart.
        oversizeTooltipMessage = model.cityParams.oversizeSpecs?.let { oversizeSpecs ->
            @Suppress("DEPRECATION")
            Html.fromHtml(
                oversizeSpecs.replace(
                    "\r\n",
                    "<br>"
                )
            )
        }

        // Hidden first, then shown again only for a daily search in a city with oversize enabled.
        binding.vehicleSizeContainer.hide()
        if (spf?.isDailySearchCriteriaSelected() == true) {
            spf.setMonthly(false)
            // Daily mode uses a 158 dp panel and 175 dp bottom margins; monthly mode uses 108 dp
            // and 125 dp. In both modes the preview and filter count sit 17 dp above the collapsed
            // panel edge.
            handlePanelHeight(
                158F,
                175F
            )
            if (model.cityParams.isOversizeEnabled()) {
                binding.vehicleSizeContainer.show()

                binding.vehicleSizeButton.text = getString(R.string.filters_vehicle_size_title, getString(if (spf.isOversizeSelected()) R.string.vehicle_size_oversize else R.string.vehicle_size_standard))
            }
            // Update the current status
            updateOversizeFilters(model.cityParams.isOversizeEnabled(), spf.isOversizeSelected())

        } else {
            spf?.setMonthly(true)
            handlePanelHeight(
                108F,
                125F
            )
        }

        // Rx bus events
        RxBus.postSticky(PreferredCardVisibleEvent(model.preferredEnableForUser))
        RxBus.postSticky(SiteSpecialsVisibleEvent(model.cityParams.siteSpecialsEnabled))
    }

    private fun handlePanelHeight(daily: Float, montly: Float) {
        // The first argument sets the collapsed panel height. The second sets the bottom margin of
        // both the preview card and the filter count.
        binding.slidingPanel.panelHeight = UnitHelper.dpToPx(requireContext(), daily)
        (binding.previewContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = UnitHelper.dpToPx(requireContext(), montly)
        }

        (binding.filterCountContainer.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            0,
            0,
            UnitHelper.dpToPx(requireContext(), montly)
        )

        // The margins were changed in place on existing layout params, so a layout pass is
        // requested for them to take effect.
        binding.filterCount.requestLayout()
    }

    private fun updateOversizeFilters(isOversizeEnabled: Boolean, isOversizeSelected: Boolean) {
        // Searches the parent fragment manager, not this fragment's child manager, for the most
        // recently added FiltersFragment.
        val fragment = ((fragmentManager?.fragments)?.lastOrNull { it is FiltersFragment }) as? FiltersFragment
        // If this is called without an instance of the fragment, there is nothing to update.
        fragment?.updateSizeSelector(isOversizeEnabled, isOversizeSelected)
    }

    private fun updateFilters(model: FiltersUIModel) {
        // Counts only filters whose value is true. For example, a map of three filters with two
        // set to true shows a count of 2.
        val activeCount = model.filterMap.values.filter { it }.size
        binding.filterCount.text = getString(R.string.filters_template, activeCount)
    }


    @SuppressLint("SetTextI18n")
    private fun updatePreview(quoted: QuotedLot?, subscriptionsMapResponse: SubscriptionsMapResponse?) {
        if (quoted == null) {
            binding.previewContainer.visibility = View.GONE
        } else {
            isGPEnabled = viewModel.isGooglePayEnabled(quoted.lot.id)
            binding.previewContainer.visibility = View.VISIBLE
            binding.parkingCredentialsView.hide()

            // Name
            binding.name.text = quoted.lot.name

            // Address
            val small =
                resources.getDimensionPixelSize(R.dimen.address_entrance_text_size)
            val large =
                resources.getDimensionPixelSize(R.dimen.address_entrance_text_size_small)

            val entrance = quoted.lot.entrance
            val addressText: SpannableStringBuilder =
                SpannableStringBuilder(context?.getString(R.string.lot_entrance_caps, entrance))
            // The spans assume the formatted string ends with the entrance text. For example, a
            // 20-character result with a 7-character entrance gives start 13: characters 0 to 12
            // take the dimension named address_entrance_text_size_small, and 13 to 19 take the
            // other size plus bold and the important color.
            val start = addressText.length - entrance.length
            addressText.setSpan(StyleSpan(Typeface.BOLD), start, addressText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            addressText.setSpan(AbsoluteSizeSpan(large), 0, start, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            addressText.setSpan(AbsoluteSizeSpan(small), start, addressText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            addressText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.text_important_dark)),
                start,
                addressText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.address.text = addressText

            // Distance
            binding.distanceInPic.text = quoted.lot.distance

            // Price
            Glide.with(binding.image).clear(binding.image)
            val panel = currentPanel
            val spf = panel as? SearchPanelFragment
            val isMonthly = spf?.isMonthlySelected
            // Without a quote there is no booking, and the price badge shows subscription data if
            // any. A null eventOnly leaves the drive-up label visible with whatever text and color
            // it already had.
            if (quoted.quote == null) {
                binding.bookNowButton.visibility = View.GONE
                updatePrice(null, true, findSubscriptionsData(quoted.lot, subscriptionsMapResponse), quoted.lot.locationCode)
                binding.driveUpLabel.visibility = View.VISIBLE
                val eventOnly = quoted.lot.features.eventOnly
                if (eventOnly != null) {
                    if (eventOnly) {
                        binding.driveUpLabel.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.primary_action_pressed
                            )
                        )
                        binding.driveUpLabel.text = getString(R.string.find_parking_events_only)
                    } else {
                        if (isMonthly == true) {
                            binding.driveUpLabel.visibility = View.GONE
                        } else {
                            binding.driveUpLabel.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.tertiary_accent
                                )
                            )
                            binding.driveUpLabel.text = getString(R.string.find_parking_button_drive_up)
                        }
                    }
                }
            } else {
                binding.bookNowButton.visibility = View.VISIBLE
                updatePrice(quoted, true, findSubscriptionsData(quoted.lot, subscriptionsMapResponse), quoted.lot.locationCode)
                binding.bookNowButton.setText(R.string.book_parking)
                // Navigation happens only when the view model accepts the checkout start. The
                // listener reads the panel's oversize and monthly choices at click time, and
                // Google Pay is checked again at that moment.
                binding.bookNowButton.setOnClickListener {
                    if (viewModel.initiateCheckout()) {
                        startActivity(
                            checkoutNavigationHelper.getCheckoutIntent(it.context)
                                .putExtra(ARG_LOT, quoted.lot.id)
                                .putExtra(ARG_OVERSIZE, spf?.isOversizeSelected())
                                .putExtra(ARG_LOCATION_CODE, quoted.lot.locationCode)
                                .putExtra(ARG_MONTHLY, spf?.isMonthlySelected)
                                .putExtra(ARG_GP, viewModel.isGooglePayEnabled(quoted.lot.id))

                        )
                    }
                }
                binding.driveUpLabel.visibility = View.GONE
            }

            // Parking Credentials
            if (quoted.lot.parkingCredentials != null) {
                binding.parkingCredentialsView.bind(quoted.lot.parkingCredentials!!, true)
                binding.parkingCredentialsView.show()
            } else {
                binding.parkingCredentialsView.hide()
            }

            // Lot Image
            if (quoted.lot.picture.isNullOrEmpty()) {
                binding.image.visibility = View.GONE
            } else {
                binding.image.visibility = View.VISIBLE

                val picture = quoted.lot.picture!!.first()
                binding.image.contentDescription = picture.alt

                // The placeholder is null, so the view shows nothing until the image arrives.
                glideCreator.createGlide(binding.image.context, picture.src)
                    .apply(RequestOptions.centerCropTransform().override(previewImageWidth, previewImageHeight).placeholder(null))
                    .listener(object : RequestListener<Drawable> {
                        // Returning false lets Glide go on with its default failure handling after
                        // the view is hidden.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            binding.image.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            binding.image.visibility = View.VISIBLE
                            // Once the image loads, the badge switches to the compact bottom
                            // layout. Subscription data is passed again, so a subscription price
                            // can still show. A lot with neither a quote nor subscription data has
                            // its price container hidden at this point.
                            updatePrice(quoted, false, findSubscriptionsData(quoted.lot, subscriptionsMapResponse), quoted.lot.locationCode)
                            return false
                        }
                    })
                    .into(binding.image)
            }

            // Amenities
            binding.amenities.removeAllViews()

            // A coupon lot with a quote and a credential type that is neither paper nor mobile
            // shows a coupon credential view. Any other coupon lot gets a tinted coupon icon,
            // which counts toward the three-icon limit below.
            if (quoted.lot.mobileCoupon) {
                if (quoted.quote != null &&
                    quoted.lot?.safeParkingCredentialType?.type != ParkingCredentialType.Type.PAPER &&
                    quoted.lot?.safeParkingCredentialType?.type != ParkingCredentialType.Type.MOBILE
                ) {
                    binding.parkingCredentialsView.show()
                    binding.parkingCredentialsView.bindForCoupon()
                } else {
                    (layoutInflater.inflate(R.layout.amenity_item, binding.amenities, false) as ImageView)
                        .apply {
                            setImageResource(R.drawable.ic_coupons_menu_pressed)
                            ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.secondary_action)))
                            binding.amenities.addView(this)
                        }
                }
            }

            val extraAmenities = mutableListOf<Int>()
            // Duplicate resource ids are dropped first, and at most three icons fit, the coupon
            // icon included. For example, a coupon icon plus 5 distinct amenities adds 2 more
            // icons and a " +3" counter.
            HashSet(LotHelper.getAmenitiesResourceIds(quoted.lot)).forEach {
                if (binding.amenities.childCount < 3) {
                    (layoutInflater.inflate(R.layout.amenity_item, binding.amenities, false) as ImageView)
                        .apply {
                            setImageResource(it)
                            binding.amenities.addView(this)
                        }
                } else {
                    extraAmenities.add(it)
                }
            }
            if (extraAmenities.isNotEmpty()) {
                // Show the "+x" counter
                TextView(requireContext()).apply {
                    text = " +${extraAmenities.size}"
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.worksans_bold)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.divider))
                }.let {
                    binding.amenities.addView(it)
                }
            }
        }
    }

    /**
     * The string check on the whole locations list is only a prefilter; find then requires an
     * exact code match. For example, lot code A12 passes the prefilter when only A123 is listed,
     * but find returns null. A null response also ends in null.
     */
    private fun findSubscriptionsData(lot: Lot, subscriptionsMapResponse: SubscriptionsMapResponse?): SubscriptionsMapLocation? =
        if (subscriptionsMapResponse?.data?.locations.toString().contains(lot.locationCode)) {
            subscriptionsMapResponse?.data?.locations?.find { it.locationCode == lot.locationCode }
        } else null

    private fun updatePrice(quotedLot: QuotedLot?, isLarge: Boolean, subscriptionsMapLocation: SubscriptionsMapLocation?, lotCode: String?) {
        // Hides the badge when there is neither a quote nor subscription data. Otherwise it sets
        // the price text and then either the large floating layout or the compact bottom layout.
        if (quotedLot?.quote == null && subscriptionsMapLocation == null) {
            binding.imageContainer.hide()
        } else {
            binding.imageContainer.show()

            val panel = currentPanel
            val spf = panel as? SearchPanelFragment
            val isMonthly = spf?.isMonthlySelected

            // Set the price
            if (subscriptionsMapLocation != null && subscriptionsMapLocation.locationCode == lotCode && isMonthly!!) {
                // Subscription prices apply only to the matching location in monthly mode. A min
                // of 150 and max of 200 uses the range format; 150 and 150 shows "$150"; equal
                // empty or null prices hide the badge. Otherwise the quote's precise display price
                // is used.
                if (subscriptionsMapLocation.minPrice != subscriptionsMapLocation.maxPrice) {
                    binding.price.text = context?.getString(R.string.lot_list_price_format, subscriptionsMapLocation.minPrice, subscriptionsMapLocation.maxPrice)
                } else if (subscriptionsMapLocation.minPrice.isNullOrEmpty()) {
                    binding.imageContainer.hide()
                } else {
                    binding.price.text = "$" + subscriptionsMapLocation.minPrice
                }
            } else {
                binding.price.text = quotedLot?.quote?.priceDisplayPrecise
            }


            val textParams = binding.price.layoutParams as FrameLayout.LayoutParams
            val containerParams: FrameLayout.LayoutParams
            val bg: Int
            val color: Int
            // The large layout is a centered 66 dp square on the floating background with white
            // text. The compact layout is a 90 by 45 dp strip anchored to the bottom on the plain
            // background with the primary action color.
            if (isLarge) {
                val dimen = UnitHelper.dpToPx(requireContext(), 66F)
                // price container
                containerParams = FrameLayout.LayoutParams(dimen, dimen)
                containerParams.topMargin = UnitHelper.dpToPx(requireContext(), 16F)
                containerParams.leftMargin = UnitHelper.dpToPx(requireContext(), 1F)
                // move up 28dp
                containerParams.bottomMargin = UnitHelper.dpToPx(requireContext(), 28F)
                containerParams.gravity = Gravity.CENTER
                // Text
                textParams.gravity = Gravity.CENTER
                bg = R.drawable.lot_preview_price_floating_bg
                color = R.color.white
            } else {
                val width = UnitHelper.dpToPx(requireContext(), 90F)
                val height = UnitHelper.dpToPx(requireContext(), 45F)
                // price container
                containerParams = FrameLayout.LayoutParams(width, height)
                // move up 28dp
                containerParams.bottomMargin = UnitHelper.dpToPx(requireContext(), 28F)
                containerParams.gravity = Gravity.BOTTOM
                // Text
                textParams.gravity = Gravity.BOTTOM
                bg = R.drawable.lot_preview_price_bg
                color = R.color.primary_action
            }
            binding.price.setTextColor(ContextCompat.getColor(requireContext(), color))

            // Set text layout params
            binding.price.layoutParams = textParams
            // Set price container margin and bg
            binding.priceContainer.layoutParams = containerParams
            binding.priceContainer.setBackgroundResource(bg)
        }
    }

    private fun updateMarkers(uiModel: FindParkingUIModel) {
        // Skipped until onMapReady has stored the map. The search panel's monthly choice decides
        // how markers show subscription prices.
        googleMap?.let {
            val panel = currentPanel
            val spf = panel as? SearchPanelFragment
            val isMonthly = spf?.isMonthlySelected
            mapMarkerManager.updateMarkers(it, uiModel.items, uiModel.selected, uiModel.subscriptionsData, isMonthly)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Stores the map, turns off the built-in zoom, location button and location layer, and
        // limits zoom out to level 13. It then registers this fragment for camera and marker
        // events, centers on the default position, and starts the location permission flow.
        this.googleMap = googleMap
        googleMap.apply {
            // Handle map settings
            uiSettings.isZoomControlsEnabled = false
            uiSettings.isMyLocationButtonEnabled = false
            setOnCameraIdleListener(this@FindParkingFragment)
            setOnCameraMoveStartedListener(this@FindParkingFragment)
            setOnMarkerClickListener(this@FindParkingFragment)
            isMyLocationEnabled = false
            setMinZoomPreference(13F)
        }
        updateCenter(Constants.Map.DEFAULT_POSITION)
        showPermissionPreferenceDialog()
    }

    override fun onCameraMoveStarted(reason: Int) {
        // The list button stays disabled while the camera moves, so the list cannot open with
        // stale bounds.
        binding.listModeButton.isEnabled = false
    }

    override fun onCameraIdle() {
        // Reports the new center and bounds and enables the list button again. If the visible
        // region is unavailable, the button stays disabled.
        googleMap?.projection?.visibleRegion?.let {
            it.latLngBounds.let { bounds ->
                // Update the ViewModel with the latest map center
                val center = bounds.center
                viewModel.postEvent(FindParkingEvent.OnMapLocationChanged(center, bounds))
                binding.listModeButton.isEnabled = true
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Markers without data are ignored. Returning true consumes the click, so the map's
        // default marker behavior does not run.
        mapMarkerManager.getMarkerData(marker)?.let {
            viewModel.postEvent(FindParkingEvent.OnLotClicked(it))
        }
        return true
    }

    override fun onStart() {
        // Shows active parking only when the user has location permission, PINA CICO may be shown,
        // a session exists and parking is marked as started.
        super.onStart()
        garageManager.hasUserSession().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hasUserSession ->
                // If there is an active session and the parking has started, show the active parking
                if (garageManager.hasLocationPermission() && garageManager.canShowPinaCICO) {
                    if (hasUserSession && localSettings.isParkingStarted()) {
                        hasActiveParking(null)
                        pinaController.callBinding(spf.dashboard)
                    }
                }
            }, { })
            .addTo(disposables)
    }


    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Initializes the touchless API before telling the view model that permission was granted.
        garageManager.initTouchLessApi()
        viewModel.postEvent(FindParkingEvent.OnLocationPermissionResolved(true))
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Stores the Fragment's own rationale flag for the first denied permission, bypassing this
        // class's override that always returns false.
        localSettings.locationPermissionNeverAsk(super.shouldShowRequestPermissionRationale(perms.first()))
        viewModel.postEvent(FindParkingEvent.OnLocationPermissionResolved(false))
    }

    private fun showOversizeTooltipMessage() {
        // Uses the latest tooltip text built by updateCityParams.
        val context = requireContext()
        AlertDialog
            .Builder(context)
            .setTitle(R.string.vehicle_size)
            .setMessage(oversizeTooltipMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Every result goes to the base class and PinaController first. EasyPermissions then
        // dispatches to onPermissionsGranted or onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pinaController.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun updateLoadingState(loading: Boolean) {
        // A loading model creates a new non-cancelable dialog only when none is showing. A
        // non-loading model dismisses the existing one, if any.
        if (loading) {
            if (loadingDialog?.isShowing == true) return

            loadingDialog = ProgressDialog(requireContext()).apply {
                isIndeterminate = true
                setCancelable(false)
                setMessage(getString(R.string.creating_purchase_order))
                show()
            }
        } else {
            loadingDialog?.dismiss()
        }
    }

    // ===========================================================
    // Static methods
    // ===========================================================

    companion object {

        /**
         * Stores the filters as a serializable array under the key that onCreate reads back.
         */
        fun newInstance(vararg defaultFilters: LotFilter) = FindParkingFragment().apply {
            val args = Bundle().apply {
                putSerializable("defaultFilters", defaultFilters)
            }

            this.arguments = args
        }

        fun newIntentAfterSignIn(context: Context, vararg defaultFilters: LotFilter) {
            Bundle().apply {
                putSerializable("defaultFilters", defaultFilters)
            }
            Intent(context, FindParkingFragment::class.java)
        }

    }
}
