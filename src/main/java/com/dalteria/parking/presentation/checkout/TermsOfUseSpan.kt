/*
 * Clickable text span that, when tapped, opens the terms of use page in the app's web view screen,
 * titled with the terms of use string.
 */
package com.dalteria.parking.presentation.checkout

import android.text.style.ClickableSpan
import android.view.View
import com.dalteria.parking.R
import com.dalteria.parking.presentation.webview.WebViewActivity

class TermsOfUseSpan(private val activity: ReservationCheckoutActivity): ClickableSpan(){
    override fun onClick(v: View) {
        activity.startActivity(
            WebViewActivity.newIntent(
                context = activity,
                title = activity.getString(R.string.terms_of_use),
                url = "https://company.example/terms-and-conditions"
            )
        )
    }
}
