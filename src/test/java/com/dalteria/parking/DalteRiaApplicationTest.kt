/*
 * Robolectric tests of the app's start-up and of the promotion pop-up. The first checks that the
 * injected promotions controller exists, that Paper storage writes and reads back, and that the
 * gate SDK's endpoint equals the pina.api.url system property. The second gives the device a
 * location, waits for the dashboard to open PromotionActivity, ticks don't-show-again and then
 * sends the app to the background and back, expecting no second pop-up.
 */
package com.dalteria.parking

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import co.valrevel.pinasdk.Beacon.PinaInitialiser
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.promotions.PromotionActivity
import com.dalteria.parking.repositories.PromotionRepository
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalteRiaApplicationTest {

    @Test
    fun theAppStartsThroughItsInjectorFirebasePaperAndTheGateSdk() {
        val app = RuntimeEnvironment.getApplication() as DalteRiaApplication
        assertTrue(app.promotionsController.get() != null)
        Paper.book().write("started", true)
        assertEquals(true, Paper.book().read<Boolean>("started"))
        // The SDK's endpoint must equal the value held in the pina.api.url system property.
        assertEquals(System.getProperty("pina.api.url"), PinaInitialiser.VALREVEL_API_ENDPOINT)
    }

    @Test
    fun thePromotionNearTheDevicePopsUpWhenTheAppComesToTheForegroundUntilDontShowAgain() {
        Screens.locate(40.7580, -73.9855)
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication()))
        val popUp = Screens.nextScreen(dashboard.get())!!
        assertEquals(PromotionActivity::class.java.name, popUp.component?.className)

        val shown = Screens.start(PromotionActivity::class.java, popUp)
        shown.get().findViewById<CheckBox>(R.id.dontShowAgainCheckbox).isChecked = true
        shown.get().findViewById<View>(R.id.letsParkButton).performClick()
        // Waits until the don't-show-again choice is stored as a key in PromotionRepository.
        assertTrue(Screens.settle { PromotionRepository().keys().blockingGet().isNotEmpty() })
        shown.pause().stop().destroy()
        dashboard.pause().stop()
        // With both activities stopped, the process lifecycle falls to CREATED, which puts the app
        // in the background.
        assertTrue(Screens.settle { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED })

        // Restarting brings the app back to the foreground, the moment at which the pop-up would
        // otherwise open again.
        dashboard.restart().resume()
        var polls = 0
        // The condition first holds on the 21st poll, so the looper runs 21 rounds of 200 ms, 4.2
        // s of looper time, giving the app the chance to start a pop-up.
        Screens.settle { ++polls > 20 }
        // No activity was started, so the promotion stayed hidden.
        assertNull(shadowOf(dashboard.get()).nextStartedActivity)
    }
}
