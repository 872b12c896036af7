/*
 * Callback that starts EnterCodeActivity through its start helper, passing the host activity and
 * an intent for that screen.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import android.content.Intent
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity

class SetupEnterCodeStartAction(private val fragment: SearchPanelFragment) : () -> Unit {
    override fun invoke() {
        // Checked first because requireActivity throws when the fragment has no activity.
        if (fragment.activity != null) {
            EnterCodeActivity.start(
                fragment.requireActivity(),
                Intent(fragment.activity, EnterCodeActivity::class.java)
            )
        }
    }
}
