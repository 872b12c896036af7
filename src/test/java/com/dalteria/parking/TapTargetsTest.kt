package com.dalteria.parking

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalteria.parking.presentation.coupon.CouponActivity
import com.dalteria.parking.presentation.dashboard.findparking.open
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.device.MapStandIn

/** Screens a user taps through, laid out at phone size (1080×1920): each control the code makes tappable shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TapTargetsTest {

    /** From the start's map: Midtown Garage's marker, then its details. */
    private fun lotPage(): LotDetailActivity {
        val (dashboard, fragment, map) = MapStandIn.open()
        fragment.onMarkerClick(map.shown().first { it.options.position.latitude == 40.7580 }.marker)
        assertTrue(Screens.settle { fragment.requireView().findViewById<TextView>(R.id.price).text.toString() == "$28.90" })
        fragment.requireView().findViewById<View>(R.id.viewDetails).performClick()
        return Screens.open(Screens.nextScreen(dashboard)!!) as LotDetailActivity
    }

    private fun label(screen: LotDetailActivity, id: Int) = screen.findViewById<TextView>(id).text.toString()

    @Test
    fun aLotPageSavesAFavouriteMarksParkHereAndNavigatesWithEitherApp() {
        Screens.signIn()
        listOf("com.google.android.apps.maps", "com.waze").forEach { name ->
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
                PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
        }
        val lot = lotPage()
        assertTrue(Screens.settle { label(lot, R.id.favLabel) == lot.getString(R.string.lot_detail_save_as_favorite) &&
            label(lot, R.id.parkLabel) == lot.getString(R.string.lot_detail_mark_as_park_here) &&
            lot.findViewById<TextView>(R.id.currentPrice).text.toString() == "$28.90" })
        assertEquals(emptyList<String>(), Screens.blankTargets(lot.window.decorView))

        lot.findViewById<View>(R.id.saveFavoriteContainer).performClick()
        assertTrue(Screens.settle { label(lot, R.id.favLabel) == lot.getString(R.string.lot_detail_remove_favorite) })
        lot.findViewById<View>(R.id.parkHereContainer).performClick()
        assertTrue(Screens.settle { label(lot, R.id.parkLabel) == lot.getString(R.string.lot_detail_remove_mark_as_park_here) })

        for ((choice, app) in listOf(R.id.navigateGoogleMaps to "com.google.android.apps.maps", R.id.navigateWaze to "com.waze")) {
            lot.findViewById<View>(R.id.getDirectionsLabel).performClick()
            lateinit var chooser: DialogFragment
            assertTrue(Screens.settle { (lot.supportFragmentManager.findFragmentByTag("MapNavigateChooserDialog") as? DialogFragment)
                ?.takeIf { it.dialog?.isShowing == true }?.also { chooser = it } != null })
            assertEquals(emptyList<String>(), Screens.blankTargets(chooser.requireView()))
            chooser.requireView().findViewById<View>(choice).performClick()
            assertEquals(app, Screens.nextScreen(lot)!!.`package`)
            Screens.settle { lot.supportFragmentManager.findFragmentByTag("MapNavigateChooserDialog") == null }
        }
    }

    @Test
    fun aCouponOfTheLotIsRedeemed() {
        val lot = lotPage()
        val add = lot.findViewById<View>(R.id.addMobileCouponButton)
        assertTrue(Screens.settle { add.hasOnClickListeners() })
        val coupon = Screens.tapOpen(lot, R.id.addMobileCouponButton) as CouponActivity
        assertTrue(Screens.settle { coupon.findViewById<View>(R.id.removeCouponButton).isShown })
        assertEquals(emptyList<String>(), Screens.blankTargets(coupon.window.decorView))

        coupon.findViewById<View>(R.id.redeemCouponButton).performClick()
        assertTrue(Screens.settle { coupon.findViewById<View>(R.id.barCodeLayout).isShown })
        assertTrue(coupon.findViewById<TextView>(R.id.couponCodeTextView).text.startsWith("MCNY0001"))
        assertEquals(View.GONE, coupon.findViewById<View>(R.id.redeemCouponButton).visibility)
        assertEquals(emptyList<String>(), Screens.blankTargets(coupon.window.decorView))
    }
}
