/*
 * Checks the coupons section of the dashboard drawer after CouponActivity has added the coupon of
 * lot 103. One test opens the coupon from the list, removes it, checks the repository, then checks
 * the zero state once the dashboard resumes. The other opens the menu from the coupons screen and
 * checks the list stays. Removal is confirmed by reading CouponRepository's keys.
 */
package com.dalteria.parking.presentation.dashboard.mycoupons

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.coupon.CouponActivity
import com.dalteria.parking.presentation.coupon.CouponActivityTest
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.repositories.CouponRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyCouponsFragmentTest {

    @Test
    fun anAddedCouponIsListedOpensAndCanBeRemoved() {
        // Starts CouponActivity with the intent from couponOfLot so the lot's coupon is added
        // before the dashboard opens.
        Screens.start(CouponActivity::class.java, CouponActivityTest.couponOfLot("103")).get()

        // Kept as the start handle rather than the activity so the dashboard can be paused and
        // resumed below.
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication()))
        val coupons = Screens.drawer<MyCouponsFragment>(R.id.itemMyCoupons, dashboard)
        val list = coupons.requireView().findViewById<RecyclerView>(R.id.couponsRecyclerView)
        // Finds the laid-out row by its title; null until that row is bound.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.myCouponTitleTextView)?.text.toString() == "Financial District Plaza" }
        Screens.settle { row() != null }
        row()!!.performClick()
        val open = Screens.nextScreen(coupons.requireActivity())!!
        assertEquals(CouponActivity::class.java.name, open.component?.className)

        // Pauses the dashboard while the coupon screen runs in front of it.
        dashboard.pause()
        val coupon = Screens.start(CouponActivity::class.java, open).get()
        coupon.findViewById<View>(R.id.removeCouponButton).performClick()
        // Removing should finish the coupon screen and drop key 103 from the repository.
        Screens.settle { coupon.isFinishing }
        assertTrue(coupon.isFinishing)
        assertTrue(Screens.settle { "103" !in CouponRepository().keys().blockingGet() })
        // Resuming the dashboard should show the list's zero state.
        dashboard.resume()
        assertTrue(Screens.settle { coupons.requireView().findViewById<View>(R.id.myCouponsZeroStateLayout).visibility == View.VISIBLE })
        // The zero state's texts must not be blank and its image must be set.
        assertTrue(listOf(R.id.haventMarkedCouponsTextView, R.id.youCanAddTextView).all { coupons.requireView().findViewById<TextView>(it).text.isNotBlank() })
        assertNotNull(coupons.requireView().findViewById<ImageView>(R.id.coupeImageView).drawable)
    }

    @Test
    fun openingTheMenuKeepsTheCouponsListed() {
        Screens.start(CouponActivity::class.java, CouponActivityTest.couponOfLot("103")).get()

        val coupons = Screens.drawer<MyCouponsFragment>(R.id.itemMyCoupons)
        val list = coupons.requireView().findViewById<RecyclerView>(R.id.couponsRecyclerView)
        assertTrue(Screens.settle { list.childCount > 0 })
        // Opens the menu from the hamburger in the action bar; the looper is idled so its effects
        // run before the list is checked.
        coupons.requireView().findViewById<View>(R.id.myCouponsActionBar).findViewById<View>(R.id.hamburger).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.GONE, coupons.requireView().findViewById<View>(R.id.myCouponsZeroStateLayout).visibility)
        assertTrue(list.childCount > 0)
    }
}
