/*
 * Opens the FAQ screen, waits for the list adapter to hold rows, and checks that the server's FAQs
 * are listed with a category title first and its question after it.
 */
package com.dalteria.parking.presentation.faq

import android.widget.ListView
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FAQActivityTest {

    @Test
    fun theFaqsOfTheServerAreListedUnderTheirCategory() {
        val faq = Screens.start(FAQActivity::class.java, FAQActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        val list = faq.findViewById<ListView>(R.id.list)
        Screens.settle { (list.adapter?.count ?: 0) > 0 }

        // Builds each row's view straight from the adapter, so rows are read whether or not they
        // are laid out.
        fun row(i: Int) = list.adapter.getView(i, null, list).findViewById<TextView>(R.id.titleTextView).text.toString()
        assertEquals(3, list.adapter.count)
        assertEquals("Reservations", row(0))
        assertEquals("How do I cancel a reservation?", row(1))
    }
}
