package com.dalteria.parking

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.model.internal.Session
import com.dalteria.parking.repositories.SessionRepository
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Test help for screens whose work runs on Rx background threads against the local server stand-in. */
object Screens {

    /** Runs the main looper (advancing its clock) while background work finishes, until [done] or ~30 s. */
    fun settle(done: () -> Boolean = { false }): Boolean {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) return true
            Thread.sleep(100)
        }
        return false
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** Starts the screen that [intent] names. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity = start(Class.forName(intent.component!!.className) as Class<Activity>, intent).get()

    /** The next screen [activity] starts, waiting for it. */
    fun nextScreen(activity: Activity): Intent? {
        var next: Intent? = null
        settle { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next
    }

    /** Whether [button] on [screen] comes to read [text]. */
    fun reads(screen: Activity, button: Int, text: Int): Boolean = settle { screen.findViewById<TextView>(button).text == screen.getText(text) }

    /** Taps [screen] with a finger at [at], a point on the screen. */
    fun tap(screen: Activity, at: PointF) = tap(screen.window.decorView, at)

    /** Taps the window whose root is [window] with a finger at [at]. */
    fun tap(window: View, at: PointF) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        window.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, at.x, at.y, 0))
    }

    /** Taps [button] and opens the screen it starts. */
    fun tapOpen(screen: Activity, button: Int): Activity {
        screen.findViewById<View>(button).performClick()
        return open(nextScreen(screen)!!)
    }

    /** On an on-demand screen: opens the hours picker, picks [hours], taps Select (inside the window as the sheet opens) and returns the screen that starts. */
    fun pickHours(screen: AppCompatActivity, hours: Int): Intent? {
        screen.findViewById<View>(R.id.selectHoursButton).performClick()
        val dialog = { screen.supportFragmentManager.findFragmentByTag("hours-operation-dialog") as? DialogFragment }
        settle { dialog()?.view?.isShown == true }
        val window = dialog()!!.dialog!!.window!!.decorView
        dialog()!!.requireView().findViewById<NumberPicker>(R.id.hoursPicker).value = hours
        val select = Rect().also { dialog()!!.requireView().findViewById<View>(R.id.selectButton).getGlobalVisibleRect(it) }
        check(!select.isEmpty && select.top >= 0 && select.bottom <= window.height) { "Select lies at $select, outside the window" }
        tap(window, PointF(select.exactCenterX(), select.exactCenterY()))
        return nextScreen(screen)
    }

    /** Opens the dashboard (or takes [screen]), taps the side-menu item [item] and returns the screen it shows. */
    inline fun <reified F : Fragment> drawer(item: Int, screen: ActivityController<DashboardActivity> =
        start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication()))): F {
        val dashboard = screen.get()
        dashboard.findViewById<View>(item).performClick()
        settle { dashboard.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return dashboard.supportFragmentManager.fragments.first { it is F } as F
    }

    /** Whether [text] is shown in a TextView anywhere under [view] (a snackbar shows inside the screen's views). */
    fun shows(view: View, text: String): Boolean =
        (view as? TextView)?.text?.toString() == text || view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    /** The shown views under [root] that have a click listener but no size, or show no word or shape. */
    fun blankTargets(root: View): List<String> {
        fun showsSomething(v: View): Boolean = v.isShown && v.width > 0 && v.height > 0 && when (v) {
            is CompoundButton -> true
            is TextView -> v.text.isNotBlank() || !v.hint.isNullOrBlank() || v.compoundDrawables.any { it != null }
            is ImageView -> v.drawable != null
            is ViewGroup -> (0 until v.childCount).any { showsSomething(v.getChildAt(it)) }
            else -> false
        }
        fun walk(v: View): List<String> =
            (if (v.isShown && v.hasOnClickListeners() && !showsSomething(v)) listOf(if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList())
        return walk(root)
    }

    /** Sends [body] to the server stand-in ([path] from its root) as the user of [token]; returns the reply text. */
    fun api(method: String, path: String, body: String? = null, token: String? = null): String {
        val http = URL(System.getProperty("dalteria.api.url") + path).openConnection() as HttpURLConnection
        http.requestMethod = method
        http.setRequestProperty("Content-Type", "application/json")
        token?.let { http.setRequestProperty("Authorization", "Bearer $it") }
        body?.let { http.doOutput = true; http.outputStream.use { out -> out.write(it.toByteArray()) } }
        return http.inputStream.bufferedReader().use { it.readText() }
    }

    /** Signs up a new account and keeps its session on this device, as signing in does; returns its id token. */
    fun signIn(email: String = "user${System.nanoTime()}@example.com", phone: String = "12015550123"): String {
        api("POST", "Prod/api/v1/accounts/signup", """{"email":"$email","firstName":"Ann","lastName":"Lee","password":"Secret123","confirmPassword":"Secret123","phone":"$phone"}""")
        val tokens = JSONObject(api("POST", "Prod/api/v1/accounts/login", """{"email":"$email","password":"Secret123"}"""))
        SessionRepository().saveValue(Session(email, tokens.getString("id_token"), tokens.getString("refresh_token"))).blockingAwait()
        return tokens.getString("id_token")
    }

    /** On the add-card screen: types a card that the card stand-in accepts and saves it; the screen closes. */
    fun addCard(screen: Activity, zip: String = "10036") {
        screen.findViewById<EditText>(R.id.numberField).setText("4111111111111111")
        screen.findViewById<EditText>(R.id.expirationField).setText("12/2031")
        screen.findViewById<EditText>(R.id.cvvField).setText("123")
        screen.findViewById<EditText>(R.id.zipcodeField).setText(zip)
        screen.findViewById<View>(R.id.addPaymentButton).performClick()
        check(settle { screen.isFinishing })
    }

    /** Grants location permission and gives the device a GPS fix at [lat], [lng], as a phone outdoors has. */
    fun locate(lat: Double, lng: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setLocationEnabled(true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
    }

    /** Types into each field in turn as a user does, leaving the last one too, so each field is checked as it is left. */
    fun fill(vararg fields: Pair<EditText, String>) {
        fields.forEach { (field, text) -> field.requestFocus(); field.setText(text) }
        fields.last().first.clearFocus()
    }
}
