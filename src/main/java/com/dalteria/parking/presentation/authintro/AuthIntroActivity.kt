/*
 * Shows the entry screen where a user picks sign-up, sign-in, a social network or monthly access,
 * and passes quote and purchase data on to whichever screen comes next. onCreate has to run
 * setupViews before setupEventTriggers: setupViews may replace quoteBodyBundle with the intent's
 * extras, and setupEventTriggers reads that bundle to pick a sign-in listener. The social network
 * result comes back through onActivityResult and goes to the view model. The view model then
 * reports loading, errors and onboarding completion through the observer from setupObservers.
 */
package com.dalteria.parking.presentation.authintro

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.R
import com.dalteria.parking.databinding.AuthIntroBinding
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.invisible
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.SignInHelper
import com.dalteria.parking.presentation.common.SocialNetworkSignUpActivity
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.dashboard.DashboardScreen
import com.dalteria.parking.presentation.signin.SignInActivity
import com.dalteria.parking.presentation.signup.SignUpActivity
import javax.inject.Inject

class AuthIntroActivity : BaseInjectableActivity()  {

    companion object {

        /**
         * A null purchase type is still put as an extra, so transientSignInPurchaseType reads back
         * as null and the plain, non-transient layout is used.
         */
        fun newIntent(context: Context, transientSignInPurchaseType: PurchaseType? = null) =
                Intent(context, AuthIntroActivity::class.java).putExtra("transient-sign-in", transientSignInPurchaseType)
    }

    private lateinit var binding: AuthIntroBinding
    private val TAG = AuthIntroActivity::class.java.simpleName

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is built on first access, which is in setupObservers, so viewModelFactory
     * must already be injected by then.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory)[AuthIntroViewModel::class.java] }

    @Inject
    lateinit var dashboardNavigator: DashboardNavigator

    private var loadingDialog: ProgressDialog? = null

    /**
     * Starts empty, may be replaced by this intent's extras in setupViews, and always gets the
     * transient-sign-in key in setupEventTriggers before it is forwarded.
     */
    private var quoteBodyBundle = Bundle()
    /**
     * These keys are used both to read this intent and to write the SignInActivity intent, so both
     * screens must use the same names.
     */
    private val ARG_LOT = "lotId"
    private val ARG_OVERSIZE = "oversizeSelected"
    private val ARG_ORIGIN = "origin"
    private val ARG_DISTANCE = "distance"
    private val ARG_LOCATION_CODE = "locationCode"
    private val ARG_ORDERID = "orderId"
    private val ARG_MONTHLY = "monthly"
    private val ARG_GP = "google-pay"

    /**
     * Each extra is read once on first access; a missing string gives null and a missing boolean
     * gives false.
     */
    private val lotId by lazy { intent.getStringExtra(ARG_LOT) }
    private val oversizeSelected by lazy { intent.getBooleanExtra(ARG_OVERSIZE, false) }
    private val origin: LatLng? by lazy { intent.getParcelableExtra<LatLng>(ARG_ORIGIN) }
    private val distanceText by lazy { intent.getStringExtra(ARG_DISTANCE) }
    private val locationCode by lazy { intent.getStringExtra(ARG_LOCATION_CODE) }
    private val orderId by lazy { intent.getStringExtra(ARG_ORDERID) }
    private val isMonthlySelected by lazy { intent.getBooleanExtra(ARG_MONTHLY, false) }
    private val isGPEnabled by lazy { intent.getBooleanExtra(ARG_GP, false) }

    /**
     * The safe cast gives null both when the extra is missing and when it holds something other
     * than a PurchaseType.
     */
    private val transientSignInPurchaseType by lazy {
        intent.getSerializableExtra("transient-sign-in") as? PurchaseType }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AuthIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setupViews()
        setupEventTriggers()
        setupObservers()
    }

    private fun setupEventTriggers() {
        quoteBodyBundle.putSerializable("transient-sign-in", transientSignInPurchaseType)

        binding.signUpButton.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java).putExtras(quoteBodyBundle))
        }

        when {
            // For CICO only the order id goes to sign-in, and none of the quote extras.
            transientSignInPurchaseType == PurchaseType.CICO -> binding.signInButton.setOnClickListener {
                startActivity(SignInActivity.newIntent(this, transientSignInPurchaseType).putExtra(ARG_ORDERID, orderId))
            }
            // This branch copies each quote extra from the intent one by one instead of forwarding
            // the bundle.
            quoteBodyBundle.isEmpty -> binding.signInButton.setOnClickListener {
                startActivity(SignInActivity.newIntent(this, transientSignInPurchaseType).putExtra(ARG_LOT, lotId)
                    .putExtra(ARG_OVERSIZE, oversizeSelected)
                    .putExtra(ARG_ORIGIN, origin)
                    .putExtra(ARG_DISTANCE, distanceText)
                    .putExtra(ARG_LOCATION_CODE, locationCode)
                    .putExtra(ARG_MONTHLY, isMonthlySelected)
                    .putExtra(ARG_GP, isGPEnabled)
                )
            }
            else -> binding.signInButton.setOnClickListener {
                startActivity(SignInActivity.newIntent(this, transientSignInPurchaseType)
                    .putExtras(quoteBodyBundle))
            }
        }

        // The screen is finished after navigating, so back does not return here.
        binding.accessMonthlyButton.setOnClickListener {
            dashboardNavigator.moveToScreen(DashboardScreen.MONTHLY_ACCOUNTS)
            finish()
        }
    }

    private fun setupObservers() {

        viewModel.uiModelLiveData.observe(this, Observer { newUiModel ->
            if (newUiModel != null) {
                    newUiModel.error?.let { showError(it) }
                updateLoading(newUiModel.loading)
                // Completion is handed to SignInHelper together with the same bundle and order id
                // that the buttons forward.
                newUiModel.onboardingFlowCompleted?.let {
                    SignInHelper.handleSignInNavigation(this, it, transientSignInPurchaseType, quoteBodyBundle, orderId)
                }

            }
        })
    }

    private fun setupViews() {

        // For subscriptions, Google sign-in and its label are hidden; the Facebook button stays.
        if (transientSignInPurchaseType == PurchaseType.SUBSCRIPTIONS) {
            binding.loginWithLabel.hide()
            binding.googleButton.hide()
        }

        val titleTV = binding.titleTV

        titleTV.applySpans(
                R.string.sign_up_title_template,
                R.string.sign_up_title_part1,
                R.string.sign_up_title_replace1, {
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.secondary_action))
        })

        binding.backButton.setOnClickListener { onBackPressed() }

        binding.facebookButton.setOnClickListener { singUpWithSocialNetwork(SocialNetworkSignUpActivity.SocialNetwork.FACEBOOK) }
        binding.googleButton.setOnClickListener { singUpWithSocialNetwork(SocialNetworkSignUpActivity.SocialNetwork.GOOGLE) }

        // Any transient purchase switches to the sign-in layout or the subscriptions layout. Both
        // copy the intent extras into quoteBodyBundle.
        if (transientSignInPurchaseType != null) {
            if (transientSignInPurchaseType != PurchaseType.SUBSCRIPTIONS) {
                binding.signUpButton.hide()
                binding.loginWithLabel.invisible()
                binding.signInLabel.show()
                binding.monthlyLabel.hide()
                binding.accessMonthlyButton.hide()
                binding.subtitle.setText(R.string.sign_in_as_federated_if_you_have_account)

                try {
                    // If the intent has no extras, the !! throws, the catch only logs, and
                    // quoteBodyBundle stays the empty bundle.
                    quoteBodyBundle = intent.extras!!
                } catch (ex : Exception) {
                    Log.d(TAG, "Ondemand, no currentLocationId")
                }

            } else {
                try {
                    quoteBodyBundle = intent.extras!!
                } catch (ex : Exception) {
                    Log.d(TAG, "Ondemand, no currentLocationId")
                }

                binding.monthlyLabel.hide()
                binding.accessMonthlyButton.hide()
                binding.subscriptionsDialogContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun showError(e: Throwable) {
        // The throwable is turned into text and shown in the same modal used for social network
        // errors.
        showError(parseError(e))
    }

    private fun showError(body: String) {
        ModalHelper.showError(this, getString(R.string.generic_error_title), body, getString(R.string.ok))
    }


    private fun singUpWithSocialNetwork(socialNetwork: SocialNetworkSignUpActivity.SocialNetwork) {

        SocialNetworkSignUpActivity.start(this, socialNetwork)
    }

    private fun updateLoading(loading: Boolean) {
        if (loading) {
            // A null dialog gives null here, which != true treats as not showing. So two
            // loading=true updates in a row create only one dialog.
            if (loadingDialog?.isShowing != true) {
                val myDialog = ProgressDialog(this)
                myDialog.run {
                    isIndeterminate = true
                    setCancelable(false)
                    setMessage(getString(R.string.sign_in_loading))
                    show()
                }
                loadingDialog = myDialog
            }
        } else {
            // The dismissed dialog stays referenced, but isShowing is then false, so the next
            // loading=true creates a new one.
            loadingDialog?.dismiss()
        }
    }

    // Handles the result of the social network sign-up flow
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes are ignored apart from the super call.
        if (requestCode == SocialNetworkSignUpActivity.DEFAULT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // A result without a "code" string does nothing, with no error shown.
                    data.getStringExtra("code")?.let {
                        viewModel.signInWithSocialNetwork(it)
                    }
                }
            } else if (resultCode == 2) {
                if (data != null) {
                    data.getStringExtra("error")?.let {
                        showError(it)
                    }
                }
            }
        }
    }
}
