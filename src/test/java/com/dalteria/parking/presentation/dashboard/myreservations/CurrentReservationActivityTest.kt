package com.dalteria.parking.presentation.dashboard.myreservations

import android.view.View
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.reservations.Booked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrentReservationActivityTest {

    @Test
    fun theParkingPassOfAReservationShowsItsNumberBarcodeAndPlate() {
        val list = Booked.signedInList()
        Booked.row(list)!!.findViewById<View>(R.id.parkingPassButton).performClick()
        val next = Screens.nextScreen(list)!!
        assertEquals(CurrentReservationActivity::class.java.name, next.component!!.className)

        val pass = Screens.start(CurrentReservationActivity::class.java, next).get()
        val number = pass.findViewById<TextView>(R.id.reservationNumberField)
        assertTrue(Screens.settle { number.text.isNotBlank() })
        assertEquals("B" + number.text, pass.findViewById<TextView>(R.id.mainBarCode).text.toString())
        assertEquals("RES1234", pass.findViewById<TextView>(R.id.licensePlateNumberField).text.toString())
    }
}
