/*
 * Follows a code entered on the code screen into the ODActivity web app, then drives that app's
 * JavaScript bridge as its page would, without running any page script. openWebApp submits the
 * code, checks that the started intent names ODActivity, starts it and returns both screens.
 * page() and bridge() reach the WebView's shadow and the object registered as "Android". Tests
 * call the bridge's J2N_ methods with JSON payloads, then read results from the latest dialog
 * through modal(), the saved local settings, the dashboard, or the last JavaScript the WebView
 * evaluated.
 */
package com.dalteria.parking.presentation.dashboard.entercode

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import co.valrevel.pinasdk.od.ODActivity
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A guest enters the code of a lot selling "On Demand Validations": the gate vendor's OD web app takes over. */
@RunWith(RobolectricTestRunner::class)
class OnDemandValidationTest {

    /**
     * Gives the message view of the latest dialog only while it is showing, so settle loops can
     * wait for a given modal text; null when there is no dialog or it has been dismissed.
     */
    private fun modal(): TextView? = (ShadowDialog.getLatestDialog() as? Dialog)?.takeIf { it.isShowing }?.findViewById(R.id.message)

    /** Enters [code] on the code screen; returns it and the OD web app screen it opens. */
    private fun openWebApp(code: String): Pair<EnterCodeActivity, ODActivity> {
        val enter = Screens.start(EnterCodeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EnterCodeActivity::class.java)).get()
        enter.findViewById<EditText>(R.id.enterCodeField).setText(code)
        enter.findViewById<View>(R.id.submitButton).performClick()
        val next = Screens.nextScreen(enter)!!
        assertEquals(ODActivity::class.java.name, next.component?.className)
        // The code screen stays alive next to the web app, which lets tests check whether a result
        // finishes it.
        return enter to Screens.start(ODActivity::class.java, next).get()
    }

    private fun ODActivity.page() = shadowOf(findViewById<WebView>(R.id.odWebView))

    /**
     * Reads the object registered under "Android"; the J2N_ calls below enter the activity the
     * same way the page's script would.
     */
    private fun ODActivity.bridge() = page().getJavascriptInterface("Android") as ODActivity.JavaScriptInterface

    @Test
    fun aValidationBoughtInTheWebAppShowsSessionCreatedAndIsKeptForTheGuestAsADashboardPod() {
        val (enter, web) = openWebApp("BO0001")
        // The web app is loaded with the entered code as the zcode query parameter.
        assertTrue(web.page().lastLoadedUrl.endsWith("/?zcode=BO0001"))

        // Takes the lot's name and locationCode from the API's on-demand JSON for BO0001, so the
        // payload below names the same lot.
        val lot = JSONObject(Screens.api("GET", "on-demand/BO0001.json")).getJSONObject("lot")
        // A nanoTime-based bid keeps this run's validation apart from any saved earlier.
        val bid = "OD-${System.nanoTime()}"
        // status and clientStatus are true; data.bid and the first reservation's locationCode are
        // the values the checks below expect to be saved.
        web.bridge().J2N_onDemandSuccess("""{"status":true,"clientStatus":true,"email":"","data":{"bid":"$bid","uid":0},
            "clientResponse":{"bid":"$bid","entryMode":"OD","workflowState":"open","locationName":"${lot.getString("name")}",
            "reservations":[{"locationCode":"${lot.getString("locationCode")}"}],"lineItems":[],"payments":[],"transactions":[]}}""")

        // Success shows the session_created modal, finishes the web app and stores the validation
        // in the code screen's localSettings.
        assertTrue(Screens.settle { modal()?.text?.toString() == enter.getString(R.string.session_created) })
        assertTrue(web.isFinishing)
        val saved = enter.localSettings.getOdValidation()!!
        assertEquals(bid, saved.data.bid)
        assertEquals("BO0001", saved.clientResponse.reservations[0].locationCode)
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.button).performClick()
        // Dismissing the modal with its button also finishes the code screen.
        assertTrue(enter.isFinishing)

        // A fresh dashboard should list the saved validation in the active reservations pager;
        // addTime is null until that pager is shown with its add-time button.
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        val addTime = { dashboard.findViewById<ViewPager>(R.id.activeReservationsViewPager)?.takeIf { it.isShown }?.findViewById<View>(R.id.addTimeButton) }
        assertTrue(Screens.settle { addTime() != null })
        addTime()!!.performClick()
        // Add time reopens the code screen with the saved location and bid as extras, tying an
        // extension to the same validation.
        val next = Screens.nextScreen(dashboard)!!
        assertEquals(EnterCodeActivity::class.java.name, next.component?.className)
        assertEquals("BO0001", next.getStringExtra("location"))
        assertEquals(bid, next.getStringExtra("bid"))
    }

    @Test
    fun aTimePickedForTheWebAppGoesToItsExitTimeCallAndAnExtensionsToItsExtendCall() {
        val (_, web) = openWebApp("BO0001")
        // The picker is found by its fragment tag; its view is null until it shows and again after
        // it is dismissed.
        val dialog = { web.supportFragmentManager.findFragmentByTag("hours-operation-dialog")?.view }
        // Runs the same flow twice: extend false must answer through N2J_postExitTime, extend true
        // through N2J_postExtendExitTime.
        for ((extend, call) in listOf(false to "N2J_postExitTime(", true to "N2J_postExtendExitTime(")) {
            // Asks for the picker with a four-hour maximum; the test then sets the hours picker to
            // 2.
            web.bridge().J2N_openNativeTimePicker("""{"extend":$extend,"maxParkingTime":{"days":0,"hours":4,"minutes":0}}""")
            assertTrue(Screens.settle { dialog() != null })
            dialog()!!.findViewById<NumberPicker>(R.id.hoursPicker).value = 2
            dialog()!!.findViewById<View>(R.id.selectButton).performClick()
            // Selecting closes the dialog before the answer is checked.
            assertTrue(Screens.settle { dialog() == null })
            // The answer is read as the last JavaScript the WebView evaluated, called on
            // window.jsWrappers.
            assertTrue(web.page().lastEvaluatedJavascript.startsWith("window.jsWrappers.$call"))
        }
    }

    @Test
    fun aFailureInTheWebAppShowsItsMessageAndLeavesTheCodeScreenOpen() {
        val (enter, web) = openWebApp("BO0001")
        // A failure payload carries only a message, which the modal must show as given.
        web.bridge().J2N_onDemandFailure("""{"message":"The validation could not be completed"}""")
        assertTrue(Screens.settle { modal()?.text?.toString() == "The validation could not be completed" })
        assertTrue(web.isFinishing)
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.button).performClick()
        // Unlike success, dismissing the failure modal leaves the code screen running.
        assertTrue(!enter.isFinishing)
    }
}
