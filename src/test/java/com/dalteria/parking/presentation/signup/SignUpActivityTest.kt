/*
 * Tests sign-up reached from the auth intro screen. fill types a full form using this instance's
 * unique email. canSignIn then probes the login endpoint to tell whether an account with Secret123
 * was created. One test completes a valid sign-up and expects the activation modal and a move to
 * sign-in. The other breaks several rules at once and expects each field marked, no dialog and no
 * account.
 */
package com.dalteria.parking.presentation.signup

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.signin.SignInActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class SignUpActivityTest {

    /**
     * Unique per instance, so a previous run's account never makes canSignIn true.
     */
    private val email = "up${System.nanoTime()}@example.com"

    private fun openFromAuthIntro(): SignUpActivity {
        val intro = Screens.start(AuthIntroActivity::class.java, AuthIntroActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        intro.findViewById<View>(R.id.signUpButton).performClick()
        return Screens.start(SignUpActivity::class.java, shadowOf(intro).nextStartedActivity).get()
    }

    /**
     * The last name is always Lee. The email field takes the instance's address.
     */
    private fun SignUpActivity.fill(first: String, password: String, confirmation: String, phone: String) {
        fun field(id: Int) = findViewById<EditText>(id)
        Screens.fill(field(R.id.emailField) to email, field(R.id.firstNameField) to first, field(R.id.lastNameField) to "Lee",
            field(R.id.passwordField) to password, field(R.id.confirmationPasswordField) to confirmation, field(R.id.phoneField) to phone)
    }

    /**
     * Any IOException from the login call counts as the account not being usable.
     */
    private fun canSignIn() = try {
        JSONObject(Screens.api("POST", "Prod/api/v1/accounts/login", """{"email":"$email","password":"Secret123"}""")).has("id_token")
    } catch (e: IOException) {
        false
    }

    @Test
    fun signingUpAsksToActivateTheAccountThenOpensSignIn() {
        val screen = openFromAuthIntro()

        // Password and confirmation match and the phone has ten digits, so every field is valid.
        screen.fill("Ann", "Secret123", "Secret123", "2015550123")
        screen.findViewById<View>(R.id.signUpButton).performClick()
        // Waits until the modal with a title view has appeared.
        Screens.settle { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title) != null }

        val modal = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.activate_your_account), modal.findViewById<TextView>(R.id.title).text.toString())
        modal.findViewById<View>(R.id.button).performClick()
        assertEquals(SignInActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        // The account was really made with Secret123.
        assertEquals(true, canSignIn())
    }

    @Test
    fun eachBrokenRuleIsMarkedAndNoAccountIsMade() {
        val screen = openFromAuthIntro()
        fun message(id: Int) = screen.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

        // Each field breaks a rule: a # in the first name, a password without a capital or digit,
        // a confirmation that differs, and an empty phone.
        screen.fill("Jo#", "secret", "Secret123", "")
        // The phone message is already shown after filling, before sign up is tapped.
        assertEquals(screen.getString(R.string.phone_field_validation_invalid_empty), message(R.id.phoneValidation))
        screen.findViewById<View>(R.id.signUpButton).performClick()
        // Lets validation posted after the click run before the fields are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(screen.getString(R.string.validation_character_not_allowed), message(R.id.firstNameValidation))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.passwordValidation).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.confirmationPasswordValidation).visibility)
        assertNull(ShadowDialog.getLatestDialog())
        // No account exists for the email, so the invalid form was not sent.
        assertEquals(false, canSignIn())
    }
}
