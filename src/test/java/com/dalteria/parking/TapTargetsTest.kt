/*
 * Drives the app's screens under Robolectric at the configured phone size, tapping through
 * support, settings, parking, subscriptions, checkout, reservations, lot details, coupons, account
 * and dashboard flows. Each test first builds its state, through Screens.signIn, Screens.api
 * posts, a cleared session, or granted permissions and device features. It then opens a screen and
 * waits with Screens.settle before checking it. A move from one screen to the next reads the
 * started intent from Screens.nextScreen and brings the screen up with Screens.open or
 * Screens.start. Most screens reached are passed to assertShown on their window's decor view, and
 * many close through leave, which runs that check too.
 */
package com.dalteria.parking

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.hardware.Camera
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity
import com.dalteria.parking.presentation.coupon.CouponActivity
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.findparking.open
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationActivity
import com.dalteria.parking.presentation.dashboard.myreservations.PreviousReservationActivity
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectFragment
import com.dalteria.parking.presentation.dashboard.settings.SettingsFragment
import com.dalteria.parking.presentation.dashboard.support.CallSupportActivity
import com.dalteria.parking.presentation.dashboard.support.SupportFragment
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedFragment
import com.dalteria.parking.presentation.emailsupport.EmailSupportActivity
import com.dalteria.parking.presentation.faq.FAQActivity
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import com.dalteria.parking.presentation.markgarage.MarkGarageActivity
import com.dalteria.parking.presentation.mylocation.AdditionalInformationActivity
import com.dalteria.parking.presentation.mylocation.MyLocationActivity
import com.dalteria.parking.presentation.myspot.MySpotActivity
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageActivity
import com.dalteria.parking.presentation.reservations.Booked
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeActivity
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionDetailActivity
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivityTest
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.repositories.SessionRepository
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import stubs.device.MapStandIn

/** Screens a user taps through, laid out at phone size (1080×1920): each control the code makes tappable shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TapTargetsTest {

    /**
     * An empty-list expectation makes a failing check print every entry Screens.blankTargets
     * returned for the tree under root.
     */
    private fun assertShown(root: View) = assertEquals(emptyList<String>(), Screens.blankTargets(root))

    /** Taps [row] on [screen] and opens what it starts, a [type]. */
    private fun tap(screen: Activity, row: Int, type: Class<out Activity>): Activity {
        screen.findViewById<View>(row).performClick()
        // The !! fails the test at once if the click started nothing; otherwise the started
        // intent's component class name must equal type's full name, for example FAQActivity's.
        val next = Screens.nextScreen(screen)!!
        assertEquals(type.name, next.component?.className)
        return Screens.open(next)
    }

    /** Checks that [screen]'s controls show, then taps its back control; returns whether the screen closed. */
    private fun leave(screen: Activity): Boolean {
        Screens.settle { true }
        assertShown(screen.window.decorView)
        val back = ArrayList<View>()
        // The back control is found by its content description, which must equal the back string
        // resource; single() throws when no view or more than one view carries it, so each screen
        // passed here needs exactly one.
        screen.window.decorView.findViewsWithText(back, screen.getString(R.string.back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        back.single().performClick()
        // isFinishing turns true once the click has called finish on the screen.
        return screen.isFinishing
    }

    @Test
    fun supportOpensFaqEmailAndCallSupportAndEachBackControlClosesItsScreen() {
        // Screens.drawer opens the dashboard at the given drawer item and returns the fragment
        // shown there; its activity is the dashboard that each tap below starts from.
        val support = Screens.drawer<SupportFragment>(R.id.itemSupport)
        val dashboard = support.requireActivity()
        Screens.settle { true }
        assertShown(dashboard.window.decorView)

        // All three taps start from the same dashboard, so each row is tapped on the support list
        // and each opened screen must finish by its own back control.
        assertTrue(leave(tap(dashboard, R.id.faqRelativeLayout, FAQActivity::class.java)))
        assertTrue(leave(tap(dashboard, R.id.emailSupportRelativeLayout, EmailSupportActivity::class.java)))
        assertTrue(leave(tap(dashboard, R.id.callSupportRelativeLayout, CallSupportActivity::class.java)))
    }

    @Test
    fun settingsOpensEachLegalPageAndItsBackControlClosesIt() {
        val dashboard = Screens.drawer<SettingsFragment>(R.id.itemSettings).requireActivity()
        Screens.settle { true }
        assertShown(dashboard.window.decorView)

        // Each of the four rows must start a WebViewActivity whose back control closes it.
        listOf(R.id.privacyPolicyLayout, R.id.ccpaLayout, R.id.alprLayout, R.id.chevyBoldLayout).forEach {
            assertTrue(leave(tap(dashboard, it, WebViewActivity::class.java)))
        }
    }

    @Test
    fun whereIParkedOpensItsThreeOptionsAndTheirScreensCloseByTheirBackControl() {
        // Camera permission, one camera entry and the camera feature are set up before the
        // dashboard opens, so the QR scan screen reached below can open a camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // Screens.locate is given the same coordinates that are later passed to MySpotActivity.
        Screens.locate(42.3493, -71.0743)
        val dashboard = Screens.drawer<WhereIParkedFragment>(R.id.itemWhereIParked).requireActivity()
        Screens.settle { true }
        assertShown(dashboard.window.decorView)

        assertTrue(leave(tap(dashboard, R.id.parkedAtMyReservationGarageRelativeLayout, ParkedAtMyReservationGarageActivity::class.java)))
        assertTrue(leave(tap(dashboard, R.id.scanQRCodeRelativeLayout, ScanQRCodeActivity::class.java)))
        // My location stays open: its next button leads to the additional information screen,
        // which closes first, and then my location itself must close by its back control.
        val myLocation = tap(dashboard, R.id.useMyCurrentLocationRelativeLayout, MyLocationActivity::class.java)
        assertTrue(leave(tap(myLocation, R.id.nextButton, AdditionalInformationActivity::class.java)))
        assertTrue(leave(myLocation))

        val mySpot = Screens.open(MySpotActivity.newIntent(dashboard, LatLng(42.3493, -71.0743), "B", "3", "42"))
        // Here the back control is expected to start DashboardActivity; the value leave returns is
        // not asserted.
        leave(mySpot)
        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(mySpot)?.component?.className)

        // MarkGarageActivity is started directly from its intent rather than through a tap.
        assertTrue(leave(Screens.start(MarkGarageActivity::class.java, MarkGarageActivity.newIntent(dashboard)).get()))
    }

    @Test
    fun myMonthlyParkingItsPaymentHistoryAndTheDetailOfASubscriptionWhoseChargeFailedShowTheirControls() {
        val token = Screens.signIn()
        // The subscription attempt must throw; the detail screen checked at the end then shows the
        // tag for a failed payment.
        assertTrue(runCatching { ActiveMonthlySubscriptionsActivityTest.subscribe(token, "0002") }.isFailure)
        val (list, rows) = ActiveMonthlySubscriptionsActivityTest.openMine()
        // openMine returns the list screen and its rows view; the wait ends once at least one row
        // is laid out.
        Screens.settle { rows.childCount > 0 }
        assertShown(list.window.decorView)
        // With the subscription failed, the success dialog must stay gone.
        assertEquals(View.GONE, list.findViewById<View>(R.id.successDialog).visibility)
        list.findViewById<View>(R.id.viewPaymentHistory).performClick()
        val history = Screens.open(Screens.nextScreen(list)!!)
        Screens.settle { history.findViewById<ListView>(R.id.historyListView).childCount > 0 }
        assertShown(history.window.decorView)

        // The row is tapped on the list screen, so the detail intent is read from the list rather
        // than from the history screen.
        rows.getChildAt(0).performClick()
        val detail = Screens.open(Screens.nextScreen(list)!!)
        assertEquals(ActiveMonthlySubscriptionDetailActivity::class.java.name, detail.javaClass.name)
        Screens.settle { true }
        assertShown(detail.window.decorView)
        val failed = detail.findViewById<TextView>(R.id.paymentMethodTagFailed)
        // The failed tag must be shown and must also carry non-blank text.
        assertTrue(failed.isShown && failed.text.isNotBlank())
    }

    @Test
    fun aMonthlyRateIsTappedThroughToItsCheckout() {
        val token = Screens.signIn()
        // A vehicle and a card are posted for the signed-in user before the rates screen opens.
        Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"ABC123","licensedState":"NY"}""", token)
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token)
        val (rates, list) = SubscriptionsDetailActivityTest.rates()
        Screens.settle { list.childCount > 0 }
        assertShown(rates.window.decorView)
        // Tapping the access code title reveals the code field, whose hint must be the access_code
        // string.
        rates.findViewById<View>(R.id.accessCodeTitle).performClick()
        assertTrue(rates.findViewById<View>(R.id.enterAccessCode).isShown)
        assertEquals(rates.getString(R.string.access_code), rates.findViewById<EditText>(R.id.enterAccessCode).hint?.toString())

        // performItemClick on the first laid-out child, at position 0, opens the selected rate
        // screen.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val selected = Screens.open(Screens.nextScreen(rates)!!)
        Screens.settle { true }
        assertShown(selected.window.decorView)

        selected.findViewById<View>(R.id.checkoutButton).performClick()
        val checkout = Screens.open(Screens.nextScreen(selected)!!)
        assertEquals(SubscriptionsCheckoutActivity::class.java.name, checkout.javaClass.name)
        // The checkout is checked only after its sections container has at least one child.
        Screens.settle { checkout.findViewById<ViewGroup>(R.id.sectionsContainer).childCount > 0 }
        Screens.settle { true }
        assertShown(checkout.window.decorView)
    }

    @Test
    fun aGuestsReservationCheckoutOffersSignInAndRemovesAnAppliedPromoCode() {
        // Clearing the stored session means the checkout is reached without a signed-in user; its
        // action button then asks for an email.
        SessionRepository().deleteValue().blockingAwait()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "t-device")
        val lot = Screens.start(LotDetailActivity::class.java, LotDetailActivity.newIntent(app, lotId = "101", oversizeSelected = false, locationCode = "NY0001")).get()
        lateinit var next: Intent
        // The condition taps book now on every evaluation and succeeds once a next screen exists,
        // keeping that intent in next; if settle returns false the assertion fails before next is
        // read.
        assertTrue(Screens.settle {
            lot.findViewById<View>(R.id.bookNowButton).performClick()
            Screens.nextScreen(lot)?.also { next = it } != null
        })
        // The checkout is started from the captured intent rather than through Screens.open.
        val checkout = Screens.start(ReservationCheckoutActivity::class.java, next).get()
        assertTrue(Screens.reads(checkout, R.id.actionButton, R.string.add_email))
        assertShown(checkout.window.decorView)
        // Neither event-rate dialog may be visible at this point.
        assertFalse(listOf(R.id.parkingEventRateDialog, R.id.totalEventRateDialog).any { checkout.findViewById<View>(it).isShown })
        assertFalse(checkout.findViewById<EditText>(R.id.promoCodeField).hint.isNullOrBlank())

        checkout.findViewById<View>(R.id.buttonSignIn).performClick()
        // Only the started intent is checked; the sign-in screen is never opened, so the promo
        // code steps below still run on the same checkout.
        assertEquals(AuthIntroActivity::class.java.name, Screens.nextScreen(checkout)!!.component!!.className)

        val applied = checkout.findViewById<View>(R.id.rvAppliedPromoCodeContainer)
        checkout.findViewById<EditText>(R.id.promoCodeField).setText("SAVE10")
        checkout.findViewById<View>(R.id.promoCodeButton).performClick()
        // Applying the code must reveal the applied-code row, and its text must be the entered
        // code.
        assertTrue(Screens.settle { applied.isShown })
        assertEquals("SAVE10", checkout.findViewById<TextView>(R.id.rvTvPromoCode).text.toString())
        assertShown(checkout.window.decorView)
        checkout.findViewById<View>(R.id.rvTvRemovePromoCode).performClick()
        // Removing the code must hide the row and also clear promoCode in the view model's
        // checkout data, so the removal reaches the data and not only the view.
        assertTrue(Screens.settle { applied.visibility == View.GONE })
        assertEquals(null, checkout.viewModel.checkoutDataLiveData.value!!.promoCode)
    }

    @Test
    fun aReservationsPassAndTextAndGoShowTheirControlsThePassGoesBackAndAPreviousOneBooksAgain() {
        // The list comes from Booked.signedInList, and Booked.options(list) is expected to hold
        // the text-and-go option.
        val list = Booked.signedInList()
        Booked.options(list).findViewById<View>(R.id.textAndGoTextView)!!.performClick()
        val textAndGo = Screens.open(Screens.nextScreen(list)!!)
        assertShown(textAndGo.window.decorView)
        // The five field hints are compared in order against the five SMS strings, for example the
        // license plate field's hint against text_and_go_sms_license_plate; a missing hint shows
        // up as null in the mismatch.
        assertEquals(listOf(R.string.text_and_go_sms_license_plate, R.string.text_and_go_sms_phone, R.string.text_and_go_sms_valet_ticket, R.string.text_and_go_sms_car_color, R.string.text_and_go_sms_car_type).map { textAndGo.getString(it) },
            listOf(R.id.textAndGoLicensePlateTextview, R.id.textAndGoPhoneNumberTextview, R.id.textAndGoValetTicketNumberTextview, R.id.textAndGoVehicleColorTextview, R.id.textAndGoVehicleTypeTextview)
                .map { textAndGo.findViewById<EditText>(it).hint?.toString() })

        Booked.row(list)!!.findViewById<View>(R.id.parkingPassButton).performClick()
        // The cast fails the test if another screen opens; the check then waits for the
        // reservation number to fill.
        val pass = Screens.open(Screens.nextScreen(list)!!) as CurrentReservationActivity
        assertTrue(Screens.settle { pass.findViewById<TextView>(R.id.reservationNumberField).text.isNotBlank() })
        assertShown(pass.window.decorView)
        pass.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(pass.isFinishing)

        // A previous order is built from JSON by Gson; its lot id and location code match those
        // given to LotDetailActivity in the guest checkout test.
        val order = Gson().fromJson("""{"from":"2026/01/05 09:00:00 -0500","to":"2026/01/05 12:00:00 -0500",
            "info":{"id":7,"created_at":"2026/01/04 10:00:00 -0500","payments":[{"price":"28.90"}]},
            "lot":{"name":"Midtown Garage","address":"1 Main St","id":"101","locationCode":"NY0001"}}""", Order::class.java)
        val previous = Screens.start(PreviousReservationActivity::class.java, PreviousReservationActivity.newIntent(RuntimeEnvironment.getApplication(), order)).get()
        assertShown(previous.window.decorView)
        previous.findViewById<View>(R.id.reservationBookAgainButton).performClick()
        // Book again must start LotDetailActivity, and the previous reservation screen must still
        // close by its back control.
        assertEquals(LotDetailActivity::class.java.name, Screens.nextScreen(previous)!!.component!!.className)
        assertTrue(leave(previous))
    }

    /** From the start's map: Midtown Garage's marker, then its details. */
    private fun lotPage(): LotDetailActivity {
        // MapStandIn.open yields the dashboard, the map fragment and a map whose shown markers are
        // searched; the marker at latitude 40.7580 is clicked through the fragment's marker
        // handler.
        val (dashboard, fragment, map) = MapStandIn.open()
        fragment.onMarkerClick(map.shown().first { it.options.position.latitude == 40.7580 }.marker)
        // View details is tapped only after the marker's price reads $28.90, so the details opened
        // belong to that marker.
        assertTrue(Screens.settle { fragment.requireView().findViewById<TextView>(R.id.price).text.toString() == "$28.90" })
        fragment.requireView().findViewById<View>(R.id.viewDetails).performClick()
        return Screens.open(Screens.nextScreen(dashboard)!!) as LotDetailActivity
    }

    private fun label(screen: LotDetailActivity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun aLotPageSavesAFavouriteMarksParkHereAndNavigatesWithEitherApp() {
        Screens.signIn()
        // Both navigation packages are installed in the shadow package manager, so each chooser
        // option has an app to start.
        listOf("com.google.android.apps.maps", "com.waze").forEach { name ->
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
                PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
        }
        val lot = lotPage()
        // Waits until both toggles show their initial labels and the current price reads $28.90
        // before the controls are checked.
        assertTrue(Screens.settle { label(lot, R.id.favLabel) == lot.getString(R.string.lot_detail_save_as_favorite) &&
            label(lot, R.id.parkLabel) == lot.getString(R.string.lot_detail_mark_as_park_here) &&
            lot.findViewById<TextView>(R.id.currentPrice).text.toString() == "$28.90" })
        assertShown(lot.window.decorView)

        // Each toggle is tapped once and must switch to its remove label.
        lot.findViewById<View>(R.id.saveFavoriteContainer).performClick()
        assertTrue(Screens.settle { label(lot, R.id.favLabel) == lot.getString(R.string.lot_detail_remove_favorite) })
        lot.findViewById<View>(R.id.parkHereContainer).performClick()
        assertTrue(Screens.settle { label(lot, R.id.parkLabel) == lot.getString(R.string.lot_detail_remove_mark_as_park_here) })

        // For each option the directions label reopens the chooser; the wait ends when a fragment
        // tagged MapNavigateChooserDialog is present with its dialog showing, and that fragment is
        // kept in chooser.
        for ((choice, app) in listOf(R.id.navigateGoogleMaps to "com.google.android.apps.maps", R.id.navigateWaze to "com.waze")) {
            lot.findViewById<View>(R.id.getDirectionsLabel).performClick()
            lateinit var chooser: DialogFragment
            assertTrue(Screens.settle { (lot.supportFragmentManager.findFragmentByTag("MapNavigateChooserDialog") as? DialogFragment)
                ?.takeIf { it.dialog?.isShowing == true }?.also { chooser = it } != null })
            assertShown(chooser.requireView())
            chooser.requireView().findViewById<View>(choice).performClick()
            // The started intent must target the package paired with the option tapped.
            assertEquals(app, Screens.nextScreen(lot)!!.`package`)
            // Waits for the chooser fragment to leave the fragment manager, so the next round does
            // not find the old one by its tag.
            Screens.settle { lot.supportFragmentManager.findFragmentByTag("MapNavigateChooserDialog") == null }
        }
    }

    @Test
    fun aCouponOfTheLotIsRedeemed() {
        val lot = lotPage()
        val add = lot.findViewById<View>(R.id.addMobileCouponButton)
        // The button is tapped only once a listener is attached; a click before that would start
        // nothing.
        assertTrue(Screens.settle { add.hasOnClickListeners() })
        val coupon = Screens.tapOpen(lot, R.id.addMobileCouponButton) as CouponActivity
        // The coupon screen counts as ready once its remove button shows.
        assertTrue(Screens.settle { coupon.findViewById<View>(R.id.removeCouponButton).isShown })
        assertShown(coupon.window.decorView)

        // Redeeming must show the barcode layout and a code starting with MCNY0001, hide the
        // redeem button and show the scan text.
        coupon.findViewById<View>(R.id.redeemCouponButton).performClick()
        assertTrue(Screens.settle { coupon.findViewById<View>(R.id.barCodeLayout).isShown })
        assertTrue(coupon.findViewById<TextView>(R.id.couponCodeTextView).text.startsWith("MCNY0001"))
        assertEquals(View.GONE, coupon.findViewById<View>(R.id.redeemCouponButton).visibility)
        assertTrue(showsWord(coupon, R.id.scanQRCodeTextView))
        assertShown(coupon.window.decorView)
    }

    /** Shows [label] with a word once the code shows it. */
    private fun showsWord(screen: Activity, label: Int) =
        Screens.settle { screen.findViewById<TextView>(label).let { it.isShown && it.text.isNotBlank() } }

    @Test
    fun accountScreensProfileVehiclesCardsAndPreferredCard() {
        val token = Screens.signIn()
        Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"ABC123","licensedState":"NY"}""", token)
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token)
        // The controller is kept rather than its activity, so the same dashboard can be handed to
        // Screens.drawer at the end.
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication()))
        val account = Screens.tapOpen(dashboard.get(), R.id.accountOption)
        // The account screen counts as loaded once the email header holds an @example.com address.
        Screens.settle { account.findViewById<TextView>(R.id.emailHeader).text.contains("@example.com") }
        assertShown(account.window.decorView)

        val profile = Screens.tapOpen(account, R.id.profileSection)
        Screens.settle { profile.findViewById<EditText>(R.id.emailField).text.isNotEmpty() }
        assertShown(profile.window.decorView)

        val vehicles = Screens.tapOpen(account, R.id.vehiclesSection)
        val rows = vehicles.findViewById<RecyclerView>(R.id.recyclerView)
        // Only children holding itemContainer count as vehicle rows; the wait ends when one is
        // present, and the first such row is tapped.
        Screens.settle { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<View>(R.id.itemContainer) != null } }
        assertShown(vehicles.window.decorView)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<View>(R.id.itemContainer) != null }
        row.findViewById<View>(R.id.itemContainer).performClick()
        val vehicle = Screens.open(Screens.nextScreen(vehicles)!!)
        assertTrue(vehicle is AddVehicleActivity)
        assertShown(vehicle.window.decorView)
        // Position 0 of the state spinner is selected before saving, and the test expects that
        // choice to show the state validation message.
        vehicle.findViewById<Spinner>(R.id.licensePlateState).setSelection(0)
        vehicle.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(showsWord(vehicle, R.id.licensePlateStateValidation))

        val cards = Screens.tapOpen(account, R.id.paymentMethodsSection)
        // Waits for more than one child in the cards list before checking it.
        Screens.settle { cards.findViewById<RecyclerView>(R.id.recyclerView).childCount > 1 }
        assertShown(cards.window.decorView)
        // On this screen the view with id addVehicleButton must read the add_payment string, and
        // it opens the add card screen.
        assertTrue(Screens.reads(cards, R.id.addVehicleButton, R.string.add_payment))
        val addCard = Screens.tapOpen(cards, R.id.addVehicleButton)
        assertShown(addCard.window.decorView)
        // An expiration already past must make the expiration validation show once add is tapped.
        addCard.findViewById<EditText>(R.id.expirationField).setText("01/2001")
        addCard.findViewById<View>(R.id.addPaymentButton).performClick()
        assertTrue(showsWord(addCard, R.id.expirationValidation))

        // The preferred card item is opened on the same dashboard controller started above.
        val select = Screens.drawer<PreferredCardSelectFragment>(R.id.itemPreferredCard, dashboard)
        Screens.settle()
        assertShown(select.requireActivity().window.decorView)
        listOf(R.id.preferredCardMonthlyLayout, R.id.preferredCardTransientLayout).forEach { row ->
            select.requireView().findViewById<View>(row).performClick()
            // After each row tap the test waits for a resumed child fragment and checks the
            // screen, then pops the back stack so the next row is tapped from the select screen
            // again.
            Screens.settle { select.childFragmentManager.fragments.any { it.isResumed } }
            assertShown(select.requireActivity().window.decorView)
            select.childFragmentManager.popBackStackImmediate()
        }
    }

    @Test
    fun signUpFromTheGuestMenu() {
        val intro = Screens.tapOpen(dashboard(), R.id.guestOption)
        Screens.settle()
        assertShown(intro.window.decorView)
        // No % may remain in the title, where one would be left by a format argument never filled
        // in; the same check runs on the sign-up title and terms.
        assertFalse(intro.findViewById<TextView>(R.id.titleTV).text.contains("%"))

        val signUp = Screens.tapOpen(intro, R.id.signUpButton)
        Screens.settle()
        assertShown(signUp.window.decorView)
        assertFalse(signUp.findViewById<TextView>(R.id.titleTV).text.contains("%"))
        assertFalse(signUp.findViewById<TextView>(R.id.termsAndConditions).text.contains("%"))
    }

    private fun dashboard() = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()

    /**
     * Walks the tree depth first and collects the text of each shown TextView; for a layout
     * holding a shown TextView reading A and a hidden one reading B, the result is [A].
     */
    private fun shownTexts(v: View): List<String> = (if (v is TextView && v.isShown) listOf(v.text.toString()) else emptyList()) +
        (if (v is ViewGroup) (0 until v.childCount).flatMap { shownTexts(v.getChildAt(it)) } else emptyList())

    @Test
    fun aGuestsDashboardShowsNoParkingPodAndEachOfItsControlsShows() {
        SessionRepository().deleteValue().blockingAwait()
        val guest = dashboard()
        Screens.settle()
        // None of these pod labels may be among the texts shown anywhere on the guest dashboard.
        val podWords = listOf(R.string.begin_parking, R.string.end_parking, R.string.validate, R.string.validated, R.string.monthly_info).map(guest::getString)
        assertEquals(emptyList<String>(), shownTexts(guest.window.decorView).filter { it in podWords })
        val podTexts = listOf(R.id.garageName, R.id.garageAddress, R.id.endGarageName, R.id.endGarageNameOD, R.id.orderNumber, R.id.orderNumberOD,
            R.id.startTime, R.id.startTimeOD, R.id.timeLeft, R.id.timeLeftOD, R.id.numberPlate)
        // Shown pod fields are reported by resource entry name, so a failure names each field that
        // showed.
        assertEquals(emptyList<String>(), podTexts.filter { guest.findViewById<View>(it).isShown }.map(guest.resources::getResourceEntryName))
        assertShown(guest.window.decorView)
        // Of the two radio buttons, both must be shown, in this order, with their size labels.
        assertEquals(listOf(R.string.vehicle_size_standard, R.string.vehicle_size_oversize).map(guest::getString),
            listOf(R.id.standardRadioButton, R.id.oversizeRadioButton).filter { guest.findViewById<View>(it).isShown }.map { guest.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun aUserNearATouchlessGarageSeesItsBeginParkingPodToTap() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // Bluetooth scan and connect permissions, an enabled adapter and the BLE feature are set
        // up before the dashboard opens.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val token = Screens.signIn()
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"t","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001"}""", token)
        // The location is set before the dashboard starts, and the wait below ends once the begin
        // parking pod shows.
        Screens.locate(41.8837, -87.6259)
        val near = dashboard()
        assertTrue(Screens.settle { near.findViewById<View>(R.id.touchLessParkingBeginContainer).isShown })
        assertShown(near.window.decorView)
        val begin = near.findViewById<TextView>(R.id.beginParkingButton)
        // The begin button must be shown with a click listener, and the garage name must read Loop
        // Garage.
        assertTrue(begin.isShown && begin.hasOnClickListeners())
        assertEquals("Loop Garage", near.findViewById<TextView>(R.id.garageName).text.toString())
        near.findViewById<View>(R.id.garageInfoButton).performClick()
        // The garage info button must open a dialog whose window shows the welcome_to_touchless
        // text.
        assertTrue(Screens.settle { ShadowDialog.getLatestDialog()?.let { Screens.shows(it.window!!.decorView, near.getString(R.string.welcome_to_touchless)) } == true })
    }
}
