/*
 * Shows a titled web page whose title, URL and optional POST body arrive as intent extras built by
 * newIntent. onCreate shows the loading indicator and hands initWebView to the webView setup
 * extension as its callback. initWebView installs an AuthWebViewClient, which dismisses the
 * indicator when the page finishes, then loads the page and records the screen view. Back
 * navigation walks the page history before it closes the screen.
 */
package com.dalteria.parking.presentation.webview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dalteria.parking.R
import com.dalteria.parking.databinding.WebviewActivityBinding
import com.dalteria.parking.extensions.setup
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class WebViewActivity : BaseInjectableActivity() {
    private lateinit var binding: WebviewActivityBinding

    private val loadingHelper = LoadingHelper(this)

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    /**
     * These lazy properties read the intent on first use, and a missing extra yields null.
     */
    private val pageTitle by lazy { intent.getStringExtra("title") }

    private val url by lazy { intent.getStringExtra("url") }

    private val postData by lazy {
        if (intent.hasExtra("post_data")) {
            intent.getByteArrayExtra("post_data")
        } else {
            null
        }
    }

    internal fun initWebView() {
        binding.webView.setWebViewClient(
            AuthWebViewClient("<username>", "<password>", loadingHelper).apply {
                // Limits credentials to the host part of the requested url. With no url, authHost
                // stays null and every challenge is cancelled.
                authHost = url?.let { Uri.parse(it).host }
            }
        )

        if (url != null) {
            // A POST body switches the load to postUrl with that body; otherwise loadUrl makes a
            // plain request.
            if (postData == null) {
                binding.webView.loadUrl(url.toString())
            } else {
                binding.webView.postUrl(url.toString(), postData!!)
            }
        }

        binding.webViewTitle.setText(pageTitle)

        // Track screen open.
        trackingAnalytics.trackScreenOpened(this, "WebView Screen")
    }

    /**
     * Closes the screen without regard to web history, unlike onBackPressed.
     */
    fun back(view: View? = null) {
        finish()
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    companion object {
        fun newIntent(
                context: Context,
                title: String? = null,
                url: String? = null,
                postData: ByteArray? = null
        ): Intent {
            // Extras are put only for non-null arguments, so the lazy readers treat absent keys as
            // null.
            val bundle = Intent().apply {
                title?.let { putExtra("title", it) }
                url?.let { putExtra("url", it) }
                postData?.let { putExtra("post_data", it) }
            }

            return Intent(context, WebViewActivity::class.java).putExtras(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WebviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        loadingHelper.show(getString(R.string.loading))

        binding.webView.setup(url) {
            initWebView()
        }
    }
}
