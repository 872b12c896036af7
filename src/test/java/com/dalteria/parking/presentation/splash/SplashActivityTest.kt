/*
 * Robolectric tests that follow the app's opening screens: the splash screen hands over to welcome
 * or to the dashboard, and welcome's button leads on to the dashboard. Screens starts each
 * activity and reads the screen it asked for next. The second test holds RxJava's io work on a
 * TestScheduler so the order in which the splash screen's reads complete is fixed.
 */
package com.dalteria.parking.presentation.splash

import com.dalteria.parking.Screens
import android.view.View
import com.dalteria.parking.R
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.welcome.WelcomeActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun aFirstRunGoesFromTheVersionCheckToWelcomeAndThenToTheDashboard() {
        val splash = Screens.start(SplashActivity::class.java).get()
        val welcomeIntent = Screens.nextScreen(splash)!!
        assertEquals(WelcomeActivity::class.java.name, welcomeIntent.component!!.className)
        // Starting welcome is not enough: the splash screen must also finish itself.
        assertTrue(splash.isFinishing)

        val welcome = Screens.start(WelcomeActivity::class.java, welcomeIntent).get()
        welcome.findViewById<View>(R.id.letsParkButton).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }

    /**
     * Puts RxJava's default schedulers back after every test, so the TestScheduler installed below
     * cannot hold io work in later tests.
     */
    @After
    fun releaseIo() = RxJavaPlugins.reset()

    @Test
    fun aSignedInUserGoesOnWhenTheSettingsAnswerBeforeTheSessionIsRead() {
        Screens.signIn()
        val io = TestScheduler()
        // Until triggerActions runs, io work waits on this scheduler, so the settings set below
        // are in place before the session read completes.
        RxJavaPlugins.setIoSchedulerHandler { io }
        val splash = Screens.start(SplashActivity::class.java).get()
        splash.localSettings.setFirstRun()
        splash.localSettings.setCompleteOnboarding(true)
        var ticks = 0
        // The predicate turns true only on its twentieth call, giving settle that many rounds
        // while io work is still held.
        Screens.settle { ++ticks == 20 }

        io.triggerActions()
        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(splash)?.component?.className)
    }
}
