/*
 * Intent extras are read lazily. onCreate hands the vehicle to AddVehicleViewModel, fills the
 * form, wires the listeners and observers, and then calls load(). Form values (the stripped plate,
 * the state code from getState, the nickname and the checkboxes) go to the view model on save, on
 * plate edits and on monthly toggles. Results come back through LiveData observers that drive the
 * loading dialog, errors, monthly confirmations and onDone. country records which code list
 * matches the spinner, so getState can turn a position into a code.
 */
package com.dalteria.parking.presentation.vehicle.add

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.AddVehicleActivityBinding
import com.dalteria.parking.extensions.hideKeyboard
import com.dalteria.parking.extensions.onFieldChanges
import com.dalteria.parking.extensions.showOrHide
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.SignInHelper
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

/**
 * Adds a vehicle, or edits the one passed in newIntent. With show set it is a step of onboarding or
 * sign-in and continues to the next screen after saving; otherwise it closes back to its caller.
 */
class AddVehicleActivity : BaseInjectableActivity() {

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is lazy so that it is first fetched after the injected factory is set, and it
     * keeps the same instance across configuration changes.
     */
    private val viewModel: AddVehicleViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AddVehicleViewModel::class.java)
    }

    private lateinit var binding: AddVehicleActivityBinding

    private val loadingHelper = LoadingHelper(this)

    /**
     * Missing extras default to false, and the vehicle defaults to null, which means adding a new
     * vehicle.
     */
    private val show by lazy { intent.getBooleanExtra(EXTRA_SHOW, false) }
    private val vehicle: Vehicle? by lazy { intent.getParcelableExtra<Vehicle>(EXTRA_VEHICLE) }
    private val fromCheckout by lazy { intent.getBooleanExtra(EXTRA_FROM_CHECKOUT, false) }
    private val purchaseType: PurchaseType? by lazy {
        // as? gives null when the extra is absent or is not a PurchaseType.
        intent.getSerializableExtra(EXTRA_TRANSIENT_SIGN_IN) as? PurchaseType
    }

    /**
     * Holds ISO_US or ISO_CAN and picks the code array that getState reads. It must change
     * together with every adapter swap, or positions map to the wrong list.
     */
    private var country: String = ISO_US

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddVehicleActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is set before the observers and load(), so anything they trigger sees the vehicle
        // being edited, or null when adding.
        viewModel.currentVehicle = vehicle

        setupViews()
        setupViewEvents()
        setupObservers()

        viewModel.load()
        trackingAnalytics.trackScreenOpened(this, if (vehicle == null) "Add Vehicle" else "Edit Vehicle")
    }

    private fun setupViews() {
        binding.titleTextView.setText(if (vehicle == null) R.string.add_vehicle else R.string.vehicle_information)
        binding.subtitleTextView.showOrHide(show)
        binding.removeButton.showOrHide(vehicle != null)
        // The monthly switch and its description show only when editing a vehicle that is opted in
        // or has a monthlyType. When adding, both are hidden.
        val monthly = vehicle?.let { it.isMonthlyOptIn || it.monthlyType != null } ?: false
        binding.monthlyActivate.showOrHide(monthly)
        binding.monthlyActivateDescription.showOrHide(monthly)

        vehicle?.let {
            binding.licensePlateField.setText(it.licensePlate)
            binding.nicknameField.setText(it.alias)
            binding.defaultCheckbox.isChecked = it.isDefault
            // A null consent leaves the box unchecked.
            binding.autoChargeCheckbox.isChecked = it.autoChargeConsent ?: false
            binding.monthlyActivate.isChecked = it.isMonthlyOptIn
        }
        // This is called with null when adding, which selects the US list at position 0.
        setSpinner(vehicle?.licensedState)
    }

    private fun setSpinner(licensedState: String?) {
        // On a user change of country, the matching full-name list is installed. Any picker value
        // other than these two ISO codes leaves both the adapter and country unchanged.
        binding.countryCodePicker.setOnCountryChangeListener { selected ->
            if (selected.iso == ISO_US) {
                country = ISO_US
                initializeAdapter(resources.getStringArray(R.array.state_list_full))
            } else if (selected.iso == ISO_CAN) {
                country = ISO_CAN
                initializeAdapter(resources.getStringArray(R.array.province_list_full))
            }
        }
        // A state found in the province list selects Canada; anything else, including none, the US.
        if (resources.getStringArray(R.array.province_list).contains(licensedState)) {
            country = ISO_CAN
            initializeAdapter(resources.getStringArray(R.array.province_list_full))
            binding.countryCodePicker.setCountryForNameCode(CC_CAN)
            // The index in the short code list is used as the position in the full-name list, so
            // both province arrays must share one order.
            binding.licensePlateState.setSelection(resources.getStringArray(R.array.province_list).indexOf(licensedState))
        } else {
            country = ISO_US
            initializeAdapter(resources.getStringArray(R.array.state_list_full))
            binding.countryCodePicker.setCountryForNameCode(CC_US)
            // maxOf maps an unknown or null state, for which indexOf gives -1, to position 0. For
            // example, null selects the placeholder.
            binding.licensePlateState.setSelection(maxOf(0, resources.getStringArray(R.array.state_list).indexOf(licensedState)))
        }
    }

    private fun initializeAdapter(identifierList: Array<String>) {
        val spinnerAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, identifierList)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.licensePlateState.adapter = spinnerAdapter
        // Each adapter swap installs a fresh listener, so the placeholder colouring also applies
        // to the new list.
        binding.licensePlateState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder entry, shown grey.
                if (position == 0) {
                    (view as? TextView)?.setTextColor(Color.GRAY)
                } else {
                    // Choosing a real entry hides the state error at once.
                    binding.licensePlateStateValidation.showOrHide(false)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The spinner shows the full names; the position indexes the short code array of the same
     * country.
     */
    private fun getState(): String {
        val codes = resources.getStringArray(if (country == ISO_CAN) R.array.province_list else R.array.state_list)
        // getOrElse falls back to the first code when the position is outside the array. For
        // example, -1 when nothing is selected returns codes[0], the placeholder's code.
        return codes.getOrElse(binding.licensePlateState.selectedItemPosition) { codes[0] }
    }

    private fun setupViewEvents() {
        binding.backButton.setOnClickListener { finish() }

        // Both callbacks re-check the plate against the state code that is currently selected. The
        // second one passes false as its extra argument.
        binding.licensePlateField.onFieldChanges(
            { viewModel.onLicensePlateChanged(binding.licensePlateField.strippedText, getState()) },
            { viewModel.onLicensePlateChanged(binding.licensePlateField.strippedText, getState(), false) }
        )

        binding.saveButton.setOnClickListener {
            hideKeyboard()
            // The form values, the intent extras and this activity are handed over. optInOverride
            // is false when adding.
            viewModel.save(
                binding.licensePlateField.strippedText,
                getState(),
                binding.nicknameField.text.toString(),
                binding.defaultCheckbox.isChecked,
                binding.monthlyActivate.isChecked,
                intent.extras,
                this,
                binding.autoChargeCheckbox.isChecked,
                vehicle?.optInOverride ?: false
            )
        }

        binding.removeButton.setOnClickListener {
            // A monthly opt-in vehicle gets the monthly deletion confirmation and
            // removeVehicle(true). Any other vehicle is confirmed by its alias, or by its plate
            // when it has no alias.
            if (vehicle?.isMonthlyOptIn == true) {
                ModalHelper.showMonthlyDeletionVehicleConfirmation(this, onYesClick = { viewModel.removeVehicle(true) })
            } else {
                ModalHelper.showDeleteVehicleConfirmation(this, vehicle?.alias ?: vehicle?.licensePlate) {
                    viewModel.removeVehicle()
                }
            }
        }

        // Unchecking asks to deactivate monthly parking for this vehicle, checking asks to activate
        // it; a "no" puts the box back.
        binding.monthlyActivate.setOnClickListener {
            // The box has already toggled when the click listener runs, so activate is the state
            // the user asked for.
            val activate = binding.monthlyActivate.isChecked
            ModalHelper.showMonthlyVehicleConfirmation(
                this,
                !activate,
                vehicle?.alias,
                onYesClick = {
                    viewModel.optFromMonthly(
                        binding.licensePlateField.strippedText,
                        getState(),
                        binding.nicknameField.text.toString(),
                        binding.defaultCheckbox.isChecked,
                        activate,
                        true
                    )
                },
                onNoClick = { binding.monthlyActivate.isChecked = !activate }
            )
        }
    }

    private fun setupObservers() {
        viewModel.licensePlateFieldStateLiveData.registeredValidationField(
            binding.licensePlateValidation, this, R.string.license_plate_validation_message
        )

        // A false value shows the state error, and a true value hides it.
        viewModel.licensePlateStateValidationLiveData.observe(this) { valid ->
            binding.licensePlateStateValidation.showOrHide(!valid)
        }

        viewModel.loadingStateLiveData.observe(this) { loading ->
            if (loading) loadingHelper.show(getString(R.string.loading)) else loadingHelper.dismiss()
        }

        // Null errors are ignored.
        viewModel.errorLiveData.observe(this) { error ->
            error?.let { ModalHelper.showGenericError(this, it) }
        }

        // A new vehicle takes the account's auto-charge consent, and the first one is the default.
        viewModel.profileLiveData.observe(this) { profile ->
            if (profile != null && vehicle == null) {
                binding.autoChargeCheckbox.isChecked = profile.autoChargeConsent
                // For example, a profile with zero vehicles checks the default box.
                if (profile.vehicles.isEmpty()) binding.defaultCheckbox.isChecked = true
            }
        }

        // A non-null status overrides the switch, and null leaves it as it is.
        viewModel.monthlyStatus.observe(this) { status ->
            status?.let { binding.monthlyActivate.isChecked = it }
        }

        // An added vehicle that is already a monthly vehicle is confirmed before it is used.
        viewModel.monthlyVehicle.observe(this) { monthlyVehicle ->
            monthlyVehicle?.let {
                // Yes opts the vehicle in. No records OPT_OUT_MONTHLY, which the opting observer
                // also treats as finished.
                ModalHelper.showMonthlyVehicleConfirmation(
                    this,
                    false,
                    it.alias,
                    onYesClick = { viewModel.optInToMonthly(it) },
                    onNoClick = { viewModel.updateOptingValue(AddVehicleViewModel.OPT_OUT_MONTHLY) }
                )
            }
        }

        // This finishes the flow only when a monthly vehicle was reported. Otherwise
        // vehicleUpdated calls onDone, so exactly one of the two paths completes.
        viewModel.opting.observe(this) { opting ->
            if (viewModel.monthlyVehicle.value != null &&
                (opting == AddVehicleViewModel.OPT_IN_MONTHLY || opting == AddVehicleViewModel.OPT_OUT_MONTHLY)
            ) {
                onDone()
            }
        }

        // An edited vehicle is handed back to the checkout that opened this screen.
        viewModel.stateUpdateLiveData.observe(this) { updated ->
            if (updated != null && fromCheckout) {
                viewModel.updateState(VehicleInfo.Remote(updated))
                viewModel.updateSubscriptionsVehicle(updated)
            }
        }

        viewModel.vehicleUpdated.observe(this) { updated ->
            if (updated && viewModel.monthlyVehicle.value == null) {
                onDone()
            }
        }

        // Removing a vehicle only closes the screen, even during onboarding, because onDone is not
        // called.
        viewModel.vehicleRemoved.observe(this) { removed ->
            if (removed) finish()
        }
    }

    /**
     * The view model itself continues a subscriptions purchase; any other sign-in or onboarding
     * flow goes on through SignInHelper. Without show the screen just closes.
     */
    private fun onDone() {
        // If show is set and purchaseType is SUBSCRIPTIONS, nothing is navigated to here and the
        // screen just finishes.
        if (show && purchaseType != PurchaseType.SUBSCRIPTIONS) {
            // A "subs-bundle" extra makes this a subscriptions navigation and becomes the bundle
            // that is passed on. Otherwise the intent's extras are passed, or an empty Bundle if
            // there are none.
            val subsBundle = intent.getBundleExtra("subs-bundle")
            SignInHelper.handleSignInNavigation(
                this,
                true,
                if (subsBundle != null) PurchaseType.SUBSCRIPTIONS else purchaseType,
                subsBundle ?: intent.extras ?: Bundle()
            )
        }
        // finish runs in every case, after any navigation has been started.
        finish()
    }

    companion object {
        /**
         * These keys are shared by newIntent and the lazy readers above, so they must stay in
         * step.
         */
        private const val EXTRA_SHOW = "show"
        private const val EXTRA_VEHICLE = "vehicle"
        private const val EXTRA_FROM_CHECKOUT = "from-checkout"
        private const val EXTRA_TRANSIENT_SIGN_IN = "transient-sign-in"

        /**
         * The lowercase values are compared with the picker's selected iso. The uppercase ones go
         * to setCountryForNameCode.
         */
        private const val ISO_US: String = "us"
        private const val ISO_CAN: String = "ca"
        private const val CC_US: String = "US"
        private const val CC_CAN: String = "CA"

        /**
         * licensePlate is the vehicle to edit, or null to add one. The cast picks the Parcelable
         * overload, and purchaseType is stored as a Serializable to be read back by
         * getSerializableExtra.
         */
        fun newIntent(
            context: Context,
            show: Boolean,
            licensePlate: Vehicle?,
            fromCheckout: Boolean = false,
            purchaseType: PurchaseType? = null
        ): Intent =
            Intent(context, AddVehicleActivity::class.java)
                .putExtra(EXTRA_SHOW, show)
                .putExtra(EXTRA_VEHICLE, licensePlate as Parcelable?)
                .putExtra(EXTRA_FROM_CHECKOUT, fromCheckout)
                .putExtra(EXTRA_TRANSIENT_SIGN_IN, purchaseType)
    }
}
