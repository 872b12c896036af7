package com.dalteria.parking.presentation.dashboard.mycoupons

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.coupon.CouponActivity
import com.dalteria.parking.presentation.coupon.CouponActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyCouponsFragmentTest {

    @Test
    fun anAddedCouponIsListedOpensAndCanBeRemoved() {
        Screens.start(CouponActivity::class.java, CouponActivityTest.couponOfLot("103")).get()

        val coupons = Screens.drawer<MyCouponsFragment>(R.id.itemMyCoupons)
        val list = coupons.requireView().findViewById<RecyclerView>(R.id.couponsRecyclerView)
        Screens.settle { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = Screens.nextScreen(coupons.requireActivity())!!
        assertEquals(CouponActivity::class.java.name, open.component?.className)

        val coupon = Screens.start(CouponActivity::class.java, open).get()
        coupon.findViewById<View>(R.id.removeCouponButton).performClick()
        Screens.settle { coupon.isFinishing }
        assertTrue(coupon.isFinishing)
        val k1 = com.dalteria.parking.repositories.CouponRepository().keys().blockingGet()

        val again = Screens.drawer<MyCouponsFragment>(R.id.itemMyCoupons)
        val empty = again.requireView().findViewById<View>(R.id.myCouponsZeroStateLayout)
        Screens.settle { empty.visibility == View.VISIBLE }
        val l2 = again.requireView().findViewById<RecyclerView>(R.id.couponsRecyclerView)
        assertEquals("DEBUG items=" + l2.adapter?.itemCount + " list=" + again.requireView().findViewById<View>(R.id.myCouponsListLayout).visibility + " keys=" + k1 + "/" + com.dalteria.parking.repositories.CouponRepository().keys().blockingGet(), View.VISIBLE, empty.visibility)
    }
}
