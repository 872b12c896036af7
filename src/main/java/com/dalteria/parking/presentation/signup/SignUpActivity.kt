/*
 * Runs the account sign-up screen. It sends each form field's edits and focus changes to
 * SignUpViewModel, then shows the view model's LiveData back as validation labels, a loading
 * dialog, error modals and navigation. The view model's UI model decides whether to show the
 * verification-email modal or to hand off to SignInHelper after onboarding. Opened through fromOD,
 * it prefills the form and carries an order id and phone into email and social sign-up. onCreate
 * must inflate the binding before setupViews, setupEventListeners and setupObservers, because each
 * of these reads binding.
 */
package com.dalteria.parking.presentation.signup

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dalteria.parking.R
import com.dalteria.parking.databinding.SignUpBinding
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.internationalNumber
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.setInputTypePasswordInvisible
import com.dalteria.parking.extensions.setupField
import com.dalteria.parking.extensions.togglePasswordMode
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.CustomClickableSpan
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.SignInHelper
import com.dalteria.parking.presentation.common.SocialNetworkSignUpActivity
import com.dalteria.parking.presentation.common.TopGravityDrawable
import com.dalteria.parking.presentation.common.password.PasswordState
import com.dalteria.parking.presentation.common.spans.FontSpan
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.signin.SignInActivity
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class SignUpActivity : BaseInjectableActivity() {

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on first access from the injected factory, so viewModelFactory must already be
     * injected when the first listener or observer touches it.
     */
    private val viewModel: SignUpViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SignUpViewModel::class.java)
    }

    private lateinit var binding: SignUpBinding

    lateinit var phoneNumberUtil: PhoneNumberUtil

    /**
     * These three values are read from the launching intent on first use; outside fromOD they
     * default to false or null.
     */
    private val prefillFromOD: Boolean by lazy {
        intent.getBooleanExtra("pre-fill-from-OD", false)
    }

    private val orderIdFromOD: String? by lazy {
        intent.getStringExtra("order-id")
    }

    private val phoneFromOD: String? by lazy {
        intent.getStringExtra("phone-number")
    }

    /**
     * Builds the message from the verification template, with the typed email in a bold Open Sans
     * span, and shows it in a modal that cannot be dismissed without pressing its button.
     */
    private fun notifyVerificationEmail() {
        val typeFaceSpan = FontSpan(ResourcesCompat.getFont(this, R.font.opensans_bold)!!)
        ModalHelper.showSuccess(
            activity = this,
            title = getString(R.string.activate_your_account),
            message = applySpans(
                text = getString(R.string.email_verification_sent_template),
                part = getString(R.string.email_verification_sent_part1),
                replace = binding.emailField.text.toString(),
                spanBuilders = *arrayOf({ typeFaceSpan }),
            ),
            buttonText = getString(R.string.ok),
            cancelable = false,
            onButton = {
                if (quoteBodyBundle["transient-sign-in"] == PurchaseType.SUBSCRIPTIONS) {
                    // The purchase type and every other extra copied from the launching intent go
                    // along to sign-in.
                    startActivity(
                        SignInActivity.newIntent(
                            this,
                            quoteBodyBundle["transient-sign-in"] as PurchaseType
                        )
                            .putExtras(quoteBodyBundle)
                    )
                } else {
                    // For any other or missing "transient-sign-in" value, sign-in starts with no
                    // extras. In both cases finish() then takes this screen off the back stack.
                    startActivity(
                        Intent(
                            this,
                            SignInActivity::class.java
                        )
                    )
                }
                finish()
            }
        )
    }

    private fun setupEventListeners() {
        binding.closeButton.setOnClickListener { finish() }

        // Losing focus calls the view model with its default flag, while typing passes false, so
        // each change can be checked in the milder typing mode. The same pattern repeats for the
        // fields below.
        binding.emailField.setupField(
            unfocusDelegate = { viewModel.onEmailChanged(binding.emailField.text.toString()) },

            afterTextChangedDelegate = { viewModel.onEmailChanged(binding.emailField.text.toString(), false) }
        )

        binding.phoneField.setupField(
            unfocusDelegate = { viewModel.onPhoneNumberChanged(binding.signUpcountryCodePicker) },
            afterTextChangedDelegate = { viewModel.onPhoneNumberChanged(binding.signUpcountryCodePicker, false) }
        )

        binding.firstNameField.setupField(
            unfocusDelegate = { viewModel.onFirstNameChanged(binding.firstNameField.text.toString()) },
            afterTextChangedDelegate = { viewModel.onFirstNameChanged(binding.firstNameField.text.toString(), false) }
        )

        binding.lastNameField.setupField(
            unfocusDelegate = { viewModel.onLastNameChanged(binding.lastNameField.text.toString()) },
            afterTextChangedDelegate = { viewModel.onLastNameChanged(binding.lastNameField.text.toString(), false) }
        )

        // The password field reports focus both ways through onPasswordFocusChanged and sends only
        // its state object on text change, unlike the plain-text fields.
        binding.passwordField.setupField(
            unfocusDelegate = { viewModel.onPasswordFocusChanged(false) },
            afterTextChangedDelegate = { viewModel.onPasswordChanged(binding.passwordField.state, false) },
            focusDelegate = { viewModel.onPasswordFocusChanged(true) }
        )

        // When the password requirements are displayed, the scroll view jumps so the field's top
        // edge sits at the top of the visible area.
        binding.passwordField.displayRequirementsListener = { displayRequirements, state ->
            if (displayRequirements) {
                binding.containerScrollView.scrollTo(0, binding.passwordField.top)
            }
        }

        binding.confirmationPasswordField.setupField(
            unfocusDelegate = { viewModel.onConfirmationPasswordChanged(binding.confirmationPasswordField.text.toString()) },
            afterTextChangedDelegate = { viewModel.onConfirmationPasswordChanged(binding.confirmationPasswordField.text.toString(), false) }
        )

        // Both password fields start hidden, and each eye button toggles its own field's mode.
        binding.passwordField.setInputTypePasswordInvisible(binding.passwordEye)

        binding.passwordEye.setOnClickListener { binding.passwordField.togglePasswordMode(binding.passwordEye) }

        binding.confirmationPasswordField.setInputTypePasswordInvisible(binding.confirmationPasswordEye)

        binding.confirmationPasswordEye.setOnClickListener {
            binding.confirmationPasswordField.togglePasswordMode(
                binding.confirmationPasswordEye
            )
        }

        // Links the picker to the phone field, so the picker passed to the view model reads the
        // number as typed.
        binding.signUpcountryCodePicker.registerPhoneNumberTextView(binding.phoneField)

        // orderIdFromOD is null unless the screen came from fromOD.
        val signUpHandler: () -> Unit = {
            viewModel.signUp(
                binding.emailField.text.toString(),
                binding.firstNameField.text.toString(),
                binding.lastNameField.text.toString(),
                binding.passwordField.state,
                binding.confirmationPasswordField.text.toString(),
                binding.signUpcountryCodePicker,
                orderIdFromOD
            )
        }

        binding.signUpButton.setOnClickListener { signUpHandler() }

        binding.facebookButton.setOnClickListener { singUpWithSocialNetwork(SocialNetworkSignUpActivity.SocialNetwork.FACEBOOK) }

        binding.googleButton.setOnClickListener { singUpWithSocialNetwork(SocialNetworkSignUpActivity.SocialNetwork.GOOGLE) }
    }

    /**
     * The tag is used only for the debug log in setupObservers.
     */
    private var TAG = SignUpActivity::class.simpleName.toString()
    private fun setupObservers() {
        // intent.extras!! throws when the intent has no extras. The catch then leaves
        // quoteBodyBundle as its empty default, and the verification flow takes the plain sign-in
        // path.
        try {
            quoteBodyBundle = intent.extras!!
        } catch (e: Exception) {
            Log.d(TAG, "Ondemand, no currentLocationId")
        }
        // On each UI model the loading dialog is updated, any error is shown, the verification
        // modal opens if awaitingVerification is set, and a non-null onboardingFlowCompleted is
        // passed to SignInHelper with an empty Bundle.
        viewModel.uiModelLiveData.observe(this, Observer { uiModel ->
            uiModel?.run {
                updateLoading(uiModel.loading)

                uiModel.error?.apply { showError(this) }

                if (uiModel.awaitingVerification) {
                    notifyVerificationEmail()
                }

                onboardingFlowCompleted?.apply {
                    SignInHelper.handleSignInNavigation(this@SignUpActivity, this, null, Bundle())
                }
            }
        })
        // The message is picked from the field's text at the moment of the update: an empty field
        // gets the empty-email text, anything else gets the invalid-email text.
        viewModel.emailFieldStateLiveData.observe(this) {
            if (it is FieldStateLiveData.State.Invalid<*>) {
                binding.emailValidation.visibility = View.VISIBLE
                binding.emailValidation.setText(if (binding.emailField.text.isEmpty()) R.string.email_field_validation_empty else R.string.email_field_validation_invalid)
            } else {
                binding.emailValidation.visibility = View.GONE
            }
        }
        // true hides the label. On false, an empty field shows the empty message. A picker that
        // fails isValid, or a full number of nine characters or fewer, shows the invalid message.
        viewModel.phoneNumberFieldStateLiveData.observe(this) {
            if (it) {
                binding.phoneValidation.visibility = View.GONE
            } else {
                if (binding.phoneField.text.isEmpty()) {
                    binding.phoneValidation.visibility = View.VISIBLE
                    binding.phoneValidation.text = getString(R.string.phone_field_validation_invalid_empty)
                } else if (!binding.signUpcountryCodePicker.isValid() || binding.signUpcountryCodePicker.fullNumber.length <= 9) {
                    binding.phoneValidation.visibility = View.VISIBLE
                    binding.phoneValidation.text = getString(R.string.phone_field_validation_invalid)
                }
            }
        }

        // Shows or hides these labels through registeredValidationField, with a fixed message for
        // each.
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

        // Only an Invalid state holding PasswordState.Invalid shows the label, with the text built
        // by listErrors. Any other state hides it.
        viewModel.passwordFieldStateLiveData.observe(this) {
            if (it is FieldStateLiveData.State.Invalid<*> && it.data is PasswordState.Invalid) {
                binding.passwordValidation.visibility = View.VISIBLE
                binding.passwordValidation.text = (it.data as PasswordState.Invalid)
                    .listErrors(this)
            } else {
                binding.passwordValidation.visibility = View.GONE
            }
        }

        // This label's text is fixed, so only its visibility follows the state.
        viewModel.confirmationPasswordFieldStateLiveData.observe(this) {
            binding.confirmationPasswordValidation.visibility = when (it) {
                is FieldStateLiveData.State.Invalid<*> -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    private fun setupViews() {
        // Colours the title span with the secondary action colour.
        binding.titleTV.applySpans(
            textResId = R.string.sign_up_title_template,
            partResId = R.string.sign_up_title_part1,
            replaceResId = R.string.sign_up_title_replace1,
            spanBuilders = *arrayOf({ ForegroundColorSpan(ContextCompat.getColor(this, R.color.secondary_action)) })
        )

        // The clickable span opens the terms page in WebViewActivity. LinkMovementMethod is set
        // below because without it the TextView does not pass taps to the span.
        binding.termsAndConditions.apply {
            applySpans(
                textResId = R.string.sign_up_terms_and_conditions_template,
                partResId = R.string.sign_up_terms_and_conditions_part1,
                replaceResId = R.string.sign_up_terms_and_conditions_replace1,
                spanBuilders = *arrayOf({
                    CustomClickableSpan(
                        context = this@SignUpActivity,
                        textColor = R.color.primary_action,
                        fontRes = R.font.opensans_regular,
                        underLine = true,
                    ) {
                        startActivity(
                            WebViewActivity.newIntent(
                                this@SignUpActivity,
                                url = "https://company.example/terms-and-conditions"
                            )
                        )
                    }
                })
            )
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Opens the dashboard without finishing, so back returns to sign-up.
        binding.continueAsGuestLabel.setOnClickListener {
            startActivity(DashboardActivity.newIntent(this@SignUpActivity))
        }

        // Puts the alert bitmap, wrapped in TopGravityDrawable, at the start of the password
        // validation text.
        val iconAlert = BitmapFactory.decodeResource(resources, R.drawable.ic_alert)
        binding.passwordValidation.setCompoundDrawablesWithIntrinsicBounds(TopGravityDrawable(resources, iconAlert), null, null, null)
    }

    /**
     * Turns the throwable into display text with parseError, then shows it in the string
     * overload's modal.
     */
    private fun showError(exception: Throwable) {
        showError(parseError(exception))
    }

    private fun singUpWithSocialNetwork(socialNetwork: SocialNetworkSignUpActivity.SocialNetwork) {
        SocialNetworkSignUpActivity.start(this, socialNetwork)
    }

    /**
     * Holds the dialog currently on screen, if any. A new one is created on each hidden-to-shown
     * change, and hiding only dismisses it.
     */
    private var loadingDialog: ProgressDialog? = null
    private fun updateLoading(loading: Boolean) {
        if (loading) {
            // Repeated loading=true updates while the dialog is showing are ignored, so dialogs do
            // not stack. For example, true, true, false shows one dialog and dismisses it once.
            if (loadingDialog?.isShowing == true) return

            loadingDialog = ProgressDialog(this).apply {
                isIndeterminate = true
                setCancelable(false)
                setMessage(getString(R.string.sign_up_loading))
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * Dismissing before destruction stops a dialog staying attached to a destroyed activity's
     * window.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Returns false to the base class's promotion hook.
     */
    override fun listenForPromotions(): Boolean {
        return false
    }

    private fun showError(error: String) {
        ModalHelper.showError(
            activity = this,
            title = getString(R.string.generic_error_title),
            message = error,
            buttonText = getString(R.string.ok)
        )
    }

    /**
     * Filled from the launching intent's extras in setupObservers. notifyVerificationEmail reads
     * it to choose the sign-in intent.
     */
    private var quoteBodyBundle = Bundle()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the social sign-up request are handled. A result without its expected
        // extra is ignored.
        if (requestCode == SocialNetworkSignUpActivity.DEFAULT_REQUEST_CODE) {
            when (resultCode) {
                // On RESULT_OK the "code" extra goes to the view model, together with any phone
                // and order id that came from fromOD.
                Activity.RESULT_OK -> data?.run {
                    getStringExtra("code")?.also {
                        viewModel.signUpWithSocialNetwork(it, phoneFromOD, orderIdFromOD)
                    }
                }
                // Result code 2 carries an "error" extra, which is shown in the error modal.
                2 -> data?.run {
                    getStringExtra("error")?.also { showError(it) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupEventListeners()
        setupObservers()
        // Created after the setup calls and before the prefill below, which is its only user in
        // this code.
        phoneNumberUtil = PhoneNumberUtil.getInstance()

            // The prefill runs only for fromOD launches. Personal info is copied only if the view
            // model has some, and the phone is handled separately.
            if (prefillFromOD) {
                viewModel.onDemandPersonalInfo?.let {
                    binding.emailField.setText(it.email)
                    binding.firstNameField.setText(it.firstName)
                    binding.lastNameField.setText(it.lastName)
                }
                phoneFromOD?.let {
                    // A "+" is put in front so the number parses from its own country code without
                    // a default region; for example "4412345" is parsed as "+4412345". If parsing
                    // fails, return@let leaves the picker unchanged.
                    val numberProto = try { phoneNumberUtil.parse("+$it", "") } catch (e: NumberParseException) { return@let }
                    binding.signUpcountryCodePicker.setFullNumber(numberProto.internationalNumber().toString())
                    // The picker gets the formatted international number and the region that the
                    // library derives from it.
                    binding.signUpcountryCodePicker.setCountryForNameCode(phoneNumberUtil.getRegionCodeForNumber(numberProto))
                }
            }

        trackingAnalytics.trackScreenOpened(this, "User Signup")
    }

    companion object {
        /**
         * Builds the intent whose extras drive the prefill. The phone and order id may be null,
         * which the lazy readers pass on as null.
         */
        fun fromOD(context: Context, phone: String?, orderId: String? = null): Intent {
            val intent = Intent(context, SignUpActivity::class.java)
            intent.putExtra("pre-fill-from-OD", true)
            intent.putExtra("order-id", orderId)
            intent.putExtra("phone-number", phone)
            return intent
        }
    }
}
