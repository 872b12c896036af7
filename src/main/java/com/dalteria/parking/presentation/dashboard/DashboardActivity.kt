/*
 * Hosts the dashboard, whose drawer menu and central content panel show one screen fragment at a
 * time, chosen by the values the injected DashboardNavigator emits. setupNavigator subscribes to
 * those values and turns each one into a drawer action or a fragment swap, tagging every fragment
 * with its screen name so that repeat requests can be detected. The activity also routes incoming
 * deep links, forwards NFC tag intents and activity results to the shown fragment, and on each
 * resume restarts a pending extension flow for any order id stored in LocalSettings.
 */
package com.dalteria.parking.presentation.dashboard

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.app.TaskStackBuilder
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.dalteria.parking.CicoRetryCheckoutActivity
import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.databinding.DashboardActivityBinding
import com.dalteria.parking.extensions.hideKeyboard
import com.dalteria.parking.model.dto.PassportSessionValue
import com.dalteria.parking.model.dto.SMSBundle
import com.dalteria.parking.model.dto.odextention.ODOrderSession
import com.dalteria.parking.model.internal.LotFilter
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity
import com.dalteria.parking.presentation.dashboard.favorites.FavoritesFragment
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingFragment
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountFragment
import com.dalteria.parking.presentation.dashboard.mycoupons.MyCouponsFragment
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectFragment
import com.dalteria.parking.presentation.dashboard.settings.SettingsFragment
import com.dalteria.parking.presentation.dashboard.sitespecials.SiteSpecialsFragment
import com.dalteria.parking.presentation.dashboard.support.SupportFragment
import com.dalteria.parking.presentation.dashboard.whereiparked.WhereIParkedFragment
import com.dalteria.parking.tracking.TrackingAnalytics
import toggles.FlagToggle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Listens to its own drawer (registered in setupNavigator) only to report each menu opening to
 * analytics.
 */
class DashboardActivity : BaseInjectableActivity(), DrawerLayout.DrawerListener {

    private lateinit var binding: DashboardActivityBinding

    private var TAG = DashboardActivity::class.simpleName.toString()

    @Inject
    lateinit var onDemandController: OnDemandController

    @Inject
    lateinit var authenticationController: AuthenticationController

    @Inject
    lateinit var dashboardNavigator: DashboardNavigator

    @Inject
    lateinit var onODAccountChecked: OnODAccountChecked

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var checkoutController: CheckoutController

    @Inject
    lateinit var localSettings: LocalSettings

    /**
     * Holds the navigator subscription from setupNavigator so onDestroy can dispose it and no
     * fragment transaction runs after the activity is gone.
     */
    private var dashboardNavigatorDisposable: Disposable? = null

    /**
     * NfcAdapter.getDefaultAdapter returns null on devices without NFC, so the ?. calls in onPause
     * and onResume then skip foreground dispatch.
     */
    var mNfcAdapter: NfcAdapter? = null
    /**
     * Tech, tag and NDEF discovery filters, built in onCreate and handed to foreground dispatch in
     * onResume, which runs after onCreate.
     */
    lateinit var nfcIntentFilter: Array<IntentFilter>

    companion object {
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, DashboardActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so the
            // dashboard becomes its root.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }

        // Sets no task flags; the "orderId" extra makes onCreate start the check-out retry screen
        // on top of the dashboard.
        fun newIntentAfterSignin(context: Context, orderId: String): Intent {
            return Intent(context, DashboardActivity::class.java).putExtra("orderId", orderId)
        }
    }

    /**
     * A singleton object, so the flag lives for the whole process and is not reset when a new
     * DashboardActivity is created.
     */
    object NavigationBoolean {
        private var isFromCurrentReservationActivity: Boolean = false
        fun isFromCurrentReservationActivity(): Boolean {
            return isFromCurrentReservationActivity
        }

        fun setFromCurrentReservationActivity(isFromCurrentReservationActivity: Boolean) {
            NavigationBoolean.isFromCurrentReservationActivity = isFromCurrentReservationActivity
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
        binding = DashboardActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on a fresh start; after recreation the fragment manager restores the previously
        // shown fragment. The screen is requested before setupNavigator subscribes, so it only
        // shows if screenObservable hands earlier values to later subscribers.
        if (savedInstanceState == null) {
            dashboardNavigator.moveToScreen(DashboardScreen.FIND_PARKING)
        }

        trackingAnalytics.trackScreenOpened(this, "Dashboard Screen")

        handleDeepLink(intent.data)

        mNfcAdapter = NfcAdapter.getDefaultAdapter(this)
        val techFilter = IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
        val tagFilter = IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED)
        val ndefFilter = IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED)
        nfcIntentFilter = arrayOf(techFilter, tagFilter, ndefFilter)

        setupNavigator()

        // The extra comes from newIntentAfterSignin; when present, the check-out process is
        // initialised before the retry screen for that order is opened.
        var orderId: String? = null;
        val bundle: Intent? = intent
        if (bundle != null) {
            orderId = bundle.getStringExtra("orderId")
        }
        if (orderId != null) {
            checkoutController.initCicoCheckoutProcess()
            startActivity(CicoRetryCheckoutActivity.newIntent(this, orderId))
        }
    }

    override fun onDestroy() {
        dashboardNavigatorDisposable?.dispose()
        super.onDestroy()
        Log.d(TAG, "onDestroy")
    }

    /**
     * Forwards the result only to the fragment currently in contentPanel, not to any other
     * fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.d(TAG, "onActivityResult")
        val topFragment = supportFragmentManager.findFragmentById(R.id.contentPanel)
        topFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Foreground dispatch uses a SINGLE_TOP pending intent, so NFC discoveries land here instead
     * of creating a new activity; only FindParkingFragment receives them.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d(TAG, "onNewIntent")
        val topFragment = supportFragmentManager.findFragmentById(R.id.contentPanel)

        if (topFragment is FindParkingFragment) {
            topFragment.onNewIntent(intent)
        }

        handleDeepLink(intent?.data)
    }

    /**
     * A null uri becomes the string "null" under Kotlin's toString, so it matches neither branch
     * unless initByDeepLink accepts it. Example: ".../on-demand2/ABC123?plate=XYZ" gives
     * passportId "ABC123" (text after the last "/" before "?") and plate "XYZ" (text after the
     * first "=" in the query).
     */
    private fun handleDeepLink(uri: Uri?) {
        if (uri.toString().contains("on-demand2")) {
            Log.d(TAG, "handleDeepLink: passport location link - $uri")
            val passportId = uri.toString().split("?")[0].substring(
                uri.toString().split("?")[0].lastIndexOf("/") + 1,
                uri.toString().split("?")[0].length
            )
            val plate = uri.toString().split("?")[1].substring(
                uri.toString().split("?")[1].indexOf("=") + 1,
                uri.toString().split("?")[1].length
            )

            redirectUserToPassportLicensePlateScreen(
                plate,
                passportId
            )
        } else if (onDemandController.initByDeepLink(uri)) {

            // The SMS code is the second path segment, e.g. "/sms/CODE" gives "CODE".
            val bundle = Bundle().apply {
                putParcelable("bundleSMS", SMSBundle(uri?.pathSegments?.get(1).toString()));
            }

            // Builds a back stack with a fresh dashboard below EnterCodeActivity, so pressing back
            // from the code screen returns to the dashboard.
            TaskStackBuilder.create(this)
                .addNextIntent(Intent(this, DashboardActivity::class.java))
                .addNextIntent(Intent(this, EnterCodeActivity::class.java).putExtras(bundle))
                .startActivities()
        }
    }

    override fun onPause() {
        super.onPause()

        Log.d(TAG, "onPause")
        // Android requires foreground dispatch to be disabled in onPause whenever it was enabled
        // in onResume.
        mNfcAdapter?.disableForegroundDispatch(this)
    }

    override fun onResume() {
        super.onResume()

        Log.d(TAG, "onResume")
        FlagToggle.getInstance().setFlag(false)
        val intent = Intent(this, javaClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // FLAG_MUTABLE lets the system add the discovered tag's extras to this intent before
        // delivering it to onNewIntent.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE
        )
        mNfcAdapter?.enableForegroundDispatch(this, pendingIntent, nfcIntentFilter, null)
        // A stored id above zero marks an extension order in progress, so every resume fetches its
        // details again.
        if (localSettings.getExtentionOrderId() > 0) {
            pullOrderDetails(localSettings.getExtentionOrderId().toString())
        }
    }

    /**
     * Decides between a guest and a regular extension by whether the first order in the response
     * lists any guests, then calls the matching OnODAccountChecked method on the main thread after
     * one second. The error callback does nothing, so a failed fetch leaves the screen unchanged.
     */
    private fun pullOrderDetails(orderId: String) {
        onDemandController.getAccountOrderDetails(orderId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.onDemandOrders[0].guests.size > 0) {
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(1000)
                        onODAccountChecked.initiateGuestExtention(it)
                    }
                } else {
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(1000)
                        onODAccountChecked.initiateExtention(it)
                    }
                }
            }, {

            })
    }

    private fun pullPassportOrderDetails(passportId: String, zoneId: String) {
        var passportSession: PassportSessionValue? = null
        var i = 0
        var setIndex = 0
        val sharedPreferences: SharedPreferences = getSharedPreferences(
            "PassportPrefs", Context.MODE_PRIVATE
        )

        val passportSet = HashSet<String>(
            sharedPreferences.getStringSet(
                "passportIdSet",
                (HashSet<String>())
            )
        )

        for (passport in passportSet) {
            val jObject = JSONObject(passport);
            val accountId = jObject.getString("accountId");
            val passportSessions = onDemandController.getPassportActiveSessions(accountId)
                .blockingGet().passportSessions
            for (value in passportSessions) {
                if (value.id == passportId) {
                    passportSession = value
                    setIndex = i
                    break
                }
            }
            i++

        }

        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            try {
                onODAccountChecked.initiatePassportExtension(
                    passportSession!!, jsonToPassportInfo(
                        JSONObject(
                            passportSet.toTypedArray().get(setIndex).toString()
                        )
                    ),
                    zoneId
                )
            } catch (e: Exception) {
                Log.d(TAG, "pullPassportOrderDetails: ${e.printStackTrace()}")
                ModalHelper.showError(
                    this@DashboardActivity,
                    getString(R.string.generic_error_title),
                    getString(R.string.passport_session_no_longer_available),
                    getString(R.string.ok)
                )
            }
        }
    }

    /**
     * Reads the nested "userInfo" object (converted to a string and parsed again) and copies its
     * email, names, phone number and smsReminder flag into a PersonalInfo; any missing key makes
     * the JSONObject getters throw JSONException.
     */
    private fun jsonToPassportInfo(jsonObject: JSONObject): PersonalInfo {
        val jsonUserInfo = jsonObject.get("userInfo").toString()
        val userInfoJsonObject = JSONObject(jsonUserInfo)
        val userEmail = userInfoJsonObject.getString("email")
        val userFirstName = userInfoJsonObject.getString("firstName")
        val userLastName = userInfoJsonObject.getString("lastName")
        val userPhoneNumber = userInfoJsonObject.getString("phoneNumber")
        val userSmsReminder = userInfoJsonObject.getBoolean("smsReminder")

        return PersonalInfo(
            userEmail,
            userFirstName,
            userLastName,
            userPhoneNumber,
            userSmsReminder
        )

    }

    private fun redirectUserToPassportLicensePlateScreen(licensePlate: String, passportId: String) {
        EnterCodeActivity.start(
            this,
            Intent(
                this, EnterCodeActivity::class.java
            ), passportId, passportId
        )
    }

    /**
     * Branch order matters: the drawer commands come first, then the login case, then the rule
     * that a screen whose tagged fragment already exists only closes the drawer, so choosing
     * SETTINGS while SettingsFragment is shown creates nothing new. FIND_PARKING is exempt from
     * that rule and is always rebuilt.
     */
    private fun setupNavigator() {
        Log.d(TAG, "setupNavigator")
        dashboardNavigatorDisposable = dashboardNavigator.screenObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ screen ->
                val currentScreen: Fragment? = supportFragmentManager.findFragmentByTag(screen.name)

                if (screen == DashboardScreen.OPEN_MENU) {
                    openMenu()
                } else if (screen == DashboardScreen.CLOSE_MENU) {
                    closeMenu()
                } else if (screen == DashboardScreen.FIND_PARKING_UPON_LOGIN) {

                    closeMenu()

                    // Checks only the FIND_PARKING tag, so a FindParkingFragment added under one
                    // of the FIND_PARKING_*_SELECTED tags does not count and gets replaced.
                    if (supportFragmentManager.findFragmentByTag(DashboardScreen.FIND_PARKING.name) == null) {
                        val fragment = FindParkingFragment.newInstance()
                        replaceScreen(fragment, DashboardScreen.FIND_PARKING)
                    }

                } else if (screen != DashboardScreen.FIND_PARKING && currentScreen != null) {
                    closeMenu()

                } else {
                    var nextScreen: BaseInjectableFragment? = null

                    when (screen) {
                        DashboardScreen.SUPPORT ->
                            nextScreen = SupportFragment.newInstance()

                        DashboardScreen.WHERE_I_PARK ->
                            nextScreen = WhereIParkedFragment.newInstance()

                        DashboardScreen.MONTHLY_ACCOUNTS ->
                            nextScreen = MonthlyAccountFragment.newInstance()

                        DashboardScreen.PREFERRED_CARD ->
                            nextScreen = PreferredCardSelectFragment.newInstance()

                        DashboardScreen.FAVORITES ->
                            nextScreen = FavoritesFragment.newInstance()

                        DashboardScreen.COUPONS ->
                            nextScreen = MyCouponsFragment.newInstance()

                        DashboardScreen.SETTINGS ->
                            nextScreen = SettingsFragment.newInstance()

                        DashboardScreen.SITE_SPECIALS ->
                            nextScreen = SiteSpecialsFragment.newInstance()

                        DashboardScreen.FIND_PARKING_PREFERRED_CARD_SELECTED ->
                            nextScreen = FindParkingFragment.newInstance(LotFilter.PREFERRED_CARD)

                        // Emitting IDLE comes back into this same subscriber: no fragment carries
                        // the IDLE tag, so it reaches the when, hits the empty else and changes
                        // nothing, while the navigator's last value is no longer FIND_PARKING.
                        DashboardScreen.FIND_PARKING -> {
                            dashboardNavigator.moveToScreen(
                                DashboardScreen.IDLE
                            )
                            nextScreen = FindParkingFragment.newInstance()
                        }

                        DashboardScreen.FIND_PARKING_MONTHLY_SELECTED ->
                            nextScreen = FindParkingFragment.newInstance(LotFilter.MONTHLY_SELECTED)

                        else -> {
                        }
                    }

                    // Stays null for screens without a case here (such as IDLE), which then leave
                    // the content panel untouched.
                    if (nextScreen != null) {
                        replaceScreen(nextScreen, screen)
                    }
                }
            }, { error ->
            })

        // Registered once per subscription setup; the listener methods below only use the opened
        // event.
        binding.drawerLayout.addDrawerListener(this)
    }

    private fun openMenu() {
        // The check keeps the keyboard from being hidden again when the drawer is already open.
        if (!binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
            binding.drawerLayout.hideKeyboard()
        }
    }

    private fun closeMenu() {
        binding.drawerLayout.closeDrawers()
    }

    /**
     * The screen name becomes the fragment tag that setupNavigator looks up with
     * findFragmentByTag; replace removes whatever fragment was in contentPanel, and commit
     * schedules the change to run later rather than immediately.
     */
    private fun replaceScreen(fragment: Fragment, screen: DashboardScreen) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentPanel, fragment, screen.name)
            .commit()

        closeMenu()
    }

    override fun onDrawerOpened(drawerView: View) {
        Log.d(TAG, "onDrawerOpened")
        // Runs on every opening, so each visit to the menu is tracked as a separate screen view.
        trackingAnalytics.trackScreenOpened(this, "Menu Screen")
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    /**
     * Implemented by the injected onODAccountChecked; pullOrderDetails calls one of the two order
     * extension methods, chosen by whether the first order has guests.
     */
    interface OnODAccountChecked {
        fun initiateExtention(odOrderSession: ODOrderSession)

        fun initiateGuestExtention(odOrderSession: ODOrderSession)

        fun initiatePassportExtension(
            passportSession: PassportSessionValue,
            personalInfo: PersonalInfo,
            zoneId: String
        )
    }
}
