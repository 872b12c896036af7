/*
 * Runs a checkout flow in a web view opened at a URL from the launching intent. A custom client
 * watches page starts for an order-completion path, takes its last segment as a token and posts it
 * to PurchaseViewModel as SaveToken and then GetOrder events. The view model's UI stream,
 * subscribed in onResume, delivers the fetched order, whose payments are summed and logged as a
 * purchase event. Back presses step through web history before leaving the screen. On staging, the
 * page request carries an extra authorization header and basic-auth challenges are answered.
 */
package com.dalteria.parking.presentation.purchase

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import androidx.lifecycle.ViewModelProviders
import androidx.webkit.WebViewClientCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.dalteria.parking.databinding.PurchaseActivityBinding
import com.dalteria.parking.extensions.setup
import com.dalteria.parking.network.NetworkConstants
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.ViewModelFactory
import com.dalteria.parking.tracking.TrackingAnalytics
import com.dalteria.parking.utils.EnvironmentHelper
import com.dalteria.parking.utils.RateHelper
import io.reactivex.android.schedulers.AndroidSchedulers

class PurchaseActivity : BaseInjectableActivity() {
    private lateinit var binding: PurchaseActivityBinding
    private val url by lazy { intent.getStringExtra(URL_EXTRA) }
    /**
     * Created on first use through the factory, so viewModelFactory must be set before onResume or
     * a completed purchase touches it.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PurchaseViewModel::class.java)
    }
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var trackingAnalytics: TrackingAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PurchaseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.webView.setup(url) {
            initWebView()
        }

        trackingAnalytics.trackScreenOpened(this, "Checkout Screen")
    }

    override fun onResume() {
        super.onResume()

        // A new subscription is made on every resume and handed to addDisposable; errors reach the
        // empty handler and are ignored.
        val subscription = viewModel.uiModelStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiModel ->
                    updateUiModel(uiModel)
                },
                { }
            )

        addDisposable(subscription)
    }

    override fun onBackPressed() {
        // Back first walks the web view's own history and only leaves the activity when there is
        // none.
        if (binding.webView.canGoBack()) binding.webView.goBack()
        else
            super.onBackPressed()
    }

    internal fun initWebView() {
        binding.webView.webViewClient = (object : WebViewClientCompat() {

            // The last path segment of the completion page is the order token
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // For a start URL such as ".../order/complete/ABC123", lastPathSegment is "ABC123"
                // and becomes the token; URLs without that path, or with no segment, are ignored.
                if (url != null && url.contains("/order/complete/")) {
                    Uri.parse(url).lastPathSegment?.let {
                        onPurchaseCompleted(it)
                    }
                }
            }

            // Staging servers sit behind HTTP basic auth
            override fun onReceivedHttpAuthRequest(
                view: WebView, handler: HttpAuthHandler,
                host: String, realm: String
            ) {
                if (EnvironmentHelper.isStaging) {
                    handler.proceed("STAGING_USERNAME", "STAGING_PASSWORD")
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }
        })

        // Outside staging the map stays empty, so the page loads with no extra headers; on staging
        // it holds the authorization pair from NetworkConstants, name first and value second.
        val headers = mutableMapOf<String, String>()
        if(EnvironmentHelper.isStaging) {
            headers[NetworkConstants.HEADER_AUTHORIZATION.first] =
                NetworkConstants.HEADER_AUTHORIZATION.second
        }
        binding.webView.loadUrl(url.toString(), headers)
    }

    /**
     * SaveToken is posted before GetOrder for the same token; the rate dialog check runs right
     * away rather than after the order arrives.
     */
    private fun onPurchaseCompleted(token: String) {
        viewModel.postEvent(PurchaseEvent.SaveToken(token))
        viewModel.postEvent(PurchaseEvent.GetOrder(token))
        RateHelper.showRateDialogIfNeeded(this, trackingAnalytics)
    }

    private fun updateUiModel(uiModel: PurchaseUIModel) {
            // An idle model has no order, so nothing is logged; every emitted model that holds an
            // order logs again.
            uiModel.order?.also {
                val orderHash = it.hash
                // Falls back to "USD" when transactions are null or empty or the first has no
                // currency type.
                val currency = it.info.transactions?.firstOrNull()?.currencyType ?: "USD"
                var value: Double = 0.0
                // Prices are strings; "12.50" and an unparseable "abc" give 12.5 + 0.0 = 12.5, and
                // null prices also count as zero.
                it.info.payments.forEach { payment ->
                    val amount: Double = payment.price?.toDoubleOrNull() ?: 0.0
                    value += amount
                }
                trackingAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
                    // The order hash goes out both under the custom "orderId" key and as the
                    // standard transaction id.
                    putString("orderId", orderHash)
                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderHash)
                    putString(FirebaseAnalytics.Param.CURRENCY, currency)
                    putDouble(FirebaseAnalytics.Param.VALUE, value)
                })
            }

    }

    companion object {
        private const val URL_EXTRA = "url"

        /**
         * Stores the URL under URL_EXTRA, which the lazy url property reads back.
         */
        fun newIntent(context: Context, url: String): Intent {
            val intent = Intent(context, PurchaseActivity::class.java)
            intent.putExtra(URL_EXTRA, url)

            return intent
        }
    }
}
