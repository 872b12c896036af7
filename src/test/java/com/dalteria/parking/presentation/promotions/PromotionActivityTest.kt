/*
 * Checks the promotion screen opened with a Promotion built here. The screen shows the promotion's
 * title and loads its page URL, and pressing the park button closes it. PromotionRepository stores
 * the promotion's id only when the don't-show-again box is ticked. The test opens the screen
 * twice, unticked and then ticked, reading the stored keys after each.
 */
package com.dalteria.parking.presentation.promotions

import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.model.dto.Promotion
import com.dalteria.parking.repositories.PromotionRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PromotionActivityTest {

    /**
     * The page URL sits under the same root as the API, taken from the dalteria.api.url system
     * property.
     */
    private val promotion = Promotion("1", "Save 10% with code SAVE10", "2099-01-01", true,
        System.getProperty("dalteria.api.url") + "promotions/save10")

    private fun open() = Screens.start(PromotionActivity::class.java, PromotionActivity.newIntent(RuntimeEnvironment.getApplication(), promotion)).get()

    /**
     * Blocking read of the ids stored as not to be shown again.
     */
    private fun saved() = PromotionRepository().keys().blockingGet()

    @Test
    fun thePromotionIsShownWithItsPageAndOnlyDontShowAgainKeepsItAway() {
        val shown = open()
        assertEquals(promotion.title, shown.findViewById<TextView>(R.id.titleTV).text.toString())
        // The WebView load may be posted rather than immediate, so this waits until the shadow
        // records a loaded URL.
        Screens.settle { shadowOf(shown.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        assertEquals(promotion.url, shadowOf(shown.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        shown.findViewById<View>(R.id.letsParkButton).performClick()
        // Checked straight after the click with no settle, so closing the screen must happen
        // within the click itself.
        assertTrue(shown.isFinishing)
        // With the box unticked, nothing is stored.
        assertEquals(emptyList<String>(), saved())

        val again = open()
        again.findViewById<CheckBox>(R.id.dontShowAgainCheckbox).isChecked = true
        again.findViewById<View>(R.id.letsParkButton).performClick()
        // With the box ticked, the id "1" is stored, possibly not at once, so this waits for a
        // key.
        Screens.settle { saved().isNotEmpty() }
        assertEquals(listOf("1"), saved())
    }
}
