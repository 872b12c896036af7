/*
 * Runs the change-password screen end to end under Robolectric, against the API reached through
 * Screens. Each test instance creates an account with a unique email, signs it in and opens the
 * screen. change fills both password fields and taps reset. canSignIn and storedToken then check
 * the outcome from two sides: whether the server accepts a password, and what the stored session
 * holds. The tests cover a successful change, local validation that sends nothing, a server error
 * shown in a dialog, and the eye toggle on the new password field.
 */
package com.dalteria.parking.presentation.changepassword

import android.content.Intent
import android.os.Looper
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.repositories.SessionRepository
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    /**
     * System.nanoTime makes each instance's email different, so accounts from separate tests or
     * runs do not collide.
     */
    private val email = "change${System.nanoTime()}@example.com"
    /**
     * Property initialisers run in declaration order, so the account is signed in before the
     * screen starts. This token is the baseline that a successful change must replace.
     */
    private val token = Screens.signIn(email)
    private val screen = Screens.start(ChangePasswordActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity::class.java)).get()

    private fun change(current: String, new: String) {
        Screens.fill(screen.findViewById<EditText>(R.id.passwordField) to current, screen.findViewById<EditText>(R.id.newPasswordField) to new)
        screen.findViewById<View>(R.id.resetButton).performClick()
    }

    /**
     * Any exception from the call or from parsing the body becomes false, so a refused login reads
     * the same as a reply without id_token.
     */
    private fun canSignIn(password: String) = runCatching {
        JSONObject(Screens.api("POST", "Prod/api/v1/accounts/login", """{"email":"$email","password":"$password"}""")).has("id_token")
    }.getOrDefault(false)

    private fun storedToken() = SessionRepository().getValue().blockingGet().idToken

    @Test
    fun changingThePasswordUpdatesTheAccountAndTheStoredSession() {
        change("Secret123", "Changed123")

        // Both conditions go into one settle check: the server accepts the new password and the
        // stored session holds a token different from the original.
        assertTrue(Screens.settle { canSignIn("Changed123") && storedToken() != token })
        assertEquals(email, SessionRepository().getValue().blockingGet().identifier)
        assertNotEquals(token, storedToken())
        // The message is read only while the latest dialog is showing, so a dialog already
        // dismissed cannot pass the check.
        val success = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.message)?.text?.toString() }
        assertTrue(Screens.settle { success() == screen.getString(R.string.change_password_success_message) })
        // Tapping the success dialog's button must finish the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aShortCurrentPasswordOrAWeakNewOneIsMarkedAndNothingIsSent() {
        // Both inputs are meant to fail the local checks: the current password is short even with
        // padding around it, and the new one is weak.
        change("  short  ", "weak")
        // Runs pending main-looper work so the validation results are on screen before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(screen.getString(R.string.password_field_validation_message), screen.findViewById<TextView>(R.id.passwordValidation).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.newPasswordValidation).visibility)
        // Nothing was sent: the original password, which the first test changes successfully,
        // still signs in, and the stored token is the same.
        assertTrue(canSignIn("Secret123"))
        assertEquals(token, storedToken())
    }

    @Test
    fun aWrongCurrentPasswordShowsTheServersError() {
        change("Wrong1234", "Changed123")
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString() }
        Screens.settle { message() != null }

        // The dialog shows the server's error text unchanged.
        assertEquals("Incorrect password.", message())
    }

    @Test
    fun theEyeShowsTheNewPasswordAsTextAndHidesItAgain() {
        val field = screen.findViewById<EditText>(R.id.newPasswordField)
        field.setText("Changed123")
        screen.findViewById<View>(R.id.newPasswordEye).performClick()
        // Only the class and variation bits of inputType are compared, so other flags on the field
        // do not affect the result.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
            field.inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION))
        screen.findViewById<View>(R.id.newPasswordEye).performClick()
        // A second tap restores the password transformation, hiding the text again.
        assertTrue(field.transformationMethod is PasswordTransformationMethod)
    }
}
