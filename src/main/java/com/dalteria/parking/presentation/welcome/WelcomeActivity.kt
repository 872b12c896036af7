/*
 * Shows the welcome layout and opens the dashboard when the park button is tapped. On creation it
 * calls setFirstRun on LocalSettings and reports the screen to analytics. Both injected fields
 * must be filled by BaseInjectableActivity before onCreate reads them.
 */
package com.dalteria.parking.presentation.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.databinding.WelcomeFragmentBinding
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class WelcomeActivity : BaseInjectableActivity() {

    @Inject
    lateinit var localSettings: LocalSettings

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, WelcomeActivity::class.java)
            // Opens the welcome screen as the root of a fresh task, clearing any activities
            // already in that task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }

    private lateinit var binding: WelcomeFragmentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WelcomeFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.letsParkButton.setOnClickListener {
            startActivity(DashboardActivity.newIntent(this))
        }
        localSettings.setFirstRun()
        trackingAnalytics.trackScreenOpened(this, "Welcome Screen")
    }
}
