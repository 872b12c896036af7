/*
 * A clickable text span for the checkout screen. Each click launches WebViewActivity from the
 * checkout activity, titled with the terms_of_use string and pointed at the fixed
 * terms-and-conditions page.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import android.text.style.ClickableSpan
import android.view.View
import com.dalteria.parking.R
import com.dalteria.parking.presentation.webview.WebViewActivity

class TermsOfUseClickSpan(private val activity: OnDemandCheckoutActivity) : ClickableSpan() {
    override fun onClick(v: View) {
        activity.startActivity(
            WebViewActivity.newIntent(
                activity, activity.getString(
                    R.string.terms_of_use
                ), "https://service.example/terms-and-conditions"
            )
        )
    }
}
