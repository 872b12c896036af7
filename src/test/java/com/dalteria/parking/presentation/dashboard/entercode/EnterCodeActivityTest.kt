/*
 * Drives the code-entry screen under Robolectric through its two inputs, a typed code and a
 * scanned QR result, and checks which screen it starts next or which validation message it shows.
 * Each test builds a fresh activity with open() and feeds it input through submit() or scanned().
 * submit types into the field and clicks submit. scanned clicks the QR button, checks the scanner
 * request and hands a result back. Outcomes are read from the next started intent through
 * Screens.nextScreen, or from the validation TextView.
 */
package com.dalteria.parking.presentation.dashboard.entercode

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.ondemand.OnDemandActivity
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnterCodeActivityTest {

    /**
     * Starts a new EnterCodeActivity through Screens.start and takes the activity from the
     * returned handle with get(), so each test works on its own instance.
     */
    private fun open() = Screens.start(EnterCodeActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), EnterCodeActivity::class.java)).get()

    private fun EnterCodeActivity.submit(code: String) {
        findViewById<EditText>(R.id.enterCodeField).setText(code)
        findViewById<View>(R.id.submitButton).performClick()
    }

    private fun EnterCodeActivity.validation() = findViewById<TextView>(R.id.validation)

    private fun EnterCodeActivity.scanned(text: String) {
        findViewById<View>(R.id.qrButton).performClick()
        // Consumes the scanner launch the shadow recorded; its class name and request code 902 are
        // checked so the result below goes back to the same request the screen issued.
        val scan = shadowOf(this).nextStartedActivityForResult
        assertEquals(ScanQRCodeActivity::class.java.name, scan.intent.component?.className)
        assertEquals(902, scan.requestCode)
        // Robolectric records a for-result launch in the plain started list too, so this entry is
        // popped; otherwise a later nextStartedActivity would return the scanner intent instead of
        // what the scan result starts.
        shadowOf(this).nextStartedActivity
        // Delivers RESULT_OK with the scanned text in the "qrCode" extra, reusing the scanner
        // intent so the shadow matches it to request 902.
        shadowOf(this).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("qrCode", text))
    }

    @Test
    fun aLocationCodeOpensTheOnDemandScreenForThatLot() {
        val screen = open()
        // As asserted below, the six-character code "NY0001" leads to the on-demand screen.
        screen.submit("NY0001")
        val next = Screens.nextScreen(screen)!!
        assertEquals(OnDemandActivity::class.java.name, next.component?.className)
    }

    @Test
    fun aShortCodeIsRefusedAndAnUnknownCodeShowsTheServersError() {
        val screen = open()
        // "NY" is refused at once: the invalid-code message is checked without settling.
        screen.submit("NY")
        assertEquals(screen.getString(R.string.invalid_code_message), screen.validation().text.toString())
        screen.submit("ZZ9999")
        // The server's answer comes later, so settle waits until the text differs from the local
        // message; the next checks expect "Lot not found", shown.
        Screens.settle { screen.validation().text.toString() != screen.getString(R.string.invalid_code_message) }
        assertEquals("Lot not found", screen.validation().text.toString())
        assertEquals(View.VISIBLE, screen.validation().visibility)
        // Neither refusal may start another screen.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aScannedLocationQrOpensTheOnDemandScreenForTheCodeItNames() {
        val screen = open()
        screen.scanned("PARK/101/3")
        val next = Screens.nextScreen(screen)!!
        assertEquals(OnDemandActivity::class.java.name, next.component?.className)
        // As asserted, the "101" segment of "PARK/101/3" becomes the selectedItem extra.
        assertEquals("101", next.getStringExtra("selectedItem"))
    }

    @Test
    fun aScannedPassportQrWithItsLocationSuffixOpensThePassportZone() {
        // Gives ANDROID_ID a known value before the screen is created.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "k7device")
        val screen = open()
        // Builds the QR text from the API base URL in the dalteria.api.url system property plus a
        // path with a location suffix; the expected result is the passport lot type in
        // selectedItemType.
        screen.scanned(System.getProperty("dalteria.api.url") + "od2/5002/3")
        val next = Screens.nextScreen(screen)!!
        assertEquals(screen.getString(R.string.lot_type_passport), next.getStringExtra("selectedItemType"))
    }

    @Test
    fun aQrWithAShortOrNonNumericCodeIsRefused() {
        val screen = open()
        // "LOT/12" has a too-short code and gets the invalid-code message, "LOT/ABC" has a
        // non-numeric one and gets invalid_qr, and a bare "3" gets the invalid-code message again.
        screen.scanned("LOT/12")
        assertEquals(screen.getString(R.string.invalid_code_message), screen.validation().text.toString())
        screen.scanned("LOT/ABC")
        assertEquals(screen.getString(R.string.invalid_qr), screen.validation().text.toString())
        screen.scanned("3")
        assertEquals(screen.getString(R.string.invalid_code_message), screen.validation().text.toString())
        // Runs pending main-looper work so that any queued navigation would be recorded before
        // asserting that none happened.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
