/*
 * Tests sign-in through a social provider. The intro screen's Google button starts
 * SocialNetworkSignUpActivity, whose WebView loads an authorize URL. signInWithGoogle builds the
 * redirect a browser would follow from that URL, feeds it to the WebView client's
 * shouldOverrideUrlLoading, expects the screen to finish, and hands its result back to the intro
 * screen. One test follows a real authorize redirect from the API and checks that the dashboard
 * opens and that the new token reads the customer. The other sends error redirects and checks
 * which of them show a dialog.
 */
package com.dalteria.parking.presentation.common

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.repositories.SessionRepository
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SocialNetworkSignUpActivityTest {

    /**
     * The intro screen lasts the whole test, so both sign-in attempts in a test report back to the
     * same activity.
     */
    private val intro = Screens.start(AuthIntroActivity::class.java, AuthIntroActivity.newIntent(RuntimeEnvironment.getApplication())).get()

    /** Taps Google on the sign-in choice, lets the page send the browser to [redirect] and hands the result back. */
    private fun signInWithGoogle(redirect: (authorizeUrl: Uri) -> String) {
        intro.findViewById<View>(R.id.googleButton).performClick()
        // This intent serves twice: it is the launch intent for the social screen, and it is what
        // receiveResult matches the result to.
        val started = shadowOf(intro).nextStartedActivity
        val social = Screens.start(SocialNetworkSignUpActivity::class.java, started).get()
        val webView = social.findViewById<WebView>(R.id.webView)
        // The authorize URL is read only once the WebView has loaded something.
        Screens.settle { shadowOf(webView).lastLoadedUrl != null }
        val url = redirect(Uri.parse(shadowOf(webView).lastLoadedUrl))
        // A hand-built request marked as a main-frame redirect without a user gesture, the way a
        // browser redirect arrives.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf<String, String>()
        })
        assertTrue(social.isFinishing)
        // Delivers the social screen's result code and intent to the intro screen, as a started
        // activity's result.
        shadowOf(intro).receiveResult(started, shadowOf(social).resultCode, shadowOf(social).resultIntent)
    }

    /** The provider's page (the server stand-in) answers the authorize request with a redirect carrying a code. */
    private fun providerRedirect(authorize: Uri): String {
        // The authorize URL must name Google as the identity provider.
        assertEquals("Google", authorize.getQueryParameter("identity_provider"))
        // Replays the authorize URL's query against the API base URL taken from the system
        // property.
        val http = URL(System.getProperty("dalteria.api.url") + "oauth2/authorize?" + authorize.encodedQuery).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header holds the callback URL with the code
        // instead of where that URL leads.
        http.instanceFollowRedirects = false
        return http.getHeaderField("Location")
    }

    private fun modalMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString()

    @Test
    fun theProvidersCodeSignsInAndOpensTheDashboard() {
        signInWithGoogle(::providerRedirect)

        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(intro)?.component?.className)
        val token = SessionRepository().getValue().blockingGet().idToken
        // The customer record, read with the token stored after sign-in, must have Google as its
        // first name.
        assertEquals("Google", JSONObject(Screens.api("GET", "Prod/api/v2/customers", token = token)).getString("firstName"))
    }

    @Test
    fun anErrorRedirectShowsTheErrorButErrorCode200IsNoError() {
        // An error description containing error_code=200 must not produce a dialog.
        signInWithGoogle { "https://app.example/federated-sign-in?error_description=" + Uri.encode("Already linked; error_code=200") }
        // assertNull on the latest dialog means no dialog has been shown at all in this test so
        // far.
        assertNull(ShadowDialog.getLatestDialog())

        signInWithGoogle { "https://app.example/federated-sign-in?error_description=" + Uri.encode("Sign-in refused; error_code=500") }
        // Any other code shows the description unchanged as the dialog message.
        assertEquals("Sign-in refused; error_code=500", modalMessage())
    }
}
