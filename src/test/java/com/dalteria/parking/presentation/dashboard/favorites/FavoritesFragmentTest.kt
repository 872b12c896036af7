package com.dalteria.parking.presentation.dashboard.favorites

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalteria.parking.R
import com.dalteria.parking.Screens.nextScreen
import com.dalteria.parking.Screens.settle
import com.dalteria.parking.Screens.start
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import com.dalteria.parking.presentation.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest {
    private val context = RuntimeEnvironment.getApplication()

    /** An account made on the server, then signed in to through the sign-in screen. */
    private fun signIn() {
        val email = "fav${System.nanoTime()}@example.com"
        val signUp = URL(System.getProperty("dalteria.auth.url") + "api/v1/accounts/signup").openConnection() as HttpURLConnection
        signUp.requestMethod = "POST"
        signUp.doOutput = true
        signUp.setRequestProperty("Content-Type", "application/json")
        signUp.outputStream.use {
            it.write("""{"email":"$email","password":"Secret123","confirmPassword":"Secret123","firstName":"Fay","lastName":"Vorite","phone":"+12125550123"}""".toByteArray())
        }
        assertEquals(200, signUp.responseCode)

        val screen = start(SignInActivity::class.java, SignInActivity.newIntent(context, null)).get()
        screen.findViewById<EditText>(R.id.emailField).setText(email)
        screen.findViewById<EditText>(R.id.passwordField).setText("Secret123")
        screen.findViewById<View>(R.id.signInButton).performClick()
        val n = nextScreen(screen)
        if (n == null) { val d = ShadowDialog.getLatestDialog(); println("T3DEBUG signin dialog=" + d + " " + d?.findViewById<TextView>(R.id.message)?.text + " " + d?.findViewById<TextView>(R.id.title)?.text) }
        assertNotNull(n)
    }

    @Test
    fun aLotSavedFromItsPageIsListedInFavoritesAndCanBeDeletedThere() {
        signIn()
        val lot = start(LotDetailActivity::class.java, LotDetailActivity.newIntent(context, false, "101", false, locationCode = "NY0001")).get()
        val heart = lot.findViewById<View>(R.id.saveFavoriteContainer)
        val label = lot.findViewById<TextView>(R.id.favLabel)
        assertTrue(settle { heart.visibility == View.VISIBLE && label.text == lot.getString(R.string.lot_detail_save_as_favorite) })
        heart.performClick()
        assertTrue(settle { label.text == lot.getString(R.string.lot_detail_remove_favorite) })

        val dashboard = start(DashboardActivity::class.java, DashboardActivity.newIntent(context)).get()
        val menuItem = dashboard.findViewById<View>(R.id.itemFavorites)
        assertTrue(settle { menuItem.visibility == View.VISIBLE })
        menuItem.performClick()
        lateinit var screen: View
        assertTrue(settle { dashboard.supportFragmentManager.findFragmentByTag("FAVORITES")?.view?.also { screen = it } != null })
        val rows = screen.findViewById<RecyclerView>(R.id.favoritesRecyclerView)
        assertTrue(settle { rows.childCount == 1 })
        assertEquals("Midtown Garage", rows.getChildAt(0).findViewById<TextView>(R.id.favoriteTitleTextView).text.toString())

        screen.findViewById<View>(R.id.favoritesActionBar).findViewById<View>(R.id.action).performClick()
        val delete = rows.getChildAt(0).findViewById<View>(R.id.deleteButtonImageView)
        assertTrue(settle { delete.visibility == View.VISIBLE })
        delete.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(settle { screen.findViewById<View>(R.id.zeroStateLayout).visibility == View.VISIBLE })
    }
}
