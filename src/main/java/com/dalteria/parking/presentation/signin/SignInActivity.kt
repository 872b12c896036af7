/*
 * Signs a user in with email and password, which can be prefilled from Smart Lock, then routes
 * onward according to the purchase type in the starting intent. Field edits and the sign-in button
 * feed SignInViewModel. Its uiModelLiveData drives the loading dialog and the error modal, and
 * once onboardingFlowCompleted is set it triggers a credential save. The save either continues
 * navigation directly or needs a Smart Lock resolution; in that case waitingForSmartLock defers
 * continueSuccessfulSignInFlow until the user returns. That method builds a back stack from the
 * lot, origin and order extras carried in the starting intent.
 */
package com.dalteria.parking.presentation.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.R
import com.dalteria.parking.databinding.SignInBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.setInputTypePasswordInvisible
import com.dalteria.parking.extensions.togglePasswordMode
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.SignInHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.forgotpassword.ForgotPasswordActivity
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import com.dalteria.parking.presentation.utils.AbstractTextWatcher
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

private const val RC_SAVE = 12
private const val RC_RETRIEVE = 13

class SignInActivity : BaseInjectableActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    /**
     * Resolved on first use, which happens in onCreate after super.onCreate, so viewModelFactory
     * must already be injected by then.
     */
    private val viewModel: SignInViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SignInViewModel::class.java)
    }

    private val loadingHelper = LoadingHelper(this@SignInActivity)

    private val credentialsClient: CredentialsClient by lazy {
        // Built with forceEnableSaveDialog, so a save can end in the confirmation resolution that
        // saveUserCredentials launches.
        Credentials.getClient(this, CredentialsOptions.Builder().forceEnableSaveDialog().build())
    }

    private lateinit var binding: SignInBinding

    @Suppress("PropertyName")
    private var TAG: String = SignInActivity::class.simpleName.toString()
    /**
     * Replaced by the starting intent's extras in continueSuccessfulSignInFlow. It stays empty
     * when the intent has none and is passed on to SignInHelper.
     */
    private var quoteBodyBundle: Bundle = Bundle()

    /**
     * Set just before the Smart Lock save resolution launches. checkSmartLock reads it so
     * navigation resumes once the user comes back.
     */
    private var waitingForSmartLock = false

    /**
     * Null when the extra is missing or is not a PurchaseType, which sends navigation to the
     * SignInHelper branch.
     */
    private val transientSignInPurchaseType by lazy { intent.getSerializableExtra(ARG_TRANSIENT_SIGN_IN) as? PurchaseType }

    /**
     * Keys for the reservation context read lazily below. ARG_GP is also written onto the checkout
     * intent.
     */
    private val ARG_LOT = "lotId"
    private val ARG_OVERSIZE = "oversizeSelected"
    private val ARG_ORIGIN = "origin"
    private val ARG_DISTANCE = "distance"
    private val ARG_LOCATION_CODE = "locationCode"
    private val ARG_ORDERID = "orderId"
    private val ARG_MONTHLY = "monthly"
    private val ARG_GP = "google-pay"
    private val lotId: String? by lazy { intent.getStringExtra(ARG_LOT) }
    private val oversizeSelected by lazy { intent.getBooleanExtra(ARG_OVERSIZE, false) }
    private val origin by lazy { intent.getParcelableExtra<LatLng?>(ARG_ORIGIN) }
    private val distanceText by lazy { intent.getStringExtra(ARG_DISTANCE) }
    private val locationCode by lazy { intent.getStringExtra(ARG_LOCATION_CODE) }
    private val orderId by lazy { intent.getStringExtra(ARG_ORDERID) }
    private val isMonthlySelected by lazy { intent.getBooleanExtra(ARG_MONTHLY, false) }
    private val isGPEnabled by lazy { intent.getBooleanExtra(ARG_GP, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SignInBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupEventListeners()
        setupObservers()
        // Runs after the field listeners exist, so text filled in from a credential reaches the
        // view model's email and password state.
        recoverUserCredentials()
        trackingAnalytics.trackScreenOpened(this, "User Sign in")
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after the Smart Lock save dialog closes with any result, so the flow
        // continues even when the user dismisses the dialog.
        checkSmartLock()
    }

    private fun checkSmartLock() {
        if (waitingForSmartLock) {
            continueSuccessfulSignInFlow()
            // Cleared only after navigating. Because onActivityResult runs before onResume, an OK
            // result continues there first, and the later onResume call finds the flag false.
            waitingForSmartLock = false
        }
    }

    private fun continueSuccessfulSignInFlow() {

        try {
            // The non-null assertion throws when the intent has no extras; the catch then keeps
            // the empty Bundle.
            quoteBodyBundle = intent.extras!!
        } catch (e: Exception) {
            Log.d(TAG, "Ondemand, no currentLocationId")
        }

        // Navigation runs only once the view model has reported a completion value, true or false.
        // Before sign-in succeeds the value is null and nothing happens.
        viewModel.uiModelLiveData.value?.onboardingFlowCompleted?.let {
            // STANDARD rebuilds the stack as dashboard, then lot detail with the carried lot,
            // size, origin, distance and location code, then checkout with its parent stack. Back
            // navigation from checkout therefore passes through those screens.
            if (transientSignInPurchaseType == PurchaseType.STANDARD) {

                TaskStackBuilder.create(this@SignInActivity)
                    .addNextIntent(Intent(this@SignInActivity, DashboardActivity::class.java))
                    .addNextIntent(
                        LotDetailActivity.newIntent(
                            this@SignInActivity,
                            isMonthlySelected,
                            lotId.toString(),
                            oversizeSelected,
                            origin,
                            distanceText,
                            locationCode.toString()
                        )
                    )
                    .addNextIntentWithParentStack(
                        ReservationCheckoutActivity.newIntentAfterSignIn(
                            this@SignInActivity,
                        ).putExtra(ARG_GP, isGPEnabled)
                    )
                    .startActivities()
            } else if (transientSignInPurchaseType == PurchaseType.CICO) {
                // CICO starts a stack holding only the dashboard, opened with the carried order
                // id.
                TaskStackBuilder.create(this@SignInActivity)
                    .addNextIntent(
                        DashboardActivity.newIntentAfterSignin(
                            this,
                            orderId.toString(),
                        )
                    )
                    .startActivities()
            } else {
                // Any other type, including null, leaves routing to SignInHelper with the
                // completion flag and the copied extras.
                SignInHelper.handleSignInNavigation(
                    this,
                    it,
                    transientSignInPurchaseType,
                    quoteBodyBundle
                )
            }
        }
    }

    private fun onCredentialRetrieved(credential: Credential) {
        binding.apply {
            emailField.setText(credential.id)
            passwordField.setText(credential.password)
        }
    }

    private fun recoverUserCredentials() {
        // When Smart Lock is off in local settings, no request is made and the fields start empty.
        if (!viewModel.isSmartLockEnabled()) {
            return
        }
        val credentialRequest = CredentialRequest.Builder()
            .setPasswordLoginSupported(true)
            .setAccountTypes("https://accounts.example")
            .build()
        credentialsClient.request(credentialRequest)
            .addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    val credential = task.result?.credential
                    credential?.let {
                        onCredentialRetrieved(credential)
                    }
                }
                if (task.exception is ResolvableApiException) {
                    try {
                        (task.exception as ResolvableApiException).startResolutionForResult(this, RC_SMART_LOCK_REQUEST)
                    } catch (error: IntentSender.SendIntentException) {
                        Toast.makeText(this@SignInActivity, "Retrieve failed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
    }

    private fun saveUserCredentials() {
        // Stores the fields' current text exactly as typed, after a completed sign-in.
        val credential = Credential.Builder(binding.emailField.text.toString())
            .setPassword(binding.passwordField.text.toString())
            .build()

        credentialsClient.save(credential)
            .addOnCompleteListener { task ->
                val exception = task.exception
                when {
                    // A resolvable exception means the user must confirm the save in a dialog. The
                    // flag is set before launching it so navigation resumes afterwards.
                    exception is ResolvableApiException -> {
                        try {
                            waitingForSmartLock = true
                            exception.startResolutionForResult(this, RC_SMART_LOCK_SAVE)
                        } catch (error: IntentSender.SendIntentException) {
                            Toast.makeText(this@SignInActivity, "Save failed", Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Inside a complete listener the task is always complete, so success or any
                    // non-resolvable failure continues navigation at once.
                    task.isComplete -> continueSuccessfulSignInFlow()
                }
            }
    }

    private fun setupEventListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }

        // The first lambda runs on focus loss and validates. The second runs after each edit and
        // passes false, which updates the value without validating.
        setupField(binding.emailField,
        {
            viewModel.onEmailChanged(binding.emailField.text.toString())
        },
        {
            viewModel.onEmailChanged(binding.emailField.text.toString(), false)
        })
        setupField(binding.passwordField,
        {
            viewModel.onPasswordChanged(binding.passwordField.text.toString())
        },
        {
            viewModel.onPasswordChanged(binding.passwordField.text.toString(), false)
        })

        binding.passwordField.setInputTypePasswordInvisible(binding.passwordEye)
        binding.passwordEye.setOnClickListener {
            binding.passwordField.togglePasswordMode(binding.passwordEye)
        }

        // Both the keyboard action and the button send the raw field text; the view model
        // validates before making any request.
        val signUpHandler = {
            viewModel.signIn(binding.emailField.text.toString(), binding.passwordField.text.toString())
        }
        // Returning true consumes every editor action, whatever its id.
        binding.passwordField.setOnEditorActionListener { _, _, _ -> signUpHandler(); true }
        binding.signInButton.setOnClickListener { signUpHandler() }
        binding.forgotPassordLabel.setOnClickListener {
            startActivity(ForgotPasswordActivity.newIntent(this, transientSignInPurchaseType))
        }
    }

    private fun setupField(text: EditText, unfocusDelegate: () -> Unit, afterTextChangedDelegate: () -> Unit) {
        text.apply {
            // Only focus loss, not focus gain, calls unfocusDelegate.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    unfocusDelegate.invoke()
                }
            }
            addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    super.afterTextChanged(editable)
                    // Runs after the base watcher's afterTextChanged, once per edit.
                    afterTextChangedDelegate.invoke()
                }
            })
        }
    }

    private fun setupObservers() {
        viewModel.uiModelLiveData.apply {
            // Each emission is a whole SignInUIModel, so loading, error and completion are all
            // read from the same value.
            observe(this@SignInActivity, Observer { uiModel ->
                uiModel?.let {
                    updateLoading(uiModel.loading)
                    uiModel.error?.let { background ->
                        showError(background)
                    }
                    // Any non-null completion, true or false, starts the credential save, and the
                    // save's listener continues navigation.
                    uiModel.onboardingFlowCompleted?.apply {
                        saveUserCredentials()
                    }
                }
            })
        }
        viewModel.emailFieldStateLiveData.apply {
            observe(this@SignInActivity, Observer { state ->
                if (state is FieldStateLiveData.State.Invalid) {
                    binding.emailValidation.visibility = View.VISIBLE
                    // The message depends on the current text: an empty field shows the
                    // empty-field string, and anything else shows the invalid-format string.
                    binding.emailValidation.setText(
                        if (binding.emailField.text.isEmpty()) R.string.email_field_validation_empty
                        else R.string.email_field_validation_invalid
                    )
                } else {
                    binding.emailValidation.visibility = View.GONE
                }
            })
        }
        viewModel.passwordFieldStateLiveData.apply {
            observe(this@SignInActivity, Observer { state ->
                if (state is FieldStateLiveData.State.Invalid) {
                    binding.passwordValidation.visibility = View.VISIBLE
                    // The same rule applies as for email, using the password field's text to
                    // choose between the empty and the length message.
                    binding.passwordValidation.setText(
                        if (binding.passwordField.text.isEmpty()) R.string.password_field_validation_empty
                        else R.string.password_field_validation_message
                    )
                } else {
                    binding.passwordValidation.visibility = View.GONE
                }
            })
        }
    }

    /**
     * Converts the throwable to a message with parseError and shows it in the modal below.
     */
    private fun showError(error: Throwable) = showError(parseError(error))

    private fun updateLoading(show: Boolean) {
        if (show) {
            loadingHelper.show(getString(R.string.sign_in_loading))
        } else {
            loadingHelper.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled here. A cancelled save dialog is still picked up by
        // checkSmartLock in onResume.
        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                // Continues navigation now and clears the flag, so the onResume that follows does
                // nothing.
                RC_SMART_LOCK_SAVE -> checkSmartLock()
                RC_SMART_LOCK_REQUEST -> {
                    // The chosen credential arrives under Credential.EXTRA_KEY and fills the
                    // fields the same way as a direct retrieval.
                    data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)?.let { credential ->
                        onCredentialRetrieved(credential)
                    }
                }
            }
        }
    }

    override fun listenForPromotions() = false

    private fun showError(message: String) {
        ModalHelper.showError(
            this@SignInActivity,
            getString(R.string.generic_error_title),
            message,
            getString(R.string.ok)
        )
    }

    companion object {
        private const val ARG_TRANSIENT_SIGN_IN = "transient-sign-in"

        // Request codes for the Smart Lock save and retrieve resolutions
        private const val RC_SMART_LOCK_SAVE = 12
        private const val RC_SMART_LOCK_REQUEST = 13

        /**
         * Stores the type as a serializable extra that transientSignInPurchaseType reads back. A
         * null type routes through SignInHelper.
         */
        fun newIntent(context: Context, type: PurchaseType?): Intent =
            Intent(context, SignInActivity::class.java).putExtra(ARG_TRANSIENT_SIGN_IN, type)
    }
}
