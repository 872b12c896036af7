/*
 * Shows the user's reservations in a paged list. onCreate inflates the binding, wires the feed and
 * buttons, and then observes the view model's LiveData streams. The orders stream controls whether
 * the empty view or the feed is shown and fills the adapter. The loading, error and message
 * streams drive a progress indicator and modals. Adapter callbacks either open the lot detail
 * screen or build a per-order options helper.
 */
package com.dalteria.parking.presentation.reservations

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalteria.parking.R
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.databinding.ReservationsActivityBinding
import com.dalteria.parking.model.dto.NewOrder
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.ViewModelFactory
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.dashboard.DashboardScreen
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import javax.inject.Inject

class ReservationsActivity: BaseInjectableActivity() {

    private lateinit var binding: ReservationsActivityBinding

    @Inject
    lateinit var authenticationController: AuthenticationController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var dashboardNavigator: DashboardNavigator

    private val loadingHelper = LoadingHelper(this)

    /**
     * Lazy, so the injected factory is read only on first access (in subscribeToStreams or the
     * feed loader), after onCreate has started rather than at construction.
     */
    private val viewModel: ReservationsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(ReservationsViewModel::class.java)
    }

    /**
     * Must stay lazy: reservationsListener is initialized further down, so an eager initializer
     * here would pass a still-null listener. The first access in setupViews happens after all
     * property initializers have run.
     */
    private val adapter: ReservationsAdapter by lazy {
        ReservationsAdapter(this, reservationsListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding has to exist before the three setup calls below, since each of them reads
        // its views.
        binding = ReservationsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Views are set up before subscribing, so the adapter is attached before any order list is
        // delivered.
        setupViews()
        setupViewEvents()
        subscribeToStreams()
    }

    private fun setupViewEvents() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.findParkingButton.setOnClickListener {
            // Asks the dashboard to switch to the find-parking screen, then closes this screen so
            // the dashboard becomes visible.
            dashboardNavigator.moveToScreen(DashboardScreen.FIND_PARKING)
            finish()
        }
    }

    private fun setupViews() {
        binding.reservationFeed.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            // The feed's loader callback asks the view model for more orders.
            it.setLoader { viewModel.loadMore() }
        }
    }

    private fun subscribeToStreams() {
        viewModel.ordersLiveData.observe(this) { orders ->
            when {
                // Null hides both the empty view and the feed. An empty list shows only the empty
                // view. Any other list shows only the feed.
                orders == null -> {
                    binding.emptyView.visibility = View.GONE
                    binding.reservationFeed.visibility = View.GONE
                }
                orders.isEmpty() -> {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.reservationFeed.visibility = View.GONE
                }
                else -> {
                    binding.emptyView.visibility = View.GONE
                    binding.reservationFeed.visibility = View.VISIBLE
                }
            }
            // Any non-null list, even an empty one, resets the feed and replaces the adapter
            // items. Null leaves the current items as they are.
            if (orders != null) {
                binding.reservationFeed.reset()
                adapter.items = orders
            }
        }

        viewModel.loadingLiveData.observe(this) { loading ->
            if (loading) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
        }

        viewModel.errorLiveData.observe(this) { error ->
            if (error != null) {
                ModalHelper.showGenericError(this, error)
            }
        }

        viewModel.showMessageLiveData.observe(this) { messageId ->
            if (messageId != null) {
                // The view model is notified first, and then the success modal is built from the
                // emitted string resource id.
                viewModel.onSuccessModalDisplayed()
                ModalHelper.showSuccess(
                    activity = this,
                    title = getString(R.string.success),
                    message = getString(messageId),
                    buttonText = getString(R.string.ok)
                )
            }
        }
    }

    private val reservationsListener = object: ReservationsAdapter.ReservationsListener {

        override fun onBookAgainClicked(order: NewOrder) {
            // Reopens the lot by its id and location code. The remaining arguments are passed as
            // null or false.
            startActivity(
                LotDetailActivity.newIntent(
                    this@ReservationsActivity,
                    null,
                    order.lot.id,
                    false,
                    null,
                    locationCode = order.lot.locationCode
                )
            )
        }

        override fun onMoreOptionsClicked(order: NewOrder) {
            createReservationsOptionsHelper(order).showOptionsBottomSheetDialog()
        }

        override fun onParkingPassClicked(order: NewOrder) {
            createReservationsOptionsHelper(order).onParkingPassClicked()
        }
    }

    /**
     * Creates a new helper on every call, bound to this activity, the shared factory and the given
     * order.
     */
    fun createReservationsOptionsHelper(order: NewOrder): ReservationsOptionsHelper = ReservationsOptionsHelper(this, viewModelFactory, order)
}
