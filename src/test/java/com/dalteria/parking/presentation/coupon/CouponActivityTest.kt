/*
 * Follows a lot's drive-up "Add mobile coupon" button into the coupon screen, redeems the coupon
 * and checks the code shown. couponOfLot sits in a companion object so other tests can reuse the
 * intent it returns.
 */
package com.dalteria.parking.presentation.coupon

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class CouponActivityTest {

    @Test
    fun aDriveUpCouponOfTheLotIsRedeemedAndItsCodeShown() {
        val coupon = Screens.start(CouponActivity::class.java, couponOfLot("101")).get()
        // The screen's subject is the name of lot 101.
        assertEquals("Midtown Garage", coupon.findViewById<TextView>(R.id.spaceSubjectTextView).text.toString())

        coupon.findViewById<View>(R.id.redeemCouponButton).performClick()
        val code = coupon.findViewById<TextView>(R.id.couponCodeTextView)
        // The result is not asserted; the assertions below fail if the code never becomes visible.
        Screens.settle { code.visibility == View.VISIBLE }

        // The expected code is the fixed prefix followed by today's day of year in New York time,
        // so on the 45th day it reads MCNY000145. Using that zone keeps the test right near
        // midnight, when the local date and the New York date differ.
        assertEquals("MCNY0001" + LocalDate.now(java.time.ZoneId.of("America/New_York")).dayOfYear, code.text.toString())
        // After redeeming, the redeem button is no longer visible.
        assertTrue(coupon.findViewById<View>(R.id.redeemCouponButton).visibility != View.VISIBLE)
    }

    companion object {
        /** The intent LotDetail's drive-up footer "Add mobile coupon" starts for the lot. */
        fun couponOfLot(lotId: String): Intent {
            val lot = Screens.start(LotDetailActivity::class.java,
                LotDetailActivity.newIntent(RuntimeEnvironment.getApplication(), lotId = lotId, oversizeSelected = false)).get()
            val add = lot.findViewById<View>(R.id.addMobileCouponButton)
            // A click before the footer has a listener would start nothing.
            Screens.settle { add.hasOnClickListeners() }
            add.performClick()
            // The started intent must target CouponActivity; it is returned for the caller to
            // start.
            return Screens.nextScreen(lot)!!.also { assertEquals(CouponActivity::class.java.name, it.component?.className) }
        }
    }
}
