/*
 * Collects a guest's email, first and last name and phone number during checkout, prefilling them
 * from stored checkout data and passing each edit to PersonalInfoViewModel. onCreate inflates the
 * binding, then wires listeners, fills the fields and attaches observers, in that order. Each
 * field reports to the view model when it loses focus and after each text change, the latter
 * passing false as a second argument. Validation state comes back through LiveData that shows or
 * hides the message under each field, and the update button closes the screen only when the view
 * model's update returns true.
 */
package com.dalteria.parking.presentation.checkout.guest.personalinfo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PersonalReservationGuestBinding
import com.dalteria.parking.extensions.internationalNumber
import com.dalteria.parking.extensions.setupField
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class PersonalInfoActivity : BaseInjectableActivity() {

    private lateinit var binding: PersonalReservationGuestBinding

    /**
     * Not injected; onCreate assigns it before setupViews, which needs it to parse a stored phone
     * number.
     */
    lateinit var phoneNumberUtil: PhoneNumberUtil

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    /**
     * Built on first access, so viewModelFactory must already be set by then or the lateinit read
     * throws.
     */
    private val viewModel: PersonalInfoViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[PersonalInfoViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PersonalReservationGuestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        phoneNumberUtil = PhoneNumberUtil.getInstance()
        setupViewEvents()
        setupViews()
        setupObservers()
        trackingAnalytics.trackScreenOpened(this, screenName = "Personal Info")
    }

    private fun setupViewEvents() {
        binding.backButton.setOnClickListener {
            // Leaves without calling update, so edits made here are not passed to update.
            finish()
        }

        binding.emailField.setupField(
            unfocusDelegate = {
                viewModel.onEmailChanged(binding.emailField.text.toString())
            },
            afterTextChangedDelegate = {
                viewModel.onEmailChanged(binding.emailField.text.toString(), false)
            }
        )

        binding.phoneEditField.setupField(
            unfocusDelegate = {
                viewModel.onPhoneNumberChanged(binding.countryCodePicInfo)
            },
            afterTextChangedDelegate = {
                viewModel.onPhoneNumberChanged(binding.countryCodePicInfo, false)
            }
        )

        binding.firstNameField.setupField(
            unfocusDelegate = {
                viewModel.onFirstNameChanged(binding.firstNameField.text.toString())
            },
            afterTextChangedDelegate = {
                viewModel.onFirstNameChanged(binding.firstNameField.text.toString(), false)
            }
        )

        binding.lastNameField.setupField(
            unfocusDelegate = {
                viewModel.onLastNameChanged(binding.lastNameField.text.toString())
            },
            afterTextChangedDelegate = {
                viewModel.onLastNameChanged(binding.lastNameField.text.toString(), false)
            }
        )

        // Links the phone field to the country picker, which is why the phone callbacks hand over
        // the picker instead of the field's raw text.
        binding.countryCodePicInfo.registerPhoneNumberTextView(binding.phoneEditField)

        binding.updateButton.setOnClickListener {
            val email = binding.emailField.text.toString()
            val firstName = binding.firstNameField.text.toString()
            val lastName = binding.lastNameField.text.toString()

            // The screen closes only when update reports success; otherwise it stays open with the
            // entered values.
            if (viewModel.update(email, firstName, lastName, binding.countryCodePicInfo, true)) {
                finish()
            }
        }
    }

    private fun setupViews() {
        // Both data sources are read; the second block runs afterwards, so when both exist its
        // email and names replace these.
        viewModel.getCheckoutData()?.personalInfo?.let { personalInfo ->
            binding.emailField.setText(personalInfo.email)
            binding.firstNameField.setText(personalInfo.firstName)
            binding.lastNameField.setText(personalInfo.lastName)
            personalInfo.phoneNumber?.let {
                // The stored number is kept without a leading plus, so one is prepended and an
                // empty default region is given, letting parse take the country from the number
                // itself; for example "14155550123" becomes "+14155550123".
                phoneNumberUtil.parse("+$it", "").also { phoneNumber ->
                    binding.countryCodePicInfo.setFullNumber(phoneNumber.internationalNumber().toString())
                    // Sets the picker's country from the parsed number's region so it matches the
                    // filled-in number.
                    binding.countryCodePicInfo.setCountryForNameCode(phoneNumberUtil.getRegionCodeForNumber(phoneNumber))
                }
            }
        }

        // Only email and names are taken from this source; the phone number set above is left as
        // it is.
        viewModel.getCicoCheckoutData()?.personalInfo?.let { personalInfo ->
            binding.emailField.setText(personalInfo.email)
            binding.firstNameField.setText(personalInfo.firstName)
            binding.lastNameField.setText(personalInfo.lastName)
        }
    }

    private fun setupObservers() {
        viewModel.emailFieldStateLiveData.observe(
            this,
            { state ->
                if (state is FieldStateLiveData.State.Invalid) {
                    binding.emailValidation.visibility = View.VISIBLE
                    // The message is chosen from the field's current text: an empty field gets the
                    // empty message, anything else the invalid one.
                    binding.emailValidation.setText(
                        if (binding.emailField.text.isEmpty()) {
                            R.string.email_field_validation_empty
                        } else {
                            R.string.email_field_validation_invalid
                        }
                    )
                } else {
                    binding.emailValidation.visibility = View.GONE
                }
            }
        )

        viewModel.firsNameFieldStateLiveData.registeredValidationField(
            binding.firstNameValidation,
            this,
            R.string.first_name_field_validation_message
        )

        viewModel.lastNameFieldStateLiveData.registeredValidationField(
            binding.lastNameValidation,
            this,
            R.string.last_name_field_validation_message
        )

        // Any state other than true, including null, is handled as invalid.
        viewModel.phoneNumberFieldStateLiveData.observe(
            this,
            { state ->
                if (state == true) {
                    binding.phoneValidation.visibility = View.GONE
                } else {
                    // An empty field gets its own message before the picker's checks are
                    // consulted.
                    if (binding.phoneEditField.text.isEmpty()) {
                        binding.phoneValidation.visibility = View.VISIBLE
                        binding.phoneValidation.text =
                            getString(R.string.phone_field_validation_invalid_empty)
                    } else if (!binding.countryCodePicInfo.isValid() || binding.countryCodePicInfo.fullNumber.length < 10) {
                        binding.phoneValidation.visibility = View.VISIBLE
                        binding.phoneValidation.text =
                            getString(R.string.phone_field_validation_invalid)
                    }
                }
            }
        )
    }
}
