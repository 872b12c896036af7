/*
 * Opens the forgot-password screen from the sign-in screen's link and checks three outcomes. A
 * reset request for a registered address shows the success modal. An empty or malformed address
 * shows the matching validation text and no dialog. An unknown address shows the server's error
 * text in the modal.
 */
package com.dalteria.parking.presentation.forgotpassword

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {

    private fun openFromSignIn(): ForgotPasswordActivity {
        val signIn = Screens.start(SignInActivity::class.java, SignInActivity.newIntent(RuntimeEnvironment.getApplication(), null)).get()
        signIn.findViewById<View>(R.id.forgotPassordLabel).performClick()
        // The intent that sign-in started is used to launch the screen by hand.
        return Screens.start(ForgotPasswordActivity::class.java, shadowOf(signIn).nextStartedActivity).get()
    }

    private fun ForgotPasswordActivity.send(email: String) {
        Screens.fill(findViewById<EditText>(R.id.emailField) to email)
        findViewById<View>(R.id.nextButton).performClick()
    }

    private fun modalMessage(): String? {
        // Reads the message view of the latest dialog, which is null until a dialog with that view
        // exists.
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString() }
        Screens.settle { message() != null }
        return message()
    }

    @Test
    fun askingForAResetCodeConfirmsItWasSent() {
        val email = "forgot${System.nanoTime()}@example.com"
        // The account is created through the API first, with a nanoTime address so that each run
        // uses a new one.
        Screens.api("POST", "Prod/api/v1/accounts/signup", """{"email":"$email","firstName":"Ann","lastName":"Lee","password":"Secret123","confirmPassword":"Secret123"}""")
        val screen = openFromSignIn()

        screen.send(email)

        assertEquals(screen.getString(R.string.forgot_password_success_message), modalMessage())
    }

    @Test
    fun anEmptyOrMalformedEmailIsMarkedAndNothingIsSent() {
        val screen = openFromSignIn()
        val validation = screen.findViewById<TextView>(R.id.emailValidation)

        screen.send("")
        assertEquals(screen.getString(R.string.email_field_validation_empty), validation.text.toString())
        screen.send("ann@example")
        // Idling the main looper lets posted view updates land before visibility and text are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, validation.visibility)
        assertEquals(screen.getString(R.string.email_field_validation_invalid), validation.text.toString())
        // With no dialog shown, neither the success modal nor the error modal was reached.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun anEmailWithNoAccountShowsTheServersError() {
        openFromSignIn().send("nobody${System.nanoTime()}@example.com")

        // The modal shows the server's message text exactly as sent.
        assertEquals("No account uses this e-mail address", modalMessage())
    }
}
