/*
 * Fills the email-support form and taps send. It checks that a complete form closes the screen
 * with a confirmation toast. It also checks that missing or bad fields show their error views
 * while the screen stays open. The form property sets an ANDROID_ID before starting the activity,
 * and fill sets every field and spinner and then presses send in one step.
 */
package com.dalteria.parking.presentation.emailsupport

import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EmailSupportActivityTest {

    private val form = run {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5a7d0c1e9b2f4e61")
        Screens.start(EmailSupportActivity::class.java, EmailSupportActivity.newIntent(RuntimeEnvironment.getApplication())).get()
    }

    /**
     * issue and city are spinner positions, and position 0 counts as unchosen: it alone leaves
     * those two errors shown.
     */
    private fun fill(name: String, email: String, issue: Int, city: Int, comments: String) {
        form.findViewById<EditText>(R.id.nameEditText).setText(name)
        form.findViewById<EditText>(R.id.emailEditText).setText(email)
        form.findViewById<Spinner>(R.id.issueTypesSpinner).setSelection(issue)
        form.findViewById<Spinner>(R.id.citiesSpinner).setSelection(city)
        form.findViewById<EditText>(R.id.commentsNotesEditText).setText(comments)
        form.findViewById<View>(R.id.sendMailButton).performClick()
    }

    private fun shown(id: Int) = form.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun aCompleteFormIsSentAndTheScreenCloses() {
        fill("Ada Lovelace", "ada.support@example.com", 2, 1, "Please cancel my reservation")
        Screens.settle { form.isFinishing }

        assertTrue(form.isFinishing)
        assertEquals(form.getString(R.string.support_confirmation_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun missingOrBadFieldsAreMarkedAndNothingIsSent() {
        fill("", "", 0, 0, "")
        assertEquals(listOf(true, true, true, true, true),
            listOf(R.id.nameError, R.id.emailError, R.id.issueTypesError, R.id.cityError, R.id.commentsNotesError).map(::shown))

        // Only the address is wrong here, so of the five error views just the email one stays
        // visible, showing the invalid-email text.
        fill("Ada", "not-an-email", 3, 1, "Help")
        assertEquals(listOf(false, true, false, false, false),
            listOf(R.id.nameError, R.id.emailError, R.id.issueTypesError, R.id.cityError, R.id.commentsNotesError).map(::shown))
        assertEquals(form.getString(R.string.email_invalid_email), form.findViewById<TextView>(R.id.emailError).text.toString())
        // The send button stays enabled and the screen stays open, so the field can be corrected
        // and the form sent again.
        assertTrue(form.findViewById<View>(R.id.sendMailButton).isEnabled)
        assertTrue(!form.isFinishing)
    }
}
