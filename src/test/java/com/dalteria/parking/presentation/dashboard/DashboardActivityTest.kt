/*
 * Tests on the dashboard. An ongoing reservation appears as one active pod. Every clickable
 * control and side-menu item shows text or an image. The two hamburger icons open different
 * things. A pod's parking pass opens a screen with a reservation number. Booked.reservation
 * creates the reservation before the activity starts, so the first load sees it. The icon test
 * taps screen coordinates at a fixed screen size, so its outcome depends on which view lies on
 * top.
 */
package com.dalteria.parking.presentation.dashboard

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.reservations.Booked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    @Test
    fun aReservationUnderWayShowsAsAnActivePodOnTheDashboard() {
        // startHours = -1 puts the start an hour in the past, so the reservation is already under
        // way when the dashboard loads.
        Booked.reservation(startHours = -1)
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        lateinit var pods: ViewPager
        assertTrue(Screens.settle {
            // The pods pager's adapter must hold exactly one page.
            dashboard.findViewById<ViewPager>(R.id.activeReservationsViewPager)?.also { pods = it }?.adapter?.count == 1
        })
        assertEquals(View.VISIBLE, pods.visibility)
    }

    @Test
    fun everyButtonOfTheDashboardAndEveryItemOfItsSideMenuShowsAWordOrAShape() {
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        Screens.settle()
        val blank = mutableListOf<String>()
        // Views without an id are reported by class name, so failures stay readable.
        fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)
        fun walk(v: View) {
            // A TextView counts as blank when it is a Button or has a click listener and its text
            // is blank. Editable fields and compound buttons such as checkboxes are excluded.
            val blankText = v is TextView && v !is EditText && v !is CompoundButton && (v is Button || v.hasOnClickListeners()) && v.text.isBlank()
            // A clickable ImageView with no drawable also counts as blank.
            if (blankText || v is ImageView && v.hasOnClickListeners() && v.drawable == null) blank += name(v)
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(dashboard.window.decorView)
        // The side menu is the parent of the find-parking item. Each of its child groups needs at
        // least one TextView with non-blank text.
        val menu = dashboard.findViewById<View>(R.id.itemFindParking).parent as ViewGroup
        (0 until menu.childCount).map { menu.getChildAt(it) }.filterIsInstance<ViewGroup>()
            .filter { (0 until it.childCount).none { i -> (it.getChildAt(i) as? TextView)?.text?.isNotBlank() == true } }
            .forEach { blank += name(it) }
        // Comparing against an empty list makes a failure print every blank control's name.
        assertEquals(emptyList<String>(), blank)
    }

    /** At the start the panel covers the map's menu icon: a finger on the panel's own icon opens the side menu, on the dashboard's icon Filters. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aFingerOnThePanelsMenuIconOpensTheSideMenuForAGuestAndASignedInUser() {
        // The same sequence runs first for a guest, then after signing in, within one test.
        for (signIn in listOf(false, true)) {
            if (signIn) Screens.signIn()
            val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
            Screens.settle()
            val drawer = dashboard.findViewById<DrawerLayout>(R.id.drawerLayout)
            // The panel is the parent of dashboardView. Its direct hamburger child is the panel's
            // own icon, separate from the one inside dashboardView.
            val panel = dashboard.findViewById<View>(R.id.dashboardView).parent as ViewGroup
            // Taps the centre of the icon's visible rectangle, so whichever view is on top at that
            // point receives the touch.
            val tap = { icon: View -> Screens.tap(dashboard, Rect().also { icon.getGlobalVisibleRect(it) }.let { PointF(it.exactCenterX(), it.exactCenterY()) }) }
            val filters = { dashboard.supportFragmentManager.findFragmentByTag("filters") != null }

            tap((0 until panel.childCount).map { panel.getChildAt(it) }.single { it.id == R.id.hamburger })
            // computeScroll advances the drawer's animation on each check.
            assertTrue(Screens.settle { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) })
            assertFalse(filters())
            // Closes without animation, so the drawer does not take the next tap.
            drawer.closeDrawer(GravityCompat.START, false)
            drawer.computeScroll() // the scrim fades as the drawer draws
            // The hamburger inside dashboardView opens the filters fragment, not the drawer.
            tap(dashboard.findViewById<View>(R.id.dashboardView).findViewById(R.id.hamburger))
            assertTrue(Screens.settle { filters() })
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        }
    }

    @Test
    fun aPodsParkingPassShowsThatReservationsPass() {
        Booked.reservation(startHours = -1)
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        lateinit var pass: View
        // Takes the first parking-pass button found inside the pods pager.
        assertTrue(Screens.settle { dashboard.findViewById<ViewPager>(R.id.activeReservationsViewPager)?.findViewById<View>(R.id.parkingPassButton)?.also { pass = it } != null })
        pass.performClick()
        // The screen the pass starts must show a non-blank reservation number.
        val screen = Screens.open(Screens.nextScreen(dashboard)!!)
        assertTrue(Screens.settle { screen.findViewById<TextView>(R.id.reservationNumberField).text.isNotBlank() })
    }
}
