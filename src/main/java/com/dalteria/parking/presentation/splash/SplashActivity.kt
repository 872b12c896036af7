/*
 * Shows the splash layout, asks the view model to load on create, and listens to its UI model
 * stream while resumed. It ignores models that are still loading. For a finished model it shows a
 * non-cancelable dialog for maintenance or an update. Otherwise it picks the next screen and
 * closes itself. Maintenance wins over an update, and the stream subscription is handed to
 * addDisposable for cleanup.
 */
package com.dalteria.parking.presentation.splash

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import com.dalteria.parking.presentation.welcome.WelcomeActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SplashActivity : BaseInjectableActivity() {

    /**
     * Answers false to the base activity's listenForPromotions hook for this screen.
     */
    override fun listenForPromotions(): Boolean {
        return false
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localSettings: LocalSettings

    /**
     * Built on first access in onCreate, after super.onCreate, so the lateinit factory must
     * already be injected or the access throws.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[SplashViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)

        // The load result does not come back here; it arrives through the stream subscribed in
        // onResume.
        viewModel.postEvent(SplashEvent.Load())
    }

    private fun continueNavigation(model: SplashUIModel) {
        // Checks run in order, so a first run goes to Welcome even when navigateToOnboarding is
        // true; isFirstRun is read live here, not taken from the model.
        val intent: Intent = when {
            localSettings.isFirstRun() -> WelcomeActivity.newIntent(this)
            model.navigateToOnboarding -> AddVehicleActivity.newIntent(this, true, null)
            model.navigateToWelcome -> DashboardActivity.newIntent(this)
            else -> DashboardActivity.newIntent(this)
        }
        startActivity(intent)
        // Removes the splash from the back stack once the next screen starts.
        finish()
    }

    override fun onResume() {
        super.onResume()

        // Delivered on the main thread because manageVersion shows dialogs and starts activities;
        // a new subscription is made on each resume.
        val disposable = viewModel.uiModelStream().observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    manageVersion(it)
                }, {})
        addDisposable(disposable)
    }

    private fun manageVersion(model: SplashUIModel) {
        // The initial model has loading true, so nothing happens until a load result arrives.
        if (model.loading) return

        val message: String?
        val listener: () -> Unit
        val buttonRes: Int
        // If both a maintenance message and an update are present, only the maintenance dialog
        // appears, and its button finishes without navigating.
        if (model.maintenanceMessage != null) {
            message = model.maintenanceMessage
            listener = { finish() }
            buttonRes = R.string.splash_accept_button
        } else if (model.showUpdate) {
            // Falls back to the built-in text when the server sends no update message.
            message = model.updateMessage ?: getString(R.string.splash_new_version)
            listener = { navigateToGooglePlay() }
            buttonRes = R.string.splash_update_button
        } else {
            message = null
            listener = {}
            // Never used: a null message skips the dialog.
            buttonRes = 0
        }

        if (message == null) {
            continueNavigation(model)
        } else {
            // Non-cancelable, so the only way out is the button; the update button opens the store
            // but neither navigates nor finishes.
            AlertDialog.Builder(this)
                    .setMessage(message)
                    .setPositiveButton(buttonRes) { _, _ ->
                        listener()
                    }
                    .setCancelable(false)
                    .show()
        }
    }

    private fun navigateToGooglePlay() {
        // Tries the store app's scheme first, then the web page; if neither resolves to an
        // activity, nothing happens.
        val urlMarket = Uri.parse("market://details?id=com.dalteria.parking")
        val intentMarket = Intent(Intent.ACTION_VIEW, urlMarket)
        val urlWeb = Uri.parse("https://play.google.com/store/apps/details?id=com.dalteria.parking")
        val intentWeb = Intent(Intent.ACTION_VIEW, urlWeb)

        if (intentMarket.resolveActivity(packageManager) != null) {
            startActivity(intentMarket)
        } else if (intentWeb.resolveActivity(packageManager) != null) {
            startActivity(intentWeb)
        }
    }

}
