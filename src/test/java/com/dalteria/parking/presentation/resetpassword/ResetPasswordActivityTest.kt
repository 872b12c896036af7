/*
 * Tests password reset from an emailed link. emailedLink signs an account up, requests a reset,
 * and reads the issued code from the server class through reflection to build the link. Each link
 * is opened as an ACTION_VIEW intent on ResetPasswordActivity. The tests check a successful reset
 * by logging in with the new password, a weak password blocked before any request, and a wrong
 * code or missing email rejected.
 */
package com.dalteria.parking.presentation.resetpassword

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ResetPasswordActivityTest {

    /**
     * Unique per test instance, since each test signs up a fresh account with this address.
     */
    private val email = "reset${System.nanoTime()}@example.com"

    /** The link of the e-mail the server sends after a forgot-password request. */
    private fun emailedLink(): String {
        // The account must exist before a reset can be requested for it.
        Screens.api("POST", "Prod/api/v1/accounts/signup", """{"email":"$email","firstName":"Ann","lastName":"Lee","password":"Secret123","confirmPassword":"Secret123"}""")
        Screens.api("POST", "Prod/api/v1/accounts/changepassword", """{"email":"$email"}""")
        // The server class is loaded by the system class loader and used by reflection to get the
        // code it issued.
        val server = ClassLoader.getSystemClassLoader().loadClass("stubs.server.StubServer")
        // shared() is invoked with no receiver and returns the instance whose resetCode gives the
        // code for this email.
        val code = server.getMethod("resetCode", String::class.java).invoke(server.getMethod("shared").invoke(null), email)
        return "https://app.example/reset-password?email=$email&code=$code"
    }

    /**
     * The link is the intent's data, and setClass sends it straight to the reset screen.
     */
    private fun open(link: String) = Screens.start(ResetPasswordActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), ResetPasswordActivity::class.java)).get()

    private fun ResetPasswordActivity.reset(password: String) {
        Screens.fill(findViewById<EditText>(R.id.passwordField) to password)
        findViewById<View>(R.id.resetPasswordButton).performClick()
        // Waits until a modal message appears, whether success or error.
        Screens.settle { modalMessage() != null }
    }

    private fun modalMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString()

    @Test
    fun theEmailedLinkSetsANewPasswordThenOpensTheSignInChoice() {
        val screen = open(emailedLink())

        screen.reset("Renewed123")

        assertEquals(screen.getString(R.string.reset_password_success_message), modalMessage())
        // Pressing the modal's button moves on to the sign-in choice screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button).performClick()
        assertEquals(AuthIntroActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // The new password works against the login endpoint, which returns an id_token.
        assertTrue(JSONObject(Screens.api("POST", "Prod/api/v1/accounts/login", """{"email":"$email","password":"Renewed123"}""")).has("id_token"))
    }

    @Test
    fun aWeakPasswordIsMarkedAndNotSent() {
        val screen = open(emailedLink())

        screen.findViewById<EditText>(R.id.passwordField).setText("weak")
        screen.findViewById<View>(R.id.resetPasswordButton).performClick()
        // Only the main looper is drained, not a full settle, since a weak password should lead to
        // no network work.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.passwordValidation).visibility)
        // No dialog means no request was made.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndALinkWithoutEmailDoesNotOpen() {
        // The issued code is all digits, so a value containing a letter can never match it.
        open(emailedLink().replace(Regex("code=\\d+"), "code=000000x")).reset("Renewed123")

        // The server's error text is shown as it comes.
        assertEquals("Invalid verification code provided, please try again.", modalMessage())
        // A link without an email makes starting the screen throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { open("https://app.example/reset-password?code=123456") }
    }
}
