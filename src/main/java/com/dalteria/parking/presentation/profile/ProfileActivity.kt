/*
 * Shows the signed-in user's profile as an editable form and saves it through ProfileViewModel.
 * The activity reacts to the view model's LiveData: each loaded profile fills the form, field
 * states drive the validation labels, and save results either reload the profile or sign the user
 * out. After a save with the auto-charge switch tapped, the reload can swap the form for a vehicle
 * list, which is sent one vehicle at a time through submitUpdate. Blocking view-model lookups
 * (active subscriptions, lot name for a failed payment) run on plain threads and post results back
 * with runOnUiThread. The fields count, vehicles, vehicle, isSaved and optInAutoCharge carry state
 * between these callbacks.
 */
package com.dalteria.parking.presentation.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dalteria.parking.CicoRetryCheckoutActivity
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ModalSuccessBinding
import com.dalteria.parking.databinding.ProfileBinding
import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.internationalNumber
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.setupField
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.network.retrofit.NetworkException
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.account.AccountActivity
import com.dalteria.parking.presentation.changepassword.ChangePasswordActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

/**
 * Acts as the vehicle list adapter's listener, so the adapter can report vehicle changes through
 * onStateUpdate.
 */
class ProfileActivity: BaseInjectableActivity(), AccountVehicleListAdapter.OnUpdateVehicleState {
    val TAG = ProfileActivity::class.simpleName.toString()
    private val ISO_US = "us"
    private val ISO_CAN = "ca"
    var country: String = "us"
    /**
     * Index in vehicles of the vehicle whose update is in flight during the confirm chain. The
     * confirm button starts at index 0, each vehicleUpdateLiveData emission moves it forward, and
     * it goes back to 0 when the chain ends.
     */
    var count: Int = 0
    /**
     * Set only by a user tap on the auto-charge switch and cleared by the confirm button. Together
     * with autoChargeConsent, it decides whether the next fillInForm opens the vehicle flow.
     */
    var optInAutoCharge = false
    /**
     * Copied from each loaded profile in fillInForm.
     */
    var autoChargeConsent = false
    /**
     * Text searched for in a network error message; when it is present, the subscription check
     * shows no error modal.
     */
    private var NO_SUBS: String = "401"
    var hasActiveSubscriptions: Boolean = false

    private lateinit var binding: ProfileBinding
    /**
     * Snapshot of the last loaded profile. The back button compares it with the form to detect
     * unsaved edits, and the save observers compare its email with the field.
     */
    lateinit var profileInfo: PersonalInfo

    lateinit var phoneNumberUtil: PhoneNumberUtil

    /**
     * Lazy, so the injected factory is first read when setupViews asks the view model for the
     * smart lock state.
     */
    private val viewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ProfileViewModel::class.java)
    }

    @Inject
    lateinit var trackingAnalytics : TrackingAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * SMS opt-in from the last loaded profile; the back button compares it with textOptIn.
     */
    var optIn: Boolean = false
    /**
     * Set when a save succeeds without an email change, so the reload that follows shows the
     * success modal in fillInForm.
     */
    var isSaved: Boolean = false
    /**
     * Vehicles of the last loaded profile; the confirm button and the update chain index into this
     * list.
     */
    private var vehicles: List<Vehicle> = mutableListOf()
    /**
     * Last vehicle passed to submitUpdate, kept so the error dialog in showError(String) can
     * resubmit it.
     */
    private lateinit var vehicle: Vehicle

    private val loadingHelper = LoadingHelper(this)

    var saveRequired = false
    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the setup calls below, because they all reach views
        // through it.
        binding = ProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needed by fillInForm to parse the stored phone number.
        phoneNumberUtil = PhoneNumberUtil.getInstance()

        setupViews()
        setupViewEvents()
        setupObservers()

        // Runs on a background thread; its result only changes the visibility of the SMS opt-in
        // toggle.
        getActiveSubscriptions()
        viewModel.load()

        trackingAnalytics.trackScreenOpened(this, "Profile")
    }

    override fun onResume() {
        super.onResume()

        // Closes a loading overlay left open when another screen was launched, such as the retry
        // checkout.
        loadingHelper.dismiss()
    }

    /**
     * Called by the adapter and once by showVehicleList. The button starts disabled and is enabled
     * on the first vehicle with a non-blank licensedState. Example: states [null, "", "TX"] stay
     * disabled for the first two vehicles and enable the button on the third.
     */
    override fun onStateUpdate(vehicles: List<Vehicle>) {
        binding.confirmButton.isEnabled = false
        binding.confirmButton.setBackgroundResource(R.drawable.button_disabled_shape)
        // Confirming is allowed once any vehicle has a licensed state
        for(veh in vehicles){
            if(veh.licensedState != null && !veh.licensedState.isNullOrBlank()) {
                binding.confirmButton.isEnabled = true
                binding.confirmButton.setBackgroundResource(R.drawable.confirm_btn_shape)
                break
            }
        }
    }

    override fun updateVehicleInfo(vehicle: Vehicle) {
    }

    /**
     * Runs for every non-null profile emission, including the reload after a save. Besides filling
     * the fields, it decides between opening the vehicle flow and showing the save success modal,
     * and it wires the failed-payment action.
     */
    private fun fillInForm(profile: Profile) {
        try {
            autoChargeConsent = profile.autoChargeConsent
            // smsReminder is fixed at false here, and the back button copies it from this object,
            // so that field never counts as an unsaved change.
            profileInfo = PersonalInfo(
                email = profile.email,
                firstName = profile.firstName,
                lastName = profile.lastName,
                phoneNumber = profile.phone,
                smsReminder = false
            )

            binding.firstNameField.setText(profile.firstName)
            binding.lastNameField.setText(profile.lastName)
            binding.emailField.setText(profile.email)

            // The switch gets the auto-charge text and is enabled only for a default card. If
            // cards exist but none is default, the switch keeps whatever state it already had.
            if (profile.paymentCards.isNotNullOrEmpty() && profile.paymentCards.size > 0) {
                profile.paymentCards.forEach {
                    if (it.isDefault) {
                        binding.switchOptIn.text = getString(R.string.auto_charge_text)
                        binding.switchOptIn.isEnabled = true
                        if (profile.autoChargeConsent) binding.switchOptIn.isChecked =
                            profile.autoChargeConsent else binding.switchOptIn.isChecked = false
                    }
                }
            } else {

                binding.switchOptIn.isEnabled = false
                binding.switchOptIn.text = getString(R.string.auto_charge_text_no_payment_method)
            }

            if (profile.phone != null) {
                // The stored phone has no leading plus. Adding one lets the parser take the region
                // from the country calling code even though no default region is given. If parsing
                // throws, the rest of this try block is skipped, so vehicles is not refreshed and
                // neither the vehicle flow nor the success modal runs.
                val number = phoneNumberUtil.parse("+" + profile.phone, "")
                binding.countryCodePicker.setFullNumber(number.internationalNumber().toString())
                binding.countryCodePicker.setCountryForNameCode(phoneNumberUtil.getRegionCodeForNumber(number))
            }

            vehicles = profile.vehicles

            // After a save in which the user tapped the switch and the reloaded profile has
            // consent: with no vehicles the add-vehicle screen opens, otherwise the form is
            // replaced by the vehicle list for confirming licensed states.
            if (optInAutoCharge && autoChargeConsent) {
                if(profile.vehicles.isEmpty()) {
                    val intent = AddVehicleActivity.newIntent(applicationContext, true, null)
                    startActivity(intent)
                } else {
                    showVehicleList(profile.vehicles)
                }
            } else {
                if (isSaved) {
                    ModalHelper.showSuccess(this, getString(R.string.success),
                        getString(R.string.od_update_persona_info),
                        getString(R.string.ok)) {
                        // CLEAR_TOP returns to an AccountActivity already on the back stack and
                        // removes the screens above it.
                        val intent = Intent(this, AccountActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                }
            }
            binding.emailField.setText(profile.email)

        } catch (e: NumberParseException) {
            System.err.println("NumberParseException was thrown: $e")
        }

        // This block is outside the try, so the failed-payment action appears even when the phone
        // number could not be parsed.
        if (profile.hasFailedPayment && profile.failedResourceId != null) {

            binding.switchOptIn.isEnabled = false
            binding.actionRequired.show()

            binding.actionRequired.setOnClickListener {

                // The loading overlay covers the lot-name lookup, which runs on a background
                // thread; both callbacks dismiss it.
                loadingHelper.show(getString(R.string.loading))

                getCicoLotName(object : CicoCallback {
                    override fun onSuccess(response: String) {
                        loadingHelper.dismiss()
                        ModalHelper.showCicoRetry(
                            this@ProfileActivity,
                            getString(R.string.cico_failed_transaction_message, response)
                        ) {

                                // The overlay stays up while CicoRetryCheckoutActivity opens;
                                // onResume closes it when the user comes back.
                                loadingHelper.show(getString(R.string.loading))
                                viewModel.setupCicoCheckout()
                                startActivity(CicoRetryCheckoutActivity.newIntent(applicationContext, profile.failedResourceId))

                        }
                    }

                    override fun onFailure(error: String) {
                        loadingHelper.dismiss()
                        ModalHelper.showFailure(
                            this@ProfileActivity,
                            getString(R.string.payment_failed_title),
                            getString(R.string.subscriptions_payment_failed_final),
                            getString(R.string.ok)
                        ) {
                            Log.d(TAG, "get cico lot name failed")
                        }
                    }
                }, profile)
            }
        }
    }

    /**
     * A success stores the result in activeSubscriptionsLiveData, whose observer shows or hides
     * the SMS opt-in toggle.
     */
    private fun getActiveSubscriptions() {
        getActiveSubscriptions(object : ActiveSubscriptionsCallback {
            override fun onSuccess(hasActiveSubscription: Boolean) {
                viewModel.activeSubscriptionsLiveData.value = hasActiveSubscription
            }

            override fun onFailure(error: Exception) {
                if (error is NetworkException) {
                    // A "no subscriptions" response is not reported to the user
                    if (!error.throwable.localizedMessage.contains(NO_SUBS)) {
                        showModalError(error.throwable.localizedMessage)
                    }
                } else {
                    // Errors that are not NetworkException are always shown.
                    showModalError(error.message.toString())
                }
            }
        })
    }

    /**
     * The view-model lookup blocks, so it runs on a new thread. Both callbacks are posted with
     * runOnUiThread because they touch dialogs and views.
     */
    private fun getCicoLotName(callback: CicoCallback, profile: Profile) {
        object : Thread() {
            override fun run() {
                // lotName stays blank when the lookup throws, so only onFailure runs in that case.
                // A blank name returned without an exception also calls onFailure.
                var lotName = ""
                try {
                    lotName =
                        viewModel.getLotNameFromCicoOrderId(profile.failedResourceId.toString())
                } catch (e: Exception) {
                    runOnUiThread {
                        callback.onFailure(e.message.toString())
                    }
                    return
                }

                if (lotName.isNotBlank())
                    runOnUiThread {
                        callback.onSuccess(lotName)
                    }
                else
                    runOnUiThread {
                        callback.onFailure("")
                    }
            }
        }.start()
    }

    private fun setupObservers() {
        viewModel.apply {

            emailFieldStateLiveData.observe(this@ProfileActivity) {
                when (it) {
                    is FieldStateLiveData.State.Invalid -> {
                        // The message depends on the field: an empty email field gets the
                        // empty-field text, anything else gets the invalid-format text.
                        binding.emailValidation.visibility = View.VISIBLE
                        binding.emailValidation.setText(
                            if (binding.emailField.text.isEmpty())
                                R.string.email_field_validation_empty
                            else
                                R.string.email_field_validation_invalid
                        )
                    }
                    else -> {
                        binding.emailValidation.visibility = View.GONE
                    }
                }
            }

            firsNameFieldStateLiveData.registeredValidationField(binding.firstNameValidation,
                this@ProfileActivity,
                R.string.first_name_field_validation_message)

            lastNameFieldStateLiveData.registeredValidationField(binding.lastNameValidation,
                this@ProfileActivity,
                R.string.last_name_field_validation_message)

            // A true result hides the label. A false result with an empty field shows the empty
            // message. A non-empty field shows the invalid message only when the picker rejects
            // the number or its full number has fewer than 10 characters; otherwise the label
            // keeps its previous state. Example: a full number of 7 characters shows the invalid
            // message.
            phoneNumberFieldStateLiveData.observe(this@ProfileActivity) { result ->
                if (result) {
                    binding.phoneValidation.visibility = View.GONE
                } else {
                    if (binding.phoneEditText.text.isEmpty()) {
                        binding.phoneValidation.visibility = View.VISIBLE
                        binding.phoneValidation.text = getString(R.string.phone_field_validation_invalid_empty)
                    } else {
                        if (!(binding.countryCodePicker.isValid() && binding.countryCodePicker.fullNumber.length >= 10)) {
                            binding.phoneValidation.visibility = View.VISIBLE
                            binding.phoneValidation.text =
                                getString(R.string.phone_field_validation_invalid)
                        }
                    }
                }
            }

            loadingProfileLiveData.observe(this@ProfileActivity) { result ->
                if (result)
                    loadingHelper.show(getString(R.string.loading))
                else
                    loadingHelper.dismiss()
            }

            // A load failure leaves nothing to edit, so confirming the error closes the activity.
            errorLoadingLiveData.observe(this@ProfileActivity) { error ->
                if (error != null)
                    ModalHelper.showError(
                        this@ProfileActivity,
                        getString(R.string.generic_error_title),
                        parseError(error),
                        getString(R.string.ok), false
                    ) { finish() }
            }

            errorSavingLiveData.observe(this@ProfileActivity) { error ->
                if (error != null) {
                    val message: String = parseError(error)
                    // When the parsed error equals this fixed duplicate-email message, the field
                    // goes back to the loaded email. The save observer then no longer sees an
                    // email change.
                    if (message == "An account with this email address already exists on Parking.com.")
                        binding.emailField.setText(profileInfo.email)

                    ModalHelper.showError(
                        this@ProfileActivity,
                        getString(R.string.generic_error_title),
                        message,
                        getString(R.string.ok)
                    )
                }
            }

            // A changed email ends in the sign-out dialog instead of a reload. An unchanged email
            // sets isSaved and reloads, and fillInForm then shows the success modal or the vehicle
            // flow.
            saveLiveData.observe(this@ProfileActivity) { result ->
                if (result) {
                    if (profileInfo.email != binding.emailField.text.toString()) {
                        showSignOutSuccess()

                    } else {
                        isSaved = result
                        viewModel.load()
                    }
                }
            }

            profileLiveData.observe(this@ProfileActivity) { profile ->
                if (profile != null) {
                    fillInForm(profile)

                    // Records the loaded SMS opt-in as the baseline the back button compares
                    // against.
                    optIn = profile.allowSms
                    binding.textOptIn.isChecked = profile.allowSms
                }
            }

            // A null value changes nothing. False hides the password section and locks the name
            // and email fields.
            nativeUserLiveData.observe(this@ProfileActivity) { result ->
                if (result == true) {
                    binding.changePasswordSection.show()
                } else if (result == false) {
                    binding.changePasswordSection.hide()
                    binding.firstNameField.isEnabled = false
                    binding.lastNameField.isEnabled = false
                    binding.emailField.isEnabled = false
                }
            }

            activeSubscriptionsLiveData.observe(this@ProfileActivity) {
                if (it) {
                    binding.textOptIn.visibility = View.VISIBLE
                } else {
                    binding.textOptIn.visibility = View.GONE
                }
            }
        }

        // Example with three vehicles: confirm submits index 0; the first emission raises count to
        // 1 and submits vehicles[1]; the second submits vehicles[2]; the third makes count 3,
        // which is not below 3, so the profile form returns, count resets and the success modal
        // opens. With an empty list, emissions are ignored.
        viewModel.vehicleUpdateLiveData.observe(this) {
            // Vehicles are updated one after another; each finished update submits the next one
            if (vehicles.size > 0) {
                ++count
                if (count < vehicles.size) {
                    val vehicle: Vehicle = vehicles[count]
                    // A vehicle without a licensed state has its auto-charge consent cleared
                    // before it is sent.
                    if (vehicle.licensedState.isNullOrEmpty()) vehicle.autoChargeConsent = false
                    vehicle.optInOverride = true
                    submitUpdate(vehicle)
                } else {
                    binding.profileInfoContainer.show()
                    binding.confirmButton.hide()
                    binding.vehicleInfoContainer.hide()
                    count = 0
                    viewModel.loadingProfileLiveData.value = false
                    ModalHelper.showSuccess(
                        this@ProfileActivity, getString(R.string.success),
                        getString(R.string.od_update_persona_info),
                        getString(R.string.ok)
                    ) {

                        val intent = Intent(this@ProfileActivity, AccountActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                }
            }
        }

        // A failed update stops the overlay and asks whether to resend the same vehicle. count is
        // not advanced, so a successful resend continues the chain from the next index.
        viewModel.errorLiveData.observe(this) {
            if (it != null) {
                viewModel.loadingProfileLiveData.value = false
                showError(it)
            }
        }
    }

    private fun setupViewEvents() {

        // Leaves at once when the fields, the picker's full number and the SMS toggle all match
        // the last loaded profile; otherwise asks before discarding the edits.
        binding.backButton.setOnClickListener {
            if (profileInfo ==
                PersonalInfo(
                    email = binding.emailField.text.toString(),
                    firstName = binding.firstNameField.text.toString(),
                    lastName = binding.lastNameField.text.toString(),
                    phoneNumber = binding.countryCodePicker.fullNumber,
                    smsReminder = profileInfo.smsReminder
                ) && optIn == binding.textOptIn.isChecked
            ) finish()
            else {
                ModalHelper.showConfirmation(
                    this@ProfileActivity,
                    getString(R.string.unsaved),
                    getString(R.string.are_you_sure),
                    getString(R.string.leave),
                    getString(R.string.stay)
                ) {
                    finish()
                }
            }
        }

        // Each field is validated by the view model while typing and again when it loses focus;
        // the view model's LiveData drives the labels above.
        binding.phoneEditText.setupField(
            afterTextChangedDelegate = {
                viewModel.onPhoneNumberChanged(binding.countryCodePicker)
            },
            unfocusDelegate = { viewModel.onPhoneNumberChanged(binding.countryCodePicker, false) }
        )

        binding.emailField.setupField(
            afterTextChangedDelegate = {
                viewModel.onEmailChanged(binding.emailField.text.toString())
            },
            unfocusDelegate = { viewModel.onEmailChanged(binding.emailField.text.toString(), false) }
        )

        binding.firstNameField.setupField(
            afterTextChangedDelegate = {
                viewModel.onFirstNameChanged(binding.firstNameField.text.toString())
            },
            unfocusDelegate = {
                viewModel.onFirstNameChanged(binding.firstNameField.text.toString(), false)
            }
        )

        binding.lastNameField.setupField(
            afterTextChangedDelegate = {
                viewModel.onLastNameChanged(binding.lastNameField.text.toString())
            },
            unfocusDelegate = {
                viewModel.onLastNameChanged(binding.lastNameField.text.toString(), false)
            }
        )

        binding.changePasswordSection.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }

        // Starts the update chain at index 0. The button is shown only by showVehicleList, which
        // receives a non-empty list. Clearing optInAutoCharge keeps a later profile reload from
        // reopening the vehicle flow.
        binding.confirmButton.setOnClickListener {
            optInAutoCharge = false
            viewModel.loadingProfileLiveData.value = true
            val vehicle: Vehicle = vehicles[0]
            if (vehicle.licensedState.isNullOrEmpty()) vehicle.autoChargeConsent = false
            vehicle.optInOverride = true
            submitUpdate(vehicle)
        }

        // Links the picker to the phone field, so the picker's full number and validity follow
        // what the user types.
        binding.countryCodePicker.registerPhoneNumberTextView(binding.phoneEditText)

        // Sends the selected country code, the three text fields, the picker, the SMS opt-in and
        // the auto-charge switch. The outcome arrives through saveLiveData or errorSavingLiveData.
        binding.saveButton.setOnClickListener {
            viewModel.save(
                binding.countryCodePicker.selectedCountryCode,
                binding .emailField.text.toString(),
                binding.firstNameField.text.toString(),
                binding.lastNameField.text.toString(),
                binding.countryCodePicker,
                true,
                binding.textOptIn.isChecked, binding.switchOptIn.isChecked
            )
        }

        // A click listener fires only on user taps, not when fillInForm sets isChecked, so the
        // flag records a real user choice.
        binding.switchOptIn.setOnClickListener {
            optInAutoCharge = true
        }

        binding.smartLockToggle.setOnCheckedChangeListener { _, isChecked ->
            viewModel.enableSmartLock(isChecked)
        }
    }

    private fun setupViews() {
        binding.phoneContainer.visibility = View.VISIBLE
        // The toggle starts from the stored smart lock state before its change listener forwards
        // later changes.
        binding.smartLockToggle.isChecked = viewModel.isSmartLockEnabled()
    }

    /**
     * Turns the throwable into display text with parseError and shows the retry confirmation.
     */
    private fun showError(e: Throwable) {
        showError(parseError(e))
    }

    interface CicoCallback {
        fun onSuccess(response: String)
        fun onFailure(error: String)
    }

    interface ActiveSubscriptionsCallback {
        fun onSuccess(hasActiveSubscription: Boolean)
        fun onFailure(error: Exception)
    }

    /**
     * Dismissing the dialog in any way (button, back key or an outside tap, since it is
     * cancelable) triggers viewModel.signOut. The button dismisses first and then runs the
     * optional callback. The local binding here is the modal's own binding and hides the activity
     * field.
     */
    fun showSignOutSuccess(callback: (() -> Unit)? = null) {

        val builder = AlertDialog.Builder(this)
        val viewGroup: ViewGroup = findViewById(android.R.id.content)

        val binding = ModalSuccessBinding.inflate(LayoutInflater.from(this), viewGroup, false)

        builder.setView(binding.root)
        builder.setCancelable(true)
        builder.setOnDismissListener {
            viewModel.signOut()
        }

        val dialog = builder.create()
        // A transparent window lets the modal layout's own background shape show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val viewHolder = Pair(dialog, binding)

        // Personalizar contenido
        viewHolder.second.title.text = getString(R.string.success)
        viewHolder.second.message.text = getString(R.string.od_update_persona_email)

        viewHolder.second.button.text = getString(R.string.ok)
        viewHolder.second.button.setOnClickListener {
            viewHolder.first.dismiss()
            callback?.invoke()
        }

        viewHolder.first.show()
    }

    /**
     * Runs the blocking subscription query on a new thread. A thrown exception goes to onFailure
     * and skips onSuccess; both calls are posted to the UI thread.
     */
    private fun getActiveSubscriptions(subscriptionsDetailCallback: ActiveSubscriptionsCallback) {
        object : Thread() {
            override fun run() {
                var hasActiveSubscription = false
                try {
                    hasActiveSubscription = viewModel.getActiveSubscriptions()
                } catch (e: Exception) {
                    runOnUiThread { subscriptionsDetailCallback.onFailure(e) }
                    return
                }

                runOnUiThread { subscriptionsDetailCallback.onSuccess(hasActiveSubscription) }
            }
        }.start()

    }

    /**
     * Pressing OK sets activeSubscriptionsLiveData to false, which hides the SMS opt-in toggle.
     */
    fun showModalError(message: String) {

        ModalHelper.showFailure(
            this,
            getString(R.string.subscriptions_has_active_failed),
            message,
            getString(R.string.ok)
        ) {
            viewModel.activeSubscriptionsLiveData.value = false
        }
    }

    /**
     * Confirming resends the vehicle stored by the last submitUpdate, with optInOverride set.
     */
    private fun showError(s: String) {
        ModalHelper.showConfirmation(
            this,
            getString(R.string.warning),
            s,
            getString(R.string.bt_confirm),
            getString(R.string.cancel)
        ) {
            vehicle.optInOverride = true
            submitUpdate(vehicle)
        }
    }

    /**
     * Replaces the profile form with the vehicle list and the confirm button. The adapter gets a
     * new list that holds the same Vehicle objects as the passed list. The final onStateUpdate
     * call sets the confirm button's starting state.
     */
    private fun showVehicleList(vehicles: List<Vehicle>) {
        binding.vehicleInfoContainer.show()
        binding.confirmButton.show()
        binding.profileInfoContainer.hide()
        val adapter = AccountVehicleListAdapter(vehicles.toMutableList(), this)
        binding.vehicleRV.layoutManager = LinearLayoutManager(this)
        binding.vehicleRV.setHasFixedSize(true)
        binding.vehicleRV.adapter = adapter
        adapter.setStateUpdateListener(this)

        onStateUpdate(vehicles)
    }

    /**
     * Stores the vehicle for a retry, then sends it with a null licensedState or alias replaced by
     * an empty string. The result comes back through vehicleUpdateLiveData or errorLiveData.
     */
    private fun submitUpdate(vehicle: Vehicle) {
        this.vehicle = vehicle

        viewModel.updateVehicle(
            vehicle.id, vehicle.licensePlate,
            if (vehicle.licensedState == null) "" else "" + vehicle.licensedState,
            if (vehicle.alias != null) vehicle.alias else "", vehicle.isDefault, vehicle.isMonthlyOptIn,
            null, this, vehicle.autoChargeConsent, vehicle.optInOverride
        )
    }

}
