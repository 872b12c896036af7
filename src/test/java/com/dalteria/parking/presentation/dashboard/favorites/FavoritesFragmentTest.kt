/*
 * Checks the favourites round trip for a signed-in user: a lot saved from its detail screen shows
 * up in the drawer's favourites list and can be deleted there. The test starts LotDetailActivity
 * for lot "101" at NY0001, waits for the save control and its label, clicks it, then opens
 * FavoritesFragment through the drawer and uses its edit action and delete confirmation.
 */
package com.dalteria.parking.presentation.dashboard.favorites

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.Screens.settle
import com.dalteria.parking.Screens.start
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FavoritesFragmentTest {

    @Test
    fun aLotSavedFromItsPageIsListedInFavoritesAndCanBeDeletedThere() {
        // Signs in before opening the lot, so saving happens as that user.
        Screens.signIn()
        val intent = LotDetailActivity.newIntent(RuntimeEnvironment.getApplication(), false, "101", false, locationCode = "NY0001")
        val lot = start(LotDetailActivity::class.java, intent).get()
        val heart = lot.findViewById<View>(R.id.saveFavoriteContainer)
        val label = lot.findViewById<TextView>(R.id.favLabel)
        // The control can start hidden; settle waits until it is visible with the save label
        // before it is clicked.
        assertTrue(settle { heart.visibility == View.VISIBLE && label.text == lot.getString(R.string.lot_detail_save_as_favorite) })
        heart.performClick()
        // The label switching to the remove text is the sign that the save took effect.
        assertTrue(settle { label.text == lot.getString(R.string.lot_detail_remove_favorite) })

        val screen = Screens.drawer<FavoritesFragment>(R.id.itemFavorites).requireView()
        val rows = screen.findViewById<RecyclerView>(R.id.favoritesRecyclerView)
        // Exactly one row is expected, so this user must start with no favourites.
        assertTrue(settle { rows.childCount == 1 })
        assertEquals("Midtown Garage", rows.getChildAt(0).findViewById<TextView>(R.id.favoriteTitleTextView).text.toString())

        // The action-bar action puts the list into edit mode, which should reveal the delete icon
        // on the row.
        screen.findViewById<View>(R.id.favoritesActionBar).findViewById<View>(R.id.action).performClick()
        assertTrue(settle { rows.getChildAt(0).findViewById<View>(R.id.deleteButtonImageView).visibility == View.VISIBLE })
        rows.getChildAt(0).findViewById<View>(R.id.deleteButtonImageView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After confirming with the positive button the list is empty and the zero-state layout
        // shows.
        assertTrue(settle { screen.findViewById<View>(R.id.zeroStateLayout).visibility == View.VISIBLE })
    }
}
