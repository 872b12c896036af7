/*
 * Callback that opens EnterCodeActivity from the fragment; when the fragment has no activity, the
 * let block is skipped and nothing starts.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import android.content.Intent
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity

class SetupEnterCodeAction(private val fragment: SearchPanelFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            fragment.startActivity(Intent(it, EnterCodeActivity::class.java))
        }
    }
}
