/*
 * Shows the account screen: a menu of sections that open other activities, a sign-out action, and
 * a personal QR code rendered in a WebView. The activity inflates its binding, wires click
 * handlers, then observes several LiveData streams from AccountViewModel and reacts to loading,
 * errors, email, the QR URL and payment navigation. The view model is asked to init on every
 * resume, so its data can refresh whenever the screen returns to the foreground. Loading state
 * comes from two streams and from the QR page load, and all three drive the same LoadingHelper.
 */
package com.dalteria.parking.presentation.account

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.AccountBinding
import com.dalteria.parking.extensions.showOrHide
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity
import com.dalteria.parking.presentation.profile.ProfileActivity
import com.dalteria.parking.presentation.reservations.ReservationsActivity
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivity
import com.dalteria.parking.presentation.vehicle.list.ListVehicleActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class AccountActivity : BaseInjectableActivity() {
    private var TAG: String = AccountActivity::class.simpleName.toString()


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so the injected factory is read only on first use, which here is setupObservers during
     * onCreate.
     */
    private val viewModel: AccountViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AccountViewModel::class.java)
    }

    val loadingHelper = LoadingHelper(this)
    @Inject
    lateinit var dashboardNavigator: DashboardNavigator
    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    private lateinit var binding: AccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")

        binding= AccountBinding.inflate(layoutInflater)
        val view=binding.root
        setContentView(view)

        // The binding must exist before these run, since each one touches its views.
        setupViews()
        setupEventListeners()
        setupObservers()

        trackingAnalytics.trackScreenOpened(this, "Account")
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not only on creation, for example after coming back from
        // ProfileActivity.
        viewModel.init()

    }

    private fun setupViews() {
        binding.backButton.let {
            it.setOnClickListener {
                finish()
            }
        }
        binding.profileSection.setOnClickListener {
            startActivity(Intent(this, ProfileActivity::class.java))
        }
        binding.vehiclesSection.setOnClickListener {
            startActivity(Intent(this, ListVehicleActivity::class.java))
        }
        binding.myReservationsSection.setOnClickListener {
            startActivity(Intent(this, ReservationsActivity::class.java))
        }
        binding.myMonthlyParking.setOnClickListener {
            startActivity(Intent(this@AccountActivity, ActiveMonthlySubscriptionsActivity::class.java))
        }

    }

    /**
     * Set up listeners for element interactions like Button clicks
     * and other events.
     */
    private fun setupEventListeners() {

        binding.paymentMethodsSection.setOnClickListener { viewModel.onPaymentsClicked() }
        binding.signOutSection.setOnClickListener { viewModel.signOut() }
    }

    /**
     * Set up Observers for LiveData objects and respond to its changes.
     */
    private fun setupObservers() {
        viewModel.uiModelLiveData.observe(this, Observer {
            it.run {
                binding.personalQRCode.showOrHide(hasQR)

                // While loading, the spinner shows only if the QR page has not finished; a
                // progress of 100 means the WebView is fully loaded, so the spinner is dismissed
                // instead of reappearing over a code already shown.
                if (loading) {
                    if (binding.personalQRCode.progress != 100) {
                        loadingHelper.show(getString(R.string.loading))
                    } else {
                        loadingHelper.dismiss()
                    }
                } else {
                    loadingHelper.dismiss()
                }

                error?.run {
                    showError(this)
                }

                // The header stays unchanged while email is null.
                email?.let {
                    binding.emailHeader.text = getString(R.string.account_header_template, it)
                }
            }
        })
        // Each new URL replaces the client and reloads the page, and the client dismisses the
        // spinner once the page finishes loading. JavaScript and DOM storage are switched on
        // before loadUrl so the page has them from its first load.
        viewModel.personalQRLiveData.observe(this, Observer {
            binding.personalQRCode.apply {

                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView, url: String) {
                        loadingHelper.dismiss()
                    }
                }
                settings.apply {
                    domStorageEnabled = true
                    javaScriptEnabled = true
                }
                loadUrl(it)
            }
        })
        viewModel.loadingLiveData.observe(this, Observer {
            if (it) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
        })
        viewModel.errorLiveData.observe(this, Observer {
            // Null values are ignored, so clearing the error shows no dialog.
            if (it != null) {
                showError(it)
            }
        })
        viewModel.paymentsNavigationLiveData.observe(this, Observer {
            val intent = when (it) {
                PaymentsNavigation.LIST -> Intent(this, PaymentsListActivity::class.java)
                PaymentsNavigation.ADD -> AddPaymentActivity.newIntent(
                    this,
                    true,
                    true,
                    "",
                    false,
                    true
                )
            }
            // Reported before launching because LiveData redelivers its latest value to a new
            // observer, such as after rotation, so the view model gets the chance to consume the
            // event and avoid a second launch.
            viewModel.paymentsNavigationHandled()
            startActivity(intent)
        })
    }

    /**
     * Turns the throwable into text with parseError, then shows it through the string overload
     * below.
     */
    private fun showError(throwable: Throwable) {
        val errorMessage = parseError(throwable)
        showError(errorMessage)
    }

    /**
     * A modal with the generic title and an OK button, where the message is the only part that
     * varies.
     */
    private fun showError(errorMessage: String) {
        ModalHelper.showError(
            activity = this,
            title = getString(R.string.generic_error_title),
            message = errorMessage,
            buttonText = getString(R.string.ok)
        )
    }


}
