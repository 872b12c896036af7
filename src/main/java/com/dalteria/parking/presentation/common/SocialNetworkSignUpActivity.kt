/*
 * Runs a social-network sign-in inside a WebView and returns the outcome to the caller as an
 * activity result. start passes the network as an enum ordinal, which the activity reads back. The
 * activity then clears cookies and loads that provider's authorize URL. The WebView client catches
 * navigation to the redirect address and hands it to onSignUpFinished, which reads the code or
 * error from the query, sets the result and finishes.
 */
package com.dalteria.parking.presentation.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dalteria.parking.databinding.SocialNetworkSignupActivityBinding
import com.dalteria.parking.presentation.BaseInjectableActivity

class SocialNetworkSignUpActivity : BaseInjectableActivity() {

    // region view

    private lateinit var binding: SocialNetworkSignupActivityBinding

    // endregion

    // region data

    private val socialNetwork: SocialNetwork? by lazy {
        // A missing extra reads as 0 and selects FACEBOOK, and the ordinal must match the enum
        // order that start wrote.
        intent?.let {
            val id = it.getIntExtra(ARG_SOCIAL_NETWORK, 0)
            SocialNetwork.values()[id]
        }
    }

    // endregion

    // region private methods

    private fun getErrorCode(errorDescription: String): String? {
        // Parses key=value pairs separated by ';' and drops items without '='. For example,
        // "error_code=200; msg=x" gives ("error_code","200") and (" msg","x"), so the result is
        // "200". Only the text between the first and second '=' is kept as the value.
        val listCoordinates = errorDescription.split(";")
            .mapNotNull { item ->
                return@mapNotNull if (!item.contains('=')) {
                    null
                } else {
                    val list = item.split("=")
                    Pair(list[0], list[1])
                }
            }
        return listCoordinates.firstOrNull { el -> "error_code" == el.first.trim() }?.second?.trim()
    }

    private fun initWebView() {
        // The page loads only in this callback, after all cookies are removed, so the provider
        // page starts without earlier cookies.
        CookieManager.getInstance().removeAllCookies {
            socialNetwork?.let {
                binding.webView.loadUrl(it.getUrl())
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning true stops the WebView from loading the redirect page itself.
                if (isRedirectUri(request.url)) {
                    onSignUpFinished(request.url)
                    return true
                }
                return false
            }
        }

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

            if (socialNetwork == SocialNetwork.GOOGLE) {
                userAgentString = "app.example"
            }
        }
    }

    private fun isRedirectUri(uri: Uri): Boolean {
        val redirect = Uri.parse("https://app.example/federated-sign-in")
        return redirect.scheme.equals(uri.scheme, ignoreCase = true) &&
            redirect.host.equals(uri.host, ignoreCase = true) &&
            uri.port == redirect.port &&
            redirect.path == uri.path
    }

    private fun onSignUpFinished(uri: Uri) {
        val data = Intent()
        val code = uri.getQueryParameter(PARAM_CODE)
        val error = uri.getQueryParameter(PARAM_ERROR_DESCRIPTION)

        // A code takes priority over an error. An error whose error_code is "200" sets no result,
        // and neither does a redirect with no code or error, so in those cases the caller sees the
        // default RESULT_CANCELED.
        if (code != null) {
            data.putExtra(CODE, code)
            setResult(RESULT_OK, data)
        } else if (error != null && getErrorCode(error) != "200") {
            data.putExtra(ERROR_KEY, error)
            setResult(RESULT_ERROR, data)
        }

        finish()
    }

    // endregion

    // region lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SocialNetworkSignupActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initWebView()
    }

    // endregion

    // region inner declarations

    enum class SocialNetwork(private val identityProvider: String) {
        FACEBOOK("Facebook"),
        GOOGLE("Google");

        /**
         * Appends the provider name to the query; for example, FACEBOOK adds
         * identity_provider=Facebook.
         */
        fun getUrl(): String {
            return Uri.parse("https://auth.app.example/oauth2/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://app.example/federated-sign-in").buildUpon()
                .appendQueryParameter(IDENTITY_PROVIDER, identityProvider)
                .toString()
        }
    }

    // endregion

    companion object {
        private const val ARG_SOCIAL_NETWORK = "social-network"

        private const val PARAM_CODE = "code"
        private const val PARAM_RESPONSE_TYPE = "code"
        private const val PARAM_ERROR_DESCRIPTION = "error_description"

        const val CODE = "code"
        const val ERROR_KEY = "error"

        /**
         * Differs from RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell errors apart.
         */
        const val RESULT_ERROR = 2

        const val DEFAULT_REQUEST_CODE = 32344

        fun start(activity: Activity, network: SocialNetwork, requestCode: Int = DEFAULT_REQUEST_CODE) {
            val intent = Intent(activity, SocialNetworkSignUpActivity::class.java)
                .putExtra(ARG_SOCIAL_NETWORK, network.ordinal)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
