package com.dalteria.parking

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.settings.SettingsFragment
import com.dalteria.parking.presentation.dashboard.support.CallSupportActivity
import com.dalteria.parking.presentation.dashboard.support.SupportFragment
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedFragment
import com.dalteria.parking.presentation.emailsupport.EmailSupportActivity
import com.dalteria.parking.presentation.faq.FAQActivity
import com.dalteria.parking.presentation.markgarage.MarkGarageActivity
import com.dalteria.parking.presentation.mylocation.AdditionalInformationActivity
import com.dalteria.parking.presentation.mylocation.MyLocationActivity
import com.dalteria.parking.presentation.myspot.MySpotActivity
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageActivity
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeActivity
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionDetailActivity
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivityTest
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera

/** Screens a user taps through, laid out at phone size (1080×1920): each control the code makes tappable shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TapTargetsTest {

    private fun assertShown(root: View) = assertEquals(emptyList<String>(), Screens.blankTargets(root))

    /** Taps [row] on [screen] and opens what it starts, a [type]. */
    private fun tap(screen: Activity, row: Int, type: Class<out Activity>): Activity {
        screen.findViewById<View>(row).performClick()
        val next = Screens.nextScreen(screen)!!
        assertEquals(type.name, next.component?.className)
        return Screens.open(next)
    }

    /** Checks that [screen]'s controls show, then taps its back control; returns whether the screen closed. */
    private fun leave(screen: Activity): Boolean {
        Screens.settle { true }
        assertShown(screen.window.decorView)
        val back = ArrayList<View>()
        screen.window.decorView.findViewsWithText(back, screen.getString(R.string.back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        back.single().performClick()
        return screen.isFinishing
    }

    @Test
    fun supportOpensFaqEmailAndCallSupportAndEachBackControlClosesItsScreen() {
        val support = Screens.drawer<SupportFragment>(R.id.itemSupport)
        val dashboard = support.requireActivity()
        Screens.settle { true }
        assertShown(dashboard.window.decorView)

        assertTrue(leave(tap(dashboard, R.id.faqRelativeLayout, FAQActivity::class.java)))
        assertTrue(leave(tap(dashboard, R.id.emailSupportRelativeLayout, EmailSupportActivity::class.java)))
        assertTrue(leave(tap(dashboard, R.id.callSupportRelativeLayout, CallSupportActivity::class.java)))
    }

    @Test
    fun settingsOpensEachLegalPageAndItsBackControlClosesIt() {
        val dashboard = Screens.drawer<SettingsFragment>(R.id.itemSettings).requireActivity()
        Screens.settle { true }
        assertShown(dashboard.window.decorView)

        listOf(R.id.privacyPolicyLayout, R.id.ccpaLayout, R.id.alprLayout, R.id.chevyBoldLayout).forEach {
            assertTrue(leave(tap(dashboard, it, WebViewActivity::class.java)))
        }
    }

    @Test
    fun whereIParkedOpensItsThreeOptionsAndTheirScreensCloseByTheirBackControl() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        Screens.locate(42.3493, -71.0743)
        val dashboard = Screens.drawer<WhereIParkedFragment>(R.id.itemWhereIParked).requireActivity()
        Screens.settle { true }
        assertShown(dashboard.window.decorView)

        assertTrue(leave(tap(dashboard, R.id.parkedAtMyReservationGarageRelativeLayout, ParkedAtMyReservationGarageActivity::class.java)))
        assertTrue(leave(tap(dashboard, R.id.scanQRCodeRelativeLayout, ScanQRCodeActivity::class.java)))
        val myLocation = tap(dashboard, R.id.useMyCurrentLocationRelativeLayout, MyLocationActivity::class.java)
        assertTrue(leave(tap(myLocation, R.id.nextButton, AdditionalInformationActivity::class.java)))
        assertTrue(leave(myLocation))

        val mySpot = Screens.open(MySpotActivity.newIntent(dashboard, LatLng(42.3493, -71.0743), "B", "3", "42"))
        leave(mySpot)
        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(mySpot)?.component?.className)

        assertTrue(leave(Screens.start(MarkGarageActivity::class.java, MarkGarageActivity.newIntent(dashboard)).get()))
    }

    @Test
    fun myMonthlyParkingItsPaymentHistoryAndTheDetailOfASubscriptionWhoseChargeFailedShowTheirControls() {
        val token = Screens.signIn()
        assertTrue(runCatching { ActiveMonthlySubscriptionsActivityTest.subscribe(token, "0002") }.isFailure)
        val (list, rows) = ActiveMonthlySubscriptionsActivityTest.openMine()
        Screens.settle { rows.childCount > 0 }
        assertEquals(emptyList<String>(), Screens.blankTargets(list.window.decorView))
        assertEquals(View.GONE, list.findViewById<View>(R.id.successDialog).visibility)
        list.findViewById<View>(R.id.viewPaymentHistory).performClick()
        val history = Screens.open(Screens.nextScreen(list)!!)
        Screens.settle { history.findViewById<ListView>(R.id.historyListView).childCount > 0 }
        assertEquals(emptyList<String>(), Screens.blankTargets(history.window.decorView))

        rows.getChildAt(0).performClick()
        val detail = Screens.open(Screens.nextScreen(list)!!)
        assertEquals(ActiveMonthlySubscriptionDetailActivity::class.java.name, detail.javaClass.name)
        Screens.settle { true }
        assertEquals(emptyList<String>(), Screens.blankTargets(detail.window.decorView))
        val failed = detail.findViewById<TextView>(R.id.paymentMethodTagFailed)
        assertTrue(failed.isShown && failed.text.isNotBlank())
    }

    @Test
    fun aMonthlyRateIsTappedThroughToItsCheckout() {
        val token = Screens.signIn()
        Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"ABC123","licensedState":"NY"}""", token)
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token)
        val (rates, list) = SubscriptionsDetailActivityTest.rates()
        Screens.settle { list.childCount > 0 }
        assertEquals(emptyList<String>(), Screens.blankTargets(rates.window.decorView))
        rates.findViewById<View>(R.id.accessCodeTitle).performClick()
        assertTrue(rates.findViewById<View>(R.id.enterAccessCode).isShown)

        list.performItemClick(list.getChildAt(0), 0, 0)
        val selected = Screens.open(Screens.nextScreen(rates)!!)
        Screens.settle { true }
        assertEquals(emptyList<String>(), Screens.blankTargets(selected.window.decorView))

        selected.findViewById<View>(R.id.checkoutButton).performClick()
        val checkout = Screens.open(Screens.nextScreen(selected)!!)
        assertEquals(SubscriptionsCheckoutActivity::class.java.name, checkout.javaClass.name)
        Screens.settle { checkout.findViewById<android.view.ViewGroup>(R.id.sectionsContainer).childCount > 0 }
        Screens.settle { true }
        assertEquals(emptyList<String>(), Screens.blankTargets(checkout.window.decorView))
    }
}
