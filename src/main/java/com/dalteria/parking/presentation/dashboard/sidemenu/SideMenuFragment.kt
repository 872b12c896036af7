/*
 * Drives a side navigation menu. On creation it posts an Init event to its view model, and on each
 * resume it subscribes to the view model's UI model stream and applies every distinct model on the
 * main thread to enable, select and show or hide menu rows. Row clicks are sent back to the view
 * model as events, and the reservations, account and guest rows also start their screens directly.
 * Two event bus subscriptions toggle the preferred card and site specials rows and are stored in
 * BusProvider.subscriptions under this fragment as key. The binding is set in onCreateView,
 * listeners are wired in onViewCreated and subscriptions start in onResume, so every use of the
 * binding comes after inflation.
 */
package com.dalteria.parking.presentation.dashboard.sidemenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import bus.BusProvider

import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.databinding.SideMenuFragmentBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.account.AccountActivity
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.reservations.ReservationsActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SideMenuFragment: BaseInjectableFragment() {

    @Inject lateinit var authenticationController: AuthenticationController
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which happens in onCreate after super.onCreate. viewModelFactory must
     * be injected by then, or reading the lateinit field throws.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(SideMenuViewModel::class.java) }

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SideMenuFragmentBinding

    /**
     * Each row's enabled flag sets isEnabled, and isSelected gets the opposite value, so a
     * disabled row is drawn as the selected one. For example, myReservationsEnabled = false leaves
     * My Reservations disabled and selected.
     */
    private fun selectItem(model: SideMenuUIModel) {
        binding.itemMyReservations.isEnabled = model.myReservationsEnabled
        binding.itemMyReservations.isSelected = !model.myReservationsEnabled

        binding.itemFavorites.isEnabled = model.favoritesEnabled
        binding.itemFavorites.isSelected = !model.favoritesEnabled

        binding.itemMyCoupons.isEnabled = model.myCouponsEnabled
        binding.itemMyCoupons.isSelected = !model.myCouponsEnabled

        binding.itemWhereIParked.isEnabled = model.whereIParkedEnabled
        binding.itemWhereIParked.isSelected = !model.whereIParkedEnabled

        binding.itemMonthlyAccounts.isEnabled = model.monthlyAccountsEnabled
        binding.itemMonthlyAccounts.isSelected = !model.monthlyAccountsEnabled

        binding.itemPreferredCard.isEnabled = model.preferredCardEnabled
        binding.itemPreferredCard.isSelected = !model.preferredCardEnabled

        binding.itemSettings.isEnabled = model.settingsEnabled
        binding.itemSettings.isSelected = !model.settingsEnabled

        binding.itemSupport.isEnabled = model.supportEnabled
        binding.itemSupport.isSelected = !model.supportEnabled

        binding.itemSiteSpecials.isEnabled = model.siteSpecialsEnable
        binding.itemSiteSpecials.isSelected = !model.siteSpecialsEnable

        binding.accountOption.isSelected = !model.accountOptionEnabled
        binding.accountOption.isSelected = !model.accountOptionEnabled
        binding.guestOption.isSelected = !model.guestOptionEnabled
        binding.guestOption.isSelected = !model.guestOptionEnabled

        // True gives the signed-in layout: account, logout and favorites are shown and guest is
        // hidden. False gives the reverse, so favorites is never shown while guest is.
        if (model.signOutVisible) {
            binding.accountOption.show()
            binding.guestOption.hide()
            binding.logoutOption.show()
            binding.itemFavorites.show()
        } else {
            binding.accountOption.hide()
            binding.guestOption.show()
            binding.logoutOption.hide()
            binding.itemFavorites.hide()
        }
    }

    /**
     * Every row posts its own SideMenuEvent. Only some rows also open an activity from here.
     */
    private fun setupItemsListeners() {
        binding.itemFindParking.setOnClickListener { viewModel.postEvent(SideMenuEvent.OnFindParkingClick()) }
        binding.itemMyReservations.setOnClickListener {
            viewModel.postEvent(SideMenuEvent.OnReservationsClick())
            // The activity starts from the clicked view's context, and only after the event has
            // been posted.
            startActivity(Intent(it.context, ReservationsActivity::class.java))
        }
        binding.itemFavorites.setOnClickListener { viewModel.postEvent(SideMenuEvent.OnFavoritesClick()) }
        binding.itemMyCoupons.setOnClickListener { viewModel.postEvent(SideMenuEvent.OnMyCouponsClick()) }
        binding.itemWhereIParked.setOnClickListener { viewModel.postEvent(SideMenuEvent.OnWhereIParkedClick()) }
        binding.itemMonthlyAccounts.setOnClickListener { viewModel.postEvent(SideMenuEvent.OnMonthlyAccountsClick()) }
        binding.itemPreferredCard.setOnClickListener { viewModel.postEvent(SideMenuEvent.OnPreferredCardClick()) }
        binding.itemSettings.setOnClickListener { viewModel.postEvent(SideMenuEvent.OnSettingsClick()) }
        binding.itemSupport.setOnClickListener { viewModel.postEvent(SideMenuEvent.OnSupportClick()) }
        binding.itemSiteSpecials.setOnClickListener { viewModel.postEvent(SideMenuEvent.OnSiteSpecials()) }
        binding.accountOption.setOnClickListener {
            viewModel.postEvent(SideMenuEvent.OnAccountClick())
            // activity is null when the fragment is not attached. In that case the click only
            // posts the event and opens nothing.
            val context: Context? = this@SideMenuFragment.activity
            if(context == null){
                return@setOnClickListener
            }
            context.startActivity(Intent(context, AccountActivity::class.java))
        }
        binding.guestOption.setOnClickListener {
            viewModel.postEvent(SideMenuEvent.OnGuestClick())
            val context: Context? = this@SideMenuFragment.activity
            if(context == null){
                return@setOnClickListener
            }
            context.startActivity(Intent(context, AuthIntroActivity::class.java))
        }
        binding.logoutOption.setOnClickListener {
            viewModel.postEvent(SideMenuEvent.OnSignOutClicked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted once for each fragment instance, including one recreated from saved state.
        viewModel.postEvent(SideMenuEvent.Init())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SideMenuFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // distinctUntilChanged drops a model equal to the one before it, so selectItem runs only
        // on a change. The error handler is empty, so a stream error ends updates without any
        // visible effect.
        addDisposable(viewModel.uiModelStream()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model -> selectItem(model) }, {})
        )

        // Bus subscriptions are kept per owner in a shared CompositeDisposable
        val preferredCardDisposable = BusProvider.bus.ofType(PreferredCardVisibleEvent::class.java).subscribe {
            // VISIBLE when the event says visible. Otherwise GONE, which also frees the row's
            // space in the layout.
            binding.itemPreferredCard?.visibility = if (it.visible) View.VISIBLE else View.GONE
        }
        // Looks up the composite for this fragment and creates and stores one if there is none. On
        // later resumes the same composite is reused, and each resume adds another subscription to
        // it.
        var preferredCardDisposables = BusProvider.subscriptions[this]
        if (preferredCardDisposables == null) {
            preferredCardDisposables = CompositeDisposable()
            BusProvider.subscriptions[this] = preferredCardDisposables
        }
        preferredCardDisposables.add(preferredCardDisposable)

        val siteSpecialsDisposable = BusProvider.bus.ofType(SiteSpecialsVisibleEvent::class.java).subscribe {
            // A null or empty URL hides the row, so "" gives GONE. Any other text shows it.
            binding.itemSiteSpecials?.visibility = if (it.siteSpecialsUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        // This lookup finds the composite stored just above, so both bus subscriptions share one
        // composite per fragment.
        var siteSpecialsDisposables = BusProvider.subscriptions[this]
        if (siteSpecialsDisposables == null) {
            siteSpecialsDisposables = CompositeDisposable()
            BusProvider.subscriptions[this] = siteSpecialsDisposables
        }
        siteSpecialsDisposables.add(siteSpecialsDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding is already inflated when listeners are attached.
        setupItemsListeners()
        // The version label is fixed text here, not read from the build.
        binding.version.text = "v 3.62.0"
    }
}
