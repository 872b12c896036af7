/*
 * Screen that only shows the mark_garage_activity layout; both back() and the system back action
 * simply finish it.
 */
package com.dalteria.parking.presentation.markgarage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dalteria.parking.R
import com.dalteria.parking.presentation.BaseInjectableActivity

class MarkGarageActivity : BaseInjectableActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mark_garage_activity)
    }

    /**
     * The View parameter fits Android's XML onClick handler signature, and its default lets
     * onBackPressed call it with no argument.
     */
    fun back(v: View? = null) {
        finish()
    }

    override fun onBackPressed() {
        back()
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MarkGarageActivity::class.java)
        }
    }
}
