/*
 * Shows an editable personal-info form (email, first and last name, phone with a country picker)
 * and sends its contents to PersonalInfoViewModel. Field edits and focus loss go to the view
 * model, which reports validity back through LiveData, and the observers here show or hide the
 * matching validation labels. The view model also pushes saved data that pre-fills the form, along
 * with loading, error and update-finished signals that drive dialogs and close the screen. The
 * view model is created lazily from the injected factory, so it is only resolved once the setup
 * methods run after the binding is inflated.
 */
package com.dalteria.parking.presentation.ondemand.checkout.guest

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PersonalInfoLocationBinding
import com.dalteria.parking.extensions.internationalNumber
import com.dalteria.parking.extensions.setupField
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalInfoUpdateResult
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class PersonalInfoActivity : BaseInjectableActivity() {
    private var TAG: String = PersonalInfoActivity::class.simpleName.toString()
    private lateinit var binding: com.dalteria.parking.databinding.PersonalInfoLocationBinding
    /**
     * Built when the activity object is constructed, with the activity as its context; shown and
     * dismissed only by the loading observer.
     */
    private val loadingHelper = LoadingHelper(this)
    /**
     * Local copy of smsLiveData, kept so the update click can pass the current SMS choice without
     * reading LiveData.
     */
    var allowSms = false

    @Inject
    lateinit var phoneNumberUtil: PhoneNumberUtil

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so viewModelFactory must already be injected when setupStreams first touches viewModel
     * in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PersonalInfoViewModel::class.java)
    }


    private fun setupObservers() {
        viewModel.apply {
            // Invalid shows the label, and the message is chosen from the current text: an empty
            // field gets the empty-field text, anything else gets the invalid-format text. Any
            // other state, including null, hides the label.
            val emailFieldStateObserver = Observer<FieldStateLiveData.State<String>?> { state ->
                (state is FieldStateLiveData.State.Invalid).apply {
                    if (this) {
                        binding.apply {
                            emailValidation.visibility = View.VISIBLE
                            emailValidation.setText(
                                if (emailField.text.isEmpty()) R.string.email_field_validation_empty
                                else R.string.email_field_validation_invalid
                            )
                        }
                    } else {
                        binding.emailValidation.visibility = View.GONE
                    }
                }
            }
            emailFieldStateLiveData.observe(this@PersonalInfoActivity, emailFieldStateObserver)
            firsNameFieldStateLiveData.registeredValidationField(binding.firstNameValidation,
                this@PersonalInfoActivity,
                R.string.first_name_field_validation_message)
            lastNameFieldStateLiveData.registeredValidationField(binding.lastNameValidation,
                this@PersonalInfoActivity,
                R.string.last_name_field_validation_message)
            // A null value counts as not allowed, because only true sets allowSms.
            smsLiveData.observe(this@PersonalInfoActivity, androidx.lifecycle.Observer { isChecked ->
                allowSms = isChecked == true
            })
            // One flag locks or unlocks email, first name and last name together; the phone field
            // is not affected.
            canUserEditEmailFirstAndLastNameLiveDate.observe(this@PersonalInfoActivity) {
                binding.firstNameField.isEnabled = it
                binding.lastNameField.isEnabled = it
                binding.emailField.isEnabled = it
            }
            // For an invalid phone, an empty field shows the empty message. If the picker reports
            // a valid number whose full form has at least 10 characters, the observer returns and
            // leaves the label as it was. Any other case shows the invalid message.
            phoneNumberFieldStateLiveData.observe(this@PersonalInfoActivity) { isValid ->
                if (isValid) {
                    binding.phoneValidation.visibility = View.GONE
                } else {
                    if (binding.phoneEditText.text.isEmpty()) {
                        binding.phoneValidation.visibility = View.VISIBLE
                        binding.phoneValidation.text =
                            getString(R.string.phone_field_validation_invalid_empty)
                    } else if (binding.countryCodePic.isValid && binding.countryCodePic.fullNumber.length >= 10) {
                        return@observe
                    } else {
                        binding.phoneValidation.visibility = View.VISIBLE
                        binding.phoneValidation.text =
                            (getString(R.string.phone_field_validation_invalid))
                    }
                }
            }
        }
    }

    private fun setupStreams() {
        viewModel.apply {
            // Pre-fills the form from the pushed data; a null value is skipped and leaves the
            // fields as they are.
            personalInfoLiveData.observe(this@PersonalInfoActivity) { personalInfo ->
                personalInfo?.run {
                    binding.emailField.setText(email)
                    binding.firstNameField.setText(firstName)
                    binding.lastNameField.setText(lastName)
                    if (phoneNumber != null) {
                        // Logs a "Phone" analytics event marking that a stored number exists. If
                        // logging throws, a second event carrying the exception message is sent
                        // instead.
                        try {
                            FirebaseAnalytics.getInstance(this@PersonalInfoActivity)
                                .logEvent("Phone",
                                    Bundle().apply {
                                        putString("phone", "present")
                                    })
                        } catch (ex: Exception) {
                            FirebaseAnalytics.getInstance(this@PersonalInfoActivity)
                                .logEvent("Phone",
                                    Bundle().apply {
                                        putString("phone", ex.message)
                                    })
                        }
                        try {
                            // The stored number is prefixed with "+" and parsed with an empty
                            // region, so it must already start with its country code. Any parse
                            // failure is only logged, and the picker keeps its previous number and
                            // country.
                            val phoneNumberNew = phoneNumberUtil.parse("+$phoneNumber", "")
                            val nationalNumber = phoneNumberNew.internationalNumber()
                            binding.countryCodePic.setFullNumber(nationalNumber.toString())
                            // The region comes from the parsed number itself, so the picker's
                            // country matches the stored country code rather than the device
                            // locale.
                            val countryCode = phoneNumberUtil.getRegionCodeForNumber(
                                phoneNumberNew)
                            binding.countryCodePic.setCountryForNameCode(countryCode)
                        } catch (ex: Exception) {
                            Log.d(TAG, "On Demand:::" + ex)
                        }
                    }
                }
            }
            loadingLiveData.observe(this@PersonalInfoActivity, Observer { isLoading ->
                if (isLoading) {
                    val msg = getString(R.string.loading)
                    loadingHelper.show(msg)
                } else {
                    loadingHelper.dismiss()
                }
            })

            // Null errors are ignored, so clearing the value does not open a dialog.
            errorLiveData.observe(this@PersonalInfoActivity, Observer { throwable ->
                throwable ?: return@Observer
                ModalHelper.showGenericError(this@PersonalInfoActivity, throwable)
            })

            // ACCOUNT_UPDATE closes the screen only after the user taps OK on the success dialog.
            // TRANSIENT_UPDATE closes it at once. Any other value, including null, leaves the
            // screen open.
            updateFinishedLiveData.observe(this@PersonalInfoActivity) { result ->
                when (result) {
                    PersonalInfoUpdateResult.ACCOUNT_UPDATE -> {
                        ModalHelper.showSuccess(this@PersonalInfoActivity,
                            getString(R.string.success),
                            getString(R.string.od_update_persona_info),
                            getString(R.string.ok),
                            onButton = {
                                finish()
                            })
                    }
                    PersonalInfoUpdateResult.TRANSIENT_UPDATE -> {
                        finish()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setupViewEvents() {
        binding.backButton.setOnClickListener { finish() }
        // Each field reports on every text change with the default flag and again on focus loss
        // with an explicit flag. The flag is false for email and names but true for the phone.
        binding.emailField.setupField(
            afterTextChangedDelegate = { viewModel.onEmailChanged(binding.emailField.text.toString()) },
            unfocusDelegate = { viewModel.onEmailChanged(binding.emailField.text.toString(), false) })
        // The phone handlers pass the picker rather than the text, so the view model reads the
        // number through the country code picker.
        binding.phoneEditText.setupField(afterTextChangedDelegate = {
            viewModel.onPhoneNumberChanged(binding.countryCodePic)
        }, unfocusDelegate = {
            viewModel.onPhoneNumberChanged(binding.countryCodePic, true)
        })
        binding.firstNameField.setupField(
            afterTextChangedDelegate = { viewModel.onFirstNameChanged(binding.firstNameField.text.toString()) },
            unfocusDelegate = {
                viewModel.onFirstNameChanged(binding.firstNameField.text.toString(),
                    false)
            })

        binding.lastNameField.setupField(
            afterTextChangedDelegate = { viewModel.onLastNameChanged(binding.lastNameField.text.toString()) },
            unfocusDelegate = {
                viewModel.onLastNameChanged(binding.lastNameField.text.toString(),
                    false)
            })
        // Links the phone edit text to the picker, so the picker's validity and full number
        // reflect what is typed. The observers and the update call both depend on this.
        binding.countryCodePic.registerPhoneNumberTextView(binding.phoneEditText)
        // Sends the values currently on screen, not the last validated ones, together with the
        // picker and the cached SMS flag.
        binding.updateButton.setOnClickListener {
            viewModel.update(binding.emailField.text.toString(),
                binding.firstNameField.text.toString(), binding.lastNameField.text.toString(),
                binding.countryCodePic, allowSms)
        }

    }

    /**
     * Order matters: the binding must exist before the setup methods, because each of them
     * dereferences it at once. The PhoneNumberUtil singleton from the library replaces the
     * injected instance before the streams can parse a stored number.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate()")
        binding = PersonalInfoLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        phoneNumberUtil = PhoneNumberUtil.getInstance()
        setupViewEvents()
        setupStreams()
        setupObservers()


        // Tracks the screen under the name "od_editInfo" once the screen is set up.
        trackingAnalytics.trackScreenOpened(this, "od_editInfo")
    }
}
