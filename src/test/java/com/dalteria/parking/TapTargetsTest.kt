package com.dalteria.parking

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.repositories.SessionRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screens a user taps through, laid out at phone size (1080×1920): each control the code makes tappable shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TapTargetsTest {

    private fun dashboard() = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()

    private fun shownTexts(v: View): List<String> = (if (v is TextView && v.isShown) listOf(v.text.toString()) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) } else emptyList())

    @Test
    fun aGuestsDashboardShowsNoParkingPodAndEachOfItsControlsShows() {
        SessionRepository().deleteValue().blockingAwait()
        val guest = dashboard()
        Screens.settle()
        val podWords = listOf(R.string.begin_parking, R.string.end_parking, R.string.validate, R.string.validated, R.string.monthly_info).map(guest::getString)
        assertEquals(emptyList<String>(), shownTexts(guest.window.decorView).filter { it in podWords })
        val podTexts = listOf(R.id.garageName, R.id.garageAddress, R.id.endGarageName, R.id.endGarageNameOD, R.id.orderNumber, R.id.orderNumberOD,
            R.id.startTime, R.id.startTimeOD, R.id.timeLeft, R.id.timeLeftOD, R.id.numberPlate)
        assertEquals(emptyList<String>(), podTexts.filter { guest.findViewById<View>(it).isShown }.map(guest.resources::getResourceEntryName))
        assertEquals(emptyList<String>(), Screens.blankTargets(guest.findViewById(R.id.dashboardView)))
    }

    @Test
    fun aUserNearATouchlessGarageSeesItsBeginParkingPodToTap() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val token = Screens.signIn()
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"t","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001"}""", token)
        Screens.locate(41.8837, -87.6259)
        val near = dashboard()
        assertTrue(Screens.settle { near.findViewById<View>(R.id.touchLessParkingBeginContainer).isShown })
        assertEquals(emptyList<String>(), Screens.blankTargets(near.findViewById(R.id.dashboardView)))
        val begin = near.findViewById<TextView>(R.id.beginParkingButton)
        assertTrue(begin.isShown && begin.hasOnClickListeners())
        assertEquals("Loop Garage", near.findViewById<TextView>(R.id.garageName).text.toString())
    }
}
