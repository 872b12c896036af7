/*
 * Shows one promotion passed in the launching intent, putting its title in the header and its URL
 * in a web view. The web view goes through the shared setup extension with initWebView as its
 * callback, which installs the client and loads the page. The "let's park" button closes the
 * screen; when the checkbox is ticked it first marks the promotion through promotionsController
 * and tracks the dismissal. This screen returns false from listenForPromotions.
 */
package com.dalteria.parking.presentation.promotions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import com.dalteria.parking.databinding.PromotionActivityBinding
import com.dalteria.parking.extensions.setup
import com.dalteria.parking.model.dto.Promotion
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import com.dalteria.parking.utils.EnvironmentHelper

class PromotionActivity : BaseInjectableActivity() {
    private lateinit var binding: PromotionActivityBinding
    /**
     * Read from the extra on first access, so it is null when the activity was not started through
     * newIntent; then the title and web view are left unset.
     */
    private val promotion by lazy {
        intent.getParcelableExtra<Promotion>(PROMOTION_EXTRA)
    }
    lateinit var trackingAnalytics: TrackingAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PromotionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        promotion?.let { promotion ->

            binding.titleTV.text = promotion.title

            // initWebView is passed as the callback, so the client and page load happen only when
            // setup invokes it.
            binding.webView.setup(promotion.url) {
                initWebView()
            }

        }

        binding.letsParkButton.setOnClickListener {
            // Only a ticked checkbox records the choice and sends the "Promo Dismissed" event; the
            // activity finishes either way.
            if(binding.dontShowAgainCheckbox.isChecked) {
                promotionsController.markPromotionAsNotDisplayedAgain(promotion)
                trackingAnalytics.trackScreenOpened(this, "Promo Dismissed")
            }
            finish()
        }

        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    override fun listenForPromotions() = false

    internal fun initWebView() {
        binding.webView.webViewClient = (object : WebViewClientCompat() {
            // Staging servers sit behind HTTP basic auth
            override fun onReceivedHttpAuthRequest(
                view: WebView, handler: HttpAuthHandler,
                host: String, realm: String
            ) {
                // Outside staging the challenge falls through to the base client's default
                // handling.
                if (EnvironmentHelper.isStaging) {
                    handler.proceed("STAGING_USERNAME", "STAGING_PASSWORD")
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }
        })
        // The page loads after the client is set, so its auth callback covers this request;
        // nothing loads when promotion is null.
        promotion?.let { binding.webView.loadUrl(it.url) }
    }

    companion object {
        private const val PROMOTION_EXTRA = "promotion"

        /**
         * Puts the promotion under PROMOTION_EXTRA, the same key the lazy read above uses.
         */
        fun newIntent(context: Context, promotion: Promotion): Intent {
            val intent = Intent(context, PromotionActivity::class.java)
            intent.putExtra(PROMOTION_EXTRA, promotion)

            return intent
        }
    }
}
