/*
 * Shows the user's vehicles in a list and lets them open, add or delete one. Rows arrive from the
 * view model's wrapper LiveData into ListVehicleAdapter, whose row taps call back here through its
 * Listener. Deleting stores the vehicle as the view model's current vehicle and then requests
 * removal. The view model reports success, errors and loading through LiveData observed in
 * setupObservers. A conflict error that carries details becomes a confirmation that retries the
 * removal with removeAll set.
 */
package com.dalteria.parking.presentation.vehicle.list

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalteria.parking.R
import com.dalteria.parking.databinding.VehicleListActivityBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.model.dto.DeleteVehicleError
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.network.retrofit.NetworkException
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class ListVehicleActivity : BaseInjectableActivity(), ListVehicleAdapter.Listener {

    @set:Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which happens in setupObservers, so viewModelFactory must already
     * be injected by then.
     */
    private val viewModel: ListVehicleViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ListVehicleViewModel::class.java)
    }

    private val adapter: ListVehicleAdapter by lazy {
        // The activity serves as both the adapter's context and its row listener.
        ListVehicleAdapter( this,this)
    }

    /**
     * Built at construction with the activity, and shown or dismissed only by the loading LiveData
     * below.
     */
    private val loadingHelper = LoadingHelper(this)

    private lateinit var binding: VehicleListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VehicleListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        this.setupViews()
        this.setupEventListeners()
        // Observers are registered before refresh is requested, so its loading, error and list
        // updates reach the screen.
        this.setupObservers()

        viewModel.refresh()
        trackingAnalytics.trackScreenOpened(this, "List Vehicle")
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs when the activity comes back after being stopped, for example after
        // AddVehicleActivity finishes, so the list reloads to show added or edited vehicles.
        viewModel.refresh()
    }

    private fun setupEventListeners() {
        binding.backButton.setOnClickListener { finish() }
        binding.addVehicleButton.setOnClickListener {
            // Passing null as the vehicle opens the add screen empty, while onVehicleClicked
            // passes the tapped vehicle instead.
            startActivity(AddVehicleActivity.newIntent(this, false, null))
        }
    }

    private fun setupObservers() {
        // After a successful removal a confirmation modal is shown, and its callback refreshes the
        // list. A false value shows nothing.
        viewModel.vehicleRemoved.observe(this) { removed ->
            if (removed) {
                ModalHelper.showError(
                    this,
                    title = getString(R.string.confirmed_title),
                    message = getString(R.string.vehicle_deleted_confirmation),
                    buttonText = "OK"
                ) { viewModel.refresh() }
            }
        }
        // Null values are ignored, so clearing the error does not open a modal.
        viewModel.errorLiveData.observe(this) { error ->
            if (error != null) {
                showError(error)
            }
        }
        viewModel.loadingStateLiveData.observe(this) { loadingState ->
            if (loadingState) {
                val loadingMessage = getString(R.string.loading)
                loadingHelper.show(loadingMessage)
            } else {
                loadingHelper.dismiss()
            }
        }

        // Each new list replaces the adapter's rows, which rebinds every visible row.
        viewModel.wrapppersLiveData.observe(this) { wrappers ->
            adapter.itemWrappers = wrappers
        }
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun onVehicleClicked(vehicle: Vehicle) {
        startActivity(AddVehicleActivity.newIntent(this, false, vehicle))
    }

    override fun onVehicleDeleted(vehicle: Vehicle) {
        // currentVehicle must be set before removeVehicle, which takes no vehicle argument. The
        // removeAll retry in showError also relies on it still being set.
        viewModel.currentVehicle = vehicle
        viewModel.removeVehicle()
    }

    private fun showError(throwable: Throwable) {
        // Example: a NetworkException whose DeleteVehicleError has statusCode "conflict" and
        // errors ["A", "B"] shows a confirmation listing "A, B". A conflict with null or empty
        // errors, or any other failure, falls through to parseError.
        when {
            throwable is NetworkException && throwable.error is DeleteVehicleError
                    && (throwable.error as DeleteVehicleError).statusCode == "conflict"
                    && (throwable.error as DeleteVehicleError).errors.isNullOrEmpty().not() -> {
                ModalHelper.showDeleteVehicleConfirmation(
                    this,
                    (throwable.error as DeleteVehicleError).errors!!.joinToString()
                ) {
                    // Confirming repeats the removal for the same currentVehicle with removeAll =
                    // true.
                    viewModel.removeVehicle(removeAll = true)
                }
            }
            else -> {
                showError(parseError(throwable))
            }
        }
    }

    private fun showError(errorMessage: String) {
        ModalHelper.showError(
            this,
            title = getString(R.string.license_plate_number_registered),
            message = getString(R.string.duplicate_license_plate_number_found),
            buttonText = getString(R.string.ok)
        )
    }
}
