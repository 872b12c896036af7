package com.dalteria.parking.presentation.signin

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import com.dalteria.parking.repositories.SessionRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    /**
     * Opens sign-in the way a user does, from the auth intro, starting it with the intent the
     * intro actually fired.
     */
    private fun openFromAuthIntro(): SignInActivity {
        val intro = Screens.start(AuthIntroActivity::class.java, AuthIntroActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        intro.findViewById<View>(R.id.signInButton).performClick()
        return Screens.start(SignInActivity::class.java, shadowOf(intro).nextStartedActivity).get()
    }

    /**
     * Fills both fields and taps sign in.
     */
    private fun SignInActivity.signIn(email: String, password: String) {
        Screens.fill(findViewById<EditText>(R.id.emailField) to email, findViewById<EditText>(R.id.passwordField) to password)
        findViewById<View>(R.id.signInButton).performClick()
    }

    @Test
    fun signingInKeepsTheSessionAndWithNoVehicleGoesOnToAddTheFirstOne() {
        val email = "in${System.nanoTime()}@example.com"
        // The account is created by API with password Secret123, so only the sign-in screen is
        // under test.
        Screens.api("POST", "Prod/api/v1/accounts/signup", """{"email":"$email","firstName":"Ann","lastName":"Lee","password":"Secret123","confirmPassword":"Secret123"}""")
        val screen = openFromAuthIntro()

        // The email is typed in upper case. The session check below compares it in lower case, so
        // sign-in must accept a different case.
        screen.signIn(email.uppercase(), "Secret123")

        val next = Screens.nextScreen(screen)!!
        // A new account has no vehicle, so sign-in goes to the add-vehicle screen.
        assertEquals(AddVehicleActivity::class.java.name, next.component?.className)
        // The show extra must be true.
        assertTrue(next.getBooleanExtra("show", false))
        assertEquals(email, SessionRepository().getValue().blockingGet().identifier.lowercase())
    }

    @Test
    fun emptyOrMalformedFieldsAreMarkedAndNothingIsSent() {
        val screen = openFromAuthIntro()
        // Returns a validation message only while it is visible, and null otherwise.
        fun message(id: Int) = screen.findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

        // Empty fields are caught without a request, giving the empty-field messages.
        screen.signIn("", "")
        assertEquals(screen.getString(R.string.email_field_validation_empty), message(R.id.emailValidation))
        assertEquals(screen.getString(R.string.password_field_validation_empty), message(R.id.passwordValidation))

        screen.signIn("ann@", "  short1  ")
        // Drains the main looper so that validation posted after the click has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(screen.getString(R.string.email_field_validation_invalid), message(R.id.emailValidation))
        assertEquals(screen.getString(R.string.password_field_validation_message), message(R.id.passwordValidation))
        // Neither a new screen nor a dialog appeared, so nothing was sent.
        assertNull(shadowOf(screen).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
