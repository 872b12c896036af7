/*
 * Shows a list of quoted parking lots that is drawn from a view model's UI model stream, and turns
 * user input into events posted back to that view model. onCreate posts Load, builds the layout,
 * wires the period and vehicle-size selectors to post DailySearchChanged, and asks for the last
 * known location. onResume subscribes twice to the stream: one subscription redraws the list, the
 * purchase dialog, the purchase redirect and errors on every model, and the other redraws the
 * header only when the search criteria change. Two intent extras, fixed at creation, decide
 * whether the oversize toggle is offered and which monthly flag goes to the adapter and the detail
 * screen.
 */
package com.dalteria.parking.presentation.lot.list

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.R
import com.dalteria.parking.databinding.LotListActivityBinding
import com.dalteria.parking.exceptions.NoQuickPurchaseException
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.extensions.showOrHide
import com.dalteria.parking.model.dto.SubscriptionsMapResponse
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.internal.QuotedLot
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper
import com.dalteria.parking.presentation.common.DefaultDividerItemDecorator
import com.dalteria.parking.presentation.common.PeriodSelectorView
import com.dalteria.parking.presentation.common.VehicleToggleSizeSelectorView
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import com.dalteria.parking.presentation.purchase.PurchaseActivity
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import org.joda.time.DateTime

class LotListActivity : BaseInjectableActivity(), LotItemAdapter.LotItemListener {

	/**
	 * Lazy because viewModelFactory is a lateinit field. The first read happens in onCreate after
	 * super.onCreate, so the factory must already be set by then.
	 */
	private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(LotListViewModel::class.java) }
	/**
	 * The activity is passed both as the context and as the row listener that receives
	 * onItemClicked and onBookNowClicked.
	 */
	private val adapter by lazy { LotItemAdapter(this, glideCreator, this) }

	private lateinit var binding: LotListActivityBinding
	private lateinit var fusedLocationClient: FusedLocationProviderClient
	/**
	 * Assigned only when the location request returns a non-null fix. Readers must check
	 * isInitialized, as onItemClicked does.
	 */
	lateinit var myLastLocation: LatLng
	lateinit var checkoutNavigationHelper: CheckoutNavigationHelper
	/**
	 * Kept so that repeated models with creatingPurchaseOrder true reuse one dialog instead of
	 * stacking new ones.
	 */
	private var purchaseLoadingDialog: ProgressDialog? = null
	lateinit var glideCreator: GlideCreator
	lateinit var trackingAnalytics: TrackingAnalytics
	lateinit var viewModelFactory: ViewModelProvider.Factory
	/**
	 * Falls back to false when the extra is absent, which hides the vehicle-size toggle in
	 * updateHeader.
	 */
	private val oversizeEnabled by lazy { intent.getBooleanExtra(ARG_OVERSIZE_ENABLED, false) }
	private val isMonthlySelected by lazy { intent.getBooleanExtra(ARG_ISMONTHLY, false) }

	var isGPEnabled: Boolean = false;
	/**
	 * Key under which the Google Pay flag is added to the checkout intent.
	 */
	private val ARG_GP: String = "google-pay"

	/**
	 * ErrorManaged is posted first so the view model can acknowledge the error. Only
	 * NoQuickPurchaseException leads anywhere, to the detail screen for its lot; other throwables
	 * are only acknowledged.
	 */
	private fun manageError(e: Throwable) {
		viewModel.postEvent(LotListEvent.ErrorManaged())
		when (e) {
			is NoQuickPurchaseException -> startActivity(LotDetailActivity.newIntent(
				this,
				isMonthlySelected, e.lotId, binding.vehicleSizeSelectorView.oversize, null, null, locationCode = e.locationCode))
		}
	}

	/**
	 * A null URL means no purchase is waiting. PurchaseFlowManaged is posted before navigating to
	 * acknowledge the redirect.
	 */
	private fun managePurchaseFlow(redirectUrl: String?) {
		if (redirectUrl != null) {
			viewModel.postEvent(LotListEvent.PurchaseFlowManaged())
			startActivity(PurchaseActivity.newIntent(this, redirectUrl))
		}
	}

	private fun setup() {
		// A new period is searched with whatever the size toggle currently shows.
		binding.periodSelectorView.listener = object : PeriodSelectorView.Listener {
			override fun onPeriodChanged(entrance: DateTime, exit: DateTime) {
				val vehicleSizeType = if (binding.vehicleSizeSelectorView.oversize) VehicleSizeType.OVERSIZE else VehicleSizeType.NONE
				viewModel.postEvent(LotListEvent.DailySearchChanged(entrance, exit, vehicleSizeType))
			}
		}
		binding.backLayout.setOnClickListener { finish() }
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.adapter = adapter
		val itemDecorator = DefaultDividerItemDecorator(this)
		binding.recyclerView.addItemDecoration(itemDecorator)

		trackingAnalytics.trackScreenOpened(this, "Lot List Screen")

		// A size change triggers a search only when both ends of the period are selected;
		// otherwise it is ignored.
		binding.vehicleSizeSelectorView.listener = object : VehicleToggleSizeSelectorView.Listener {
			override fun onVehicleSizeChanged(oversize: Boolean) {
				val (entrance, exit) = binding.periodSelectorView.getSelectedPeriod()
				if (entrance != null && exit != null) {
					val vehicleSizeType = if (oversize) VehicleSizeType.OVERSIZE else VehicleSizeType.NONE
					viewModel.postEvent(LotListEvent.DailySearchChanged(entrance, exit, vehicleSizeType))
				}
			}
		}

		// The tooltip button is hidden, and requestLayout re-measures the view after that change.
		binding.vehicleSizeSelectorView.setShowTooltipButtonVisible(false)
		binding.vehicleSizeSelectorView.requestLayout()
	}

	/**
	 * Daily criteria show the period and sync the toggle to the criteria's size. Any other
	 * criteria, or null, hide all three views. For example, OVERSIZE criteria with oversizeEnabled
	 * false still set oversize to true while the toggle stays hidden.
	 */
	private fun updateHeader(searchCriteria: SearchCriteria?) {
		if (searchCriteria is SearchCriteria.DailySearchCriteria) {
			binding.periodSelectorView.show()
			binding.periodSelectorView.updatePeriod(searchCriteria.start, searchCriteria.end)
			binding.vehicleSizeSelectorView.showOrHide(oversizeEnabled)
			binding.vehicleSizeSelectorDivider.showOrHide(oversizeEnabled)
			binding.vehicleSizeSelectorView.oversize = searchCriteria.vehicleSizeType == VehicleSizeType.OVERSIZE
		} else {
			binding.periodSelectorView.hide()
			binding.vehicleSizeSelectorView.hide()
			binding.vehicleSizeSelectorDivider.hide()
		}
	}

	/**
	 * A null list leaves the adapter untouched, so the previous items and loading state stay on
	 * screen. Subscription data is set before the items.
	 */
	private fun updateList(list: List<QuotedLot>?, loading: Boolean, subscriptionsData: SubscriptionsMapResponse?) {
		if (list != null) {
			adapter.setSubscriptionsData(isMonthlySelected, subscriptionsData)
			// Consider refactoring items and loading to a single var
			adapter.setItems(list)
			adapter.setLoading(loading)
		}
	}

	private fun updateLoadingState(creatingPurchaseOrder: Boolean) {
		if (creatingPurchaseOrder) {
			// A new dialog is created only when none is currently showing. It cannot be cancelled,
			// so only a later model with the flag false closes it.
			if (purchaseLoadingDialog?.isShowing != true) {
				val dialog = ProgressDialog(this)
				dialog.isIndeterminate = true
				dialog.setCancelable(false)
				dialog.setMessage(getString(R.string.creating_purchase_order))
				dialog.show()
				purchaseLoadingDialog = dialog
			}
		} else {
			purchaseLoadingDialog?.dismiss()
		}
	}

	/**
	 * The request is asynchronous. Until it succeeds with a non-null location, myLastLocation
	 * stays uninitialized.
	 */
	fun getLastKnownLocation() {
		fusedLocationClient.lastLocation.addOnSuccessListener { location ->
			if (location != null) {
				myLastLocation = LatLng(location.latitude, location.longitude)
			}
		}
	}

	companion object {
		private const val ARG_OVERSIZE_ENABLED = "oversizeSelected"
		private const val ARG_ISMONTHLY = "ismonthly"

		/**
		 * The two booleans travel as intent extras and are read lazily by oversizeEnabled and
		 * isMonthlySelected.
		 */
		fun newIntent(context: Context, oversizeEnabled: Boolean, isMonthlySelected: Boolean): Intent {
			return Intent(context, LotListActivity::class.java)
				.putExtra(ARG_OVERSIZE_ENABLED, oversizeEnabled)
				.putExtra(ARG_ISMONTHLY, isMonthlySelected)
		}
	}

	override fun onBookNowClicked(quotedLot: QuotedLot) {

		// Lots without a quote cannot be booked, so the click does nothing.
		if (quotedLot.quote == null) return

		// The Google Pay flag is read for this lot before checkout starts and is forwarded as an
		// extra.
		isGPEnabled = viewModel.isGooglePayEnabled(quotedLot.lot.id)

		// Checkout opens only when the view model accepts the lot.
		val canInit = viewModel.initiateCheckout(quotedLot)
		if (canInit) {
			val intent = checkoutNavigationHelper.getCheckoutIntent(this)
			intent.putExtra(ARG_GP, isGPEnabled)
			startActivity(intent)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Load is posted before the layout exists. The stream that delivers the results is
		// subscribed in onResume.
		viewModel.postEvent(LotListEvent.Load())
		binding = LotListActivityBinding.inflate(layoutInflater)
		setContentView(binding.root)
		setup()

		fusedLocationClient = LocationServices.getFusedLocationProviderClient(applicationContext)
		getLastKnownLocation()
	}

	override fun onResume() {
		super.onResume()
		val uiModelStream = viewModel.uiModelStream()

		// Redraws list, dialog, redirect and error on every model. The empty error handler ends
		// this subscription silently if the stream fails.
		val lotItemsStreamDisposable = uiModelStream
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ model ->
				updateList(model.list, model.loading, model.subscriptionsData)
				updateLoadingState(model.creatingPurchaseOrder)
				managePurchaseFlow(model.purchaseUrl)
				model.error?.let { manageError(it) }
			}, {})
		addDisposable(lotItemsStreamDisposable)

		// Compares only searchCriteria, so the header is redrawn when the criteria change, not on
		// each list or loading update.
		val searchCriteriaStreamDisposable = uiModelStream
			.distinctUntilChanged { previous, current -> previous.searchCriteria == current.searchCriteria }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ model ->
				updateHeader(model.searchCriteria)
			}, {})
		addDisposable(searchCriteriaStreamDisposable)
	}

	override fun onItemClicked(item: QuotedLot, listPosition: Int) {
		// Passes the last location only if one has arrived; otherwise null is passed.
		startActivity(LotDetailActivity.newIntent(this,
			isMonthlySelected, item.lot.id, binding.vehicleSizeSelectorView.oversize, if (this::myLastLocation.isInitialized) myLastLocation else null, locationCode = item.lot.locationCode))
	}
}
