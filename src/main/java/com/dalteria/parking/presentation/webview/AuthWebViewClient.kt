/*
 * Sets up the WebView client, which dismisses the loading indicator when a page finishes and
 * answers HTTP authentication challenges. Credentials go out only when the challenging host equals
 * authHost, ignoring case. Any other host, or a null host or authHost, gets the request cancelled.
 */
package com.dalteria.parking.presentation.webview

import android.webkit.HttpAuthHandler
import android.webkit.WebView
import androidx.webkit.WebViewClientCompat
import com.dalteria.parking.presentation.common.LoadingHelper

internal class AuthWebViewClient(
        val username: String,
        val password: String,
        val loadingHelper: LoadingHelper
) : WebViewClientCompat() {
    var authHost: String? = null

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        loadingHelper.dismiss()
    }

    override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
    ) {
        val expectedHost = authHost
        if (host != null && expectedHost != null && host.equals(expectedHost, ignoreCase = true)) {
            handler?.proceed(username, password)
        } else {
            handler?.cancel()
        }
    }
}
