/*
 * Turns side-menu events into navigation calls and into results that are folded into a
 * SideMenuUIModel. getTransformers splits the one event stream by type and gives each branch a
 * transformer that emits Result values. handleResult then builds the next model from the previous
 * model and one result. Init starts two lasting streams: the navigator's current screen, which
 * disables that screen's menu entry, and the session state, which shows or hides sign-out. Clicks
 * only call the navigator, while sign-out emits a loading flag around the controller call.
 */
package com.dalteria.parking.presentation.dashboard.sidemenu

import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.dashboard.DashboardScreen
import com.dalteria.parking.results.Result

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class SideMenuViewModel constructor(private val dashboardNavigator: DashboardNavigator,
                    private val authenticationController: AuthenticationController)
    : BaseViewModel<SideMenuEvent, SideMenuUIModel>(SideMenuUIModel())
{

    /**
     * scan has no seed, so the first session value is passed on unchanged and never navigates;
     * only a later false-to-true change does. For example, false then true moves to
     * FIND_PARKING_UPON_LOGIN once, but true then true does nothing. Each Init starts its own
     * session subscription through flatMap.
     */
    private val sessionTransformer: ObservableTransformer<SideMenuEvent.Init, SessionResult> = ObservableTransformer {
        event->
            event.flatMap { authenticationController.getSessionStream() }
                .scan{previous, current->
                    // Moving from signed out to signed in returns to the search screen
                    if(!previous && current) {
                        // This side effect runs inside scan, so it fires once for each
                        // subscription that sees the change, not once in total.
                        dashboardNavigator.moveToScreen(DashboardScreen.FIND_PARKING_UPON_LOGIN)
                    }
                    current
                }.map {SessionResult(it)}
    }

    /**
     * startWith emits SignOutResult(true) each time a sign-out starts. An error becomes
     * SignOutResult(false) for that sign-out only, so later clicks still sign out.
     */
    private val signOutTransformer: ObservableTransformer<SideMenuEvent.OnSignOutClicked, SignOutResult> = ObservableTransformer {
        // When signOut completes, toSingleDefault emits SignOutResult(false). Each click therefore
        // sets loading to true and then back to false.
        event->
            event.flatMap { authenticationController.signOut().toSingleDefault(SignOutResult(false)).toObservable()
                    .onErrorReturn { SignOutResult(false)}
                    .startWith(SignOutResult(true)) }
    }

    /**
     * Each call builds a new transformer. getTransformers filters every branch with ofType, so
     * only the matching click reaches the when, and the else branch is never hit from there. The
     * emitted Result(false, null) matches no case in handleResult, so the model stays the same and
     * only the navigation side effect counts.
     */
    private fun click(): ObservableTransformer<SideMenuEvent, Result> = ObservableTransformer {
        event->
            event.doOnNext {
                when(it) {
                    is SideMenuEvent.OnFindParkingClick -> dashboardNavigator.moveToScreen(DashboardScreen.FIND_PARKING)
                    is SideMenuEvent.OnFavoritesClick -> dashboardNavigator.moveToScreen(DashboardScreen.FAVORITES)
                    is SideMenuEvent.OnMyCouponsClick -> dashboardNavigator.moveToScreen(DashboardScreen.COUPONS)
                    is SideMenuEvent.OnReservationsClick->dashboardNavigator.moveToScreen(DashboardScreen.RESERVATIONS)
                    is SideMenuEvent.OnAccountClick -> dashboardNavigator.moveToScreen(DashboardScreen.ACCOUNT)
                    is SideMenuEvent.OnGuestClick -> dashboardNavigator.moveToScreen(DashboardScreen.GUEST)
                    is SideMenuEvent.OnWhereIParkedClick -> dashboardNavigator.moveToScreen(DashboardScreen.WHERE_I_PARK)
                    is SideMenuEvent.OnMonthlyAccountsClick -> dashboardNavigator.moveToScreen(DashboardScreen.MONTHLY_ACCOUNTS)
                    is SideMenuEvent.OnPreferredCardClick -> dashboardNavigator.moveToScreen(DashboardScreen.PREFERRED_CARD)
                    is SideMenuEvent.OnSettingsClick -> dashboardNavigator.moveToScreen(DashboardScreen.SETTINGS)
                    is SideMenuEvent.OnSupportClick -> dashboardNavigator.moveToScreen(DashboardScreen.SUPPORT)
                    is SideMenuEvent.OnSiteSpecials -> dashboardNavigator.moveToScreen(DashboardScreen.SITE_SPECIALS)
                    else -> {}
                }
            }.map { Result(false, null) }

    }

    /**
     * Every screen the navigator publishes becomes a SyncResult, which handleResult uses to
     * disable the matching menu entry.
     */
    private fun sync():ObservableTransformer<SideMenuEvent.Init, SyncResult> = ObservableTransformer {
        event->
        event.flatMap { dashboardNavigator.screenObservable() }.map {
            SyncResult(it)
        }
    }

    /**
     * Init is filtered twice, so the screen stream and the session stream are separate
     * subscriptions. One Init event starts both.
     */
    override fun getTransformers(event: Observable<SideMenuEvent>): List<Observable<out Result>> {
        val eventTransformers: MutableList<Observable<out Result>> = mutableListOf()

        eventTransformers.add(event.ofType(SideMenuEvent.Init::class.java)
                .compose(sync()))

        eventTransformers.add(event.ofType(SideMenuEvent.Init::class.java)
                .compose(sessionTransformer))

        eventTransformers.add(event.ofType(SideMenuEvent.OnFindParkingClick::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnFavoritesClick::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnMyCouponsClick::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnAccountClick::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnGuestClick::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnReservationsClick::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnWhereIParkedClick::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnMonthlyAccountsClick::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnPreferredCardClick::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnSettingsClick::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnSupportClick::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnSiteSpecials::class.java)
                .compose(click()))

        eventTransformers.add(event.ofType(SideMenuEvent.OnSignOutClicked::class.java)
                .compose(signOutTransformer))

        return eventTransformers
    }

    /**
     * A SyncResult builds a fresh model from defaults. Only the current screen's flag is false,
     * signOutVisible is carried over, and any loading value goes back to its default. For example,
     * FAVORITES gives favoritesEnabled = false with every other entry at its default. Screens with
     * no entry here, such as FIND_PARKING_UPON_LOGIN, leave the model unchanged.
     */
    override fun handleResult(previousUIModel: SideMenuUIModel, result: Result): SideMenuUIModel {
        var model: SideMenuUIModel = previousUIModel

        if(result is SyncResult) {
            when(result.screen) {
                DashboardScreen.FIND_PARKING-> model = SideMenuUIModel(findParkingEnabled = false,
                        signOutVisible = previousUIModel.signOutVisible)
                DashboardScreen.FIND_PARKING_PREFERRED_CARD_SELECTED-> model = SideMenuUIModel(findParkingEnabled = false,
                        signOutVisible = previousUIModel.signOutVisible)

                DashboardScreen.FIND_PARKING_MONTHLY_SELECTED-> model = SideMenuUIModel(findParkingEnabled = false,
                        signOutVisible = previousUIModel.signOutVisible)
                DashboardScreen.FAVORITES->model = SideMenuUIModel(favoritesEnabled = false,
                        signOutVisible = previousUIModel.signOutVisible)

                DashboardScreen.COUPONS->model = SideMenuUIModel(myCouponsEnabled = false,
                        signOutVisible = previousUIModel.signOutVisible)

                DashboardScreen.ACCOUNT->model = SideMenuUIModel(signOutVisible = previousUIModel.signOutVisible,
                        accountOptionEnabled = false)

                DashboardScreen.GUEST->model = SideMenuUIModel(signOutVisible = previousUIModel.signOutVisible,
                        guestOptionEnabled = false)

                DashboardScreen.RESERVATIONS->model = SideMenuUIModel(myReservationsEnabled = false,
                        signOutVisible = previousUIModel.signOutVisible)
                DashboardScreen.WHERE_I_PARK->model = SideMenuUIModel(whereIParkedEnabled = false,
                        signOutVisible = previousUIModel.signOutVisible)
                DashboardScreen.MONTHLY_ACCOUNTS->model = SideMenuUIModel(monthlyAccountsEnabled = false,
                        signOutVisible = previousUIModel.signOutVisible)
                DashboardScreen.PREFERRED_CARD->model = SideMenuUIModel(preferredCardEnabled = false,
                        signOutVisible = previousUIModel.signOutVisible)
                DashboardScreen.SETTINGS->model = SideMenuUIModel(settingsEnabled = false,
                        signOutVisible = previousUIModel.signOutVisible)
                DashboardScreen.SUPPORT->model = SideMenuUIModel(supportEnabled = false,
                        signOutVisible = previousUIModel.signOutVisible)
                DashboardScreen.SITE_SPECIALS->model = SideMenuUIModel(siteSpecialsEnable = false,
                        signOutVisible = previousUIModel.signOutVisible)
                else -> {}
            }
        } else if(result is SignOutResult) {
            // copy keeps the enabled flags and sign-out visibility, and changes only the loading
            // indicator.
            model = previousUIModel.copy(loading = result.loading)
        } else if(result is SessionResult) {
            // Only the visibility changes here, so a screen sync that arrives earlier or later
            // keeps its disabled entry.
            model = previousUIModel.copy(signOutVisible = result.signedIn)
        }

        return model
    }

    /**
     * Emitted when the navigator reports a screen, which handleResult uses to pick the disabled
     * entry.
     */
    class SyncResult(val screen: DashboardScreen): Result(false, null)

    /**
     * True when a session is active, and handleResult copies it into signOutVisible.
     */
    class SessionResult(val signedIn: Boolean): Result(false, null)

    /**
     * loading is not kept as a field on this class. It goes to Result's first argument, and
     * handleResult reads it back through Result.
     */
    class SignOutResult(loading: Boolean): Result(loading, null)
}
