/*
 * Shows a screen for editing a vehicle's license plate and its state or province; callers launch
 * it through newIntent, which passes the plate and region as extras. onCreate inflates the
 * binding, then fills the plate field and region spinner, wires the buttons and field listeners,
 * and observes the view model's LiveData. The mutable country field records which region list is
 * active, and getState reads that list at the spinner's position. Saving either calls
 * viewModel.update in the guest checkout flow and finishes on true, or asks the view model to
 * change a reservation's plate and finishes once vehiclePlateForReservationChanged emits true.
 */
package com.dalteria.parking.presentation.checkout.guest.vehicleinfo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.VehicleInfoBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.hideKeyboard
import com.dalteria.parking.extensions.onFieldChanges
import com.dalteria.parking.extensions.show
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class VehicleInfoActivity : BaseInjectableActivity() {

    private lateinit var binding: VehicleInfoBinding
    private lateinit var stateSpinner: Spinner

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate delays the provider lookup until first use in onCreate, after
     * super.onCreate, so viewModelFactory must already be injected by then.
     */
    private val viewModel: VehicleInfoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(
            VehicleInfoViewModel::class.java
        )
    }

    private val loadingHelper = LoadingHelper(this)
    /**
     * These extras are read lazily from the launching intent, and their keys must match the ones
     * newIntent writes; a missing boolean reads as false and a missing string as null.
     */
    private val guestCheckOutFlow by lazy { intent.getBooleanExtra("guest-checkout-flow", false) }
    private val myReservationsFlow by lazy { intent.getBooleanExtra("my-reservations-flow", false) }
    private val myReservationId by lazy { intent.getStringExtra("reservation-oder-rawText") }
    private val licensePlate by lazy { intent.getStringExtra("license-plate") }
    private val licensePlateState by lazy { intent.getStringExtra("license-plate-state") }

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    private val ISO_US: String = "us"
    private val ISO_CAN: String = "ca"
    private val CC_US: String = "US"
    private val CC_CAN: String = "CA"
    /**
     * Records which region list is active, either "us" or "ca" in this file; getState uses it to
     * choose the array it indexes, and it starts as US.
     */
    var country: String = ISO_US

    companion object {
        fun newIntent(
            context: Context,
            licensePlate: String,
            licensePlateState: String,
            guestCheckoutFlow: Boolean = false,
            myReservationsFlow: Boolean = false,
            reservationId: String? = null
        ): Intent {

            // reservationId may be null, and in that case myReservationId reads back as null.
            return Intent(context, VehicleInfoActivity::class.java).apply {
                putExtra("guest-checkout-flow", guestCheckoutFlow)
                putExtra("my-reservations-flow", myReservationsFlow)
                putExtra("reservation-oder-rawText", reservationId)
                putExtra("license-plate", licensePlate)
                putExtra("license-plate-state", licensePlateState)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = VehicleInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        setupViewEvents()
        setupObservers()

        trackingAnalytics.trackScreenOpened(this, "Vehicle Info")
    }

    private fun setupViews() {
        // This is found by id rather than through the binding; it is lateinit, so it must be
        // assigned here before setSpinner, or any listener that reads it, runs.
        stateSpinner = findViewById(R.id.licensePlateState)

        binding.licensePlateField.setText(licensePlate)

        setSpinner()
    }

    private fun setSpinner() {
        val stateArray = resources.getStringArray(R.array.state_list)
        val provinceArray = resources.getStringArray(R.array.province_list)

        stateSpinner.setSelection(stateArray.indexOf(licensePlateState.toString()))
        // Reload the spinner entries whenever the selected country changes
        binding.countryCode.setOnCountryChangeListener { count ->
            if (count.iso.equals(ISO_US)) {
                // The country changes before the adapter is replaced, so a later getState reads
                // from the array that matches the chosen country.
                country = ISO_US
                initializeAdapter(resources.getStringArray(R.array.state_list_full))
            } else if (count.iso.equals(ISO_CAN)) {
                country = ISO_CAN
                initializeAdapter(resources.getStringArray(R.array.province_list_full))
            }
        }
        // checkCountry picks the region from the incoming value. For example, a value found in
        // province_list takes the Canadian branch: it loads the short province list, switches the
        // country picker to CA, and selects that value's index.
        val state = checkCountry(licensePlateState)
        if (state == ISO_CAN) {
            val identifierList = resources.getStringArray(R.array.province_list)
            initializeAdapter(identifierList)
            binding.countryCode.setCountryForNameCode(CC_CAN)
            stateSpinner.setSelection(provinceArray.indexOf(licensePlateState.toString()))
        } else if (state == ISO_US) {
            val identifierList = resources.getStringArray(R.array.state_list)
            initializeAdapter(identifierList)
            binding.countryCode.setCountryForNameCode(CC_US)
            stateSpinner.setSelection(stateArray.indexOf(licensePlateState.toString()))
        }
    }

    /**
     * Each call builds a fresh adapter and replaces the selection listener. Selecting position 0
     * only turns its text gray, and the reservations save path treats that position as no region
     * chosen; any other position hides the state validation message.
     */
    private fun initializeAdapter(identifierList: Array<String>) {
        val spinnerAdapter: ArrayAdapter<String> =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, identifierList)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        stateSpinner.adapter = spinnerAdapter
        stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position == 0) {
                    (view as? TextView)?.setTextColor(Color.GRAY)
                } else {
                    binding.StateValidation.hide()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Provinces are checked before states, and any value found in neither list, null included,
     * falls back to US.
     */
    private fun checkCountry(licensedState: String?): String {
        val provinceArray = resources.getStringArray(R.array.province_list)
        val stateArray = resources.getStringArray(R.array.state_list)
        return when {
            provinceArray.contains(licensedState) -> {
                ISO_CAN
            }
            stateArray.contains(licensedState) -> {
                ISO_US
            }
            else -> {
                ISO_US
            }
        }
    }

    private fun setupViewEvents() {
        binding.backButton.setOnClickListener { finish() }

        // Both callbacks send the stripped plate text and the spinner's selected item as text; the
        // second also passes false. A null selectedItem becomes the text "null" through Kotlin's
        // nullable toString.
        binding.licensePlateField.onFieldChanges(
            {
                viewModel.onLicensePlateChanged(
                    binding.licensePlateField.strippedText,
                    stateSpinner.selectedItem.toString()
                )
            },
            {
                viewModel.onLicensePlateChanged(
                    binding.licensePlateField.strippedText,
                    stateSpinner.selectedItem.toString(),
                    false
                )
            }
        )

        binding.saveButton.setOnClickListener {
            hideKeyboard()
            // A non-empty plate is required before either flow runs; if the plate is non-empty but
            // neither flow flag is set, the click does nothing beyond hiding the keyboard.
            if (!binding.licensePlateField.strippedText.isEmpty()) {
                if (guestCheckOutFlow) {
                    if (viewModel.update(
                            binding.licensePlateField.strippedText,
                            getState()
                        )
                    ) {
                        finish()
                    }
                } else if (myReservationsFlow) {
                    // Only the reservations flow checks for position 0 here. The guest flow relies
                    // on update's boolean result and finishes only when that result is true.
                    if (stateSpinner.selectedItemPosition == 0) {
                        binding.StateValidation.show()
                    } else {
                        viewModel.updateVehiclePlateForReservation(
                            myReservationId,
                            binding.licensePlateField.strippedText,
                            getState()
                        )
                    }
                }
            } else {
                // An empty plate shows the plate message, and it also shows the state message when
                // getState returns the literal "State*".
                binding.licensePlateValidation.show()
                if (getState() == "State*") {
                    binding.StateValidation.show()
                }
            }
        }
    }

    private fun setupObservers() {
        // This binds the plate field's validation state to the licensePlateValidation view, using
        // the given message resource.
        viewModel.licensePlateFieldStateLiveData.registeredValidationField(
            binding.licensePlateValidation, this, R.string.license_plate_validation_message
        )

        viewModel.loadingLiveData.observe(this) { loading ->
            if (loading) loadingHelper.show(getString(R.string.loading)) else loadingHelper.dismiss()
        }

        // The state message follows the view model's flag, so it is shown when the flag is false
        // and hidden when it is true.
        viewModel.licensePlateStateValidationLiveData.observe(this) { isLicensePlateStateValidated ->
            if (!isLicensePlateStateValidated) {
                binding.StateValidation.show()
            } else {
                binding.StateValidation.hide()
            }
        }

        viewModel.errorLiveData.observe(this) { error ->
            error?.let {
                ModalHelper.showGenericError(this, it)
            }
        }

        // The screen closes only when the reservation plate change reports true; a false value
        // leaves it open.
        viewModel.vehiclePlateForReservationChanged.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    /**
     * Maps the spinner position into the short list for the current country. For example, with
     * country "ca" and position 3, it returns province_list[3]. Any other value of the public
     * country field returns the first entry of state_list.
     */
    private fun getState(): String {
        val stateArray = resources.getStringArray(R.array.state_list)
        val provinceArray = resources.getStringArray(R.array.province_list)

        return when (country) {
            ISO_US -> {
                stateArray[stateSpinner.selectedItemPosition].toString()
            }
            ISO_CAN -> {
                provinceArray[stateSpinner.selectedItemPosition].toString()
            }
            else -> {
                stateArray[0].toString()
            }
        }
    }


}
