/*
 * Backs the find-parking search panel. It turns panel events into UI-model updates, and it watches
 * on-demand, reservation, cart and passport data so it can publish them through LiveData. The
 * `init` block runs once per instance. It subscribes to the controllers' streams, starts the first
 * session and reservation loads, and then merges the current passport account into a
 * SharedPreferences set before loading active sessions for each stored account. Every subscription
 * goes into one `CompositeDisposable`, which is disposed in `onCleared`. Public methods for QR
 * codes, location codes, extensions and tokens hand their work to the controllers and report the
 * outcome through the same LiveData fields.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.controllers.OnDemandSessionController
import com.dalteria.parking.controllers.ReservationsController
import com.dalteria.parking.controllers.SearchController
import com.dalteria.parking.exceptions.CartSessionTimeoutException
import com.dalteria.parking.exceptions.ValidationException
import com.dalteria.parking.model.dto.ExtensionBundle
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.dto.PassportSessionValue
import com.dalteria.parking.model.dto.PassportUser
import com.dalteria.parking.model.dto.PassportUserSession
import com.dalteria.parking.model.dto.PassportUserSessionItemData
import com.dalteria.parking.model.dto.odextention.ODOrderSession
import com.dalteria.parking.model.internal.CartSession
import com.dalteria.parking.model.internal.OnDemandFlowState
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.model.internal.Suggestion
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.utils.SingleLiveEvent
import com.dalteria.parking.repositories.SessionRepository
import com.dalteria.parking.results.Result
import com.dalteria.parking.utils.toJson
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * `getTransformers` splits the event stream by event type into result streams, and `handleResult`
 * folds each result into the previous `SearchPanelUIModel`, starting from
 * `SearchPanelUIModel.idle()`.
 */
class SearchPanelViewModel(
    private val application: Application,
    private val authenticationController: AuthenticationController,
    private val searchController: SearchController,
    private val dashboardNavigator: DashboardNavigator,
    private val onDemandSessionController: OnDemandSessionController,
    private val sessionRepository: SessionRepository,
    private val onDemandController: OnDemandController,
    private val checkoutController: CheckoutController,
    private val localSettings: LocalSettings,
    private val reservationsController: ReservationsController,

    ) :
    BaseViewModel<SearchPanelEvent, SearchPanelUIModel>(SearchPanelUIModel.idle()) {
    private var TAG: String = SearchPanelViewModel::class.simpleName.toString()

    /**
     * Holds every subscription made in `init` and in the extension methods, so that one dispose in
     * `onCleared` ends them all.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The first list holds on-demand sessions and the second holds top reservations. Both are
     * always set together, from the combined stream in `init`.
     */
    val sessionsLiveData: MutableLiveData<Pair<List<OrderSession>, List<OrderSession>>> = MutableLiveData()
    /**
     * Set only when the on-demand flow reports `COMPLETED`.
     */
    val sessionCreatedEmailLiveData: SingleLiveEvent<SessionCreatedResult> = SingleLiveEvent()
    /**
     * Shared by the session/reservation stream and by every extension call, so the most recent
     * writer decides what the UI shows.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorLiveData: SingleLiveEvent<Throwable> = SingleLiveEvent()
    val addExtensionLiveData: SingleLiveEvent<ExtensionBundle> = SingleLiveEvent()

    val passportSessionsLiveData: MutableLiveData<PassportUserSession> = MutableLiveData()

    init {

        // For each on-demand state, `flatMapSingle` looks up whether a user session exists and
        // pairs the answer with that state.
        onDemandController.dataStateStream
            .flatMapSingle { stream ->
                authenticationController.hasUserSession().map { hasSession ->
                    Pair(hasSession, stream)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (hasSession, state) ->
                if (state.data?.flowState == OnDemandFlowState.COMPLETED) {
                    // Guests are asked to sign up only when there is no user session and the local
                    // setting allows it.
                    val askGuestToSignUp = !hasSession && localSettings.askGuestToSignUp()
                    // A missing email becomes an empty string, while the phone number and cart id
                    // stay null when absent.
                    sessionCreatedEmailLiveData.value = SessionCreatedResult(
                        askGuestToSignUp,
                        state.data!!.personalInfo?.email ?: "",
                        state.data!!.personalInfo?.phoneNumber,
                        state.data!!.onDemandCart?.id
                    )
                }
            }, {

            })
            .addTo(compositeDisposable)

        // `combineLatest` emits nothing until both streams have emitted once. After that, a change
        // in either one republishes all four values below.
        Observable.combineLatest(
            onDemandSessionController.dataStateStream,
            reservationsController.topReservationsStream
        ) { onDemandStream, reservationStream ->
            Pair(onDemandStream, reservationStream)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (onDemandStream, reservationsStream) ->
                val sessions = onDemandStream.data ?: listOf()
                // A null list from either source is published as an empty list.
                val reservations = reservationsStream.items ?: listOf()
                sessionsLiveData.value = Pair(sessions, reservations)
                // An on-demand error takes precedence over a reservations paging error. When
                // neither source has an error, null is written.
                errorLiveData.value = onDemandStream.error ?: reservationsStream.lastPageError
                // Loading is true while either the on-demand sessions are loading or the
                // reservations are fetching a page.
                loadingLiveData.value = onDemandStream.loading || reservationsStream.fetchingNextPage
            }, { error ->
                errorLiveData.value = error
                // A stream error ends this subscription, so loading is cleared here because no
                // further state will arrive.
                loadingLiveData.value = false
            })
            .addTo(compositeDisposable)

        // Cart sessions from both checkout and on-demand are merged, so an expiry from either one
        // raises the same timeout error.
        val cartSessionStream: Observable<CartSession> = checkoutController.cartSessionStream
            .mergeWith(onDemandController.getCartSessionStream())
        cartSessionStream.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ cartSession ->
                if (cartSession is CartSession.Expired) {
                    // `cartSessionTimeoutHandled` clears the timers of both controllers, matching
                    // the two sources merged above.
                    errorLiveData.value = CartSessionTimeoutException()
                }
            }, { _ ->

            })
            .addTo(compositeDisposable)

        // These start the loads that feed the combined session/reservation stream subscribed
        // above.
        onDemandSessionController.refresh()
        reservationsController.refreshTopActiveReservations()

        // Mode 0 is `MODE_PRIVATE`. Each entry in `passportIdSet` is a JSON string of a
        // `PassportUser` with an `accountId` field.
        val sharedPref: SharedPreferences = application.getSharedPreferences("PassportPrefs", 0)
        // The stored set is copied so that later edits go into a new `HashSet` instead of the
        // instance returned by `getStringSet`.
        val set = HashSet<String>(sharedPref.getStringSet("passportIdSet", HashSet())!!)
        val newSet = HashSet<String>()
        val editor = sharedPref.edit()
        // The current passport account reported by the controller. An empty `accountId` means
        // there is no account to merge.
        val passportUser = onDemandController.getAccountId()

        // When accounts are already stored, the current account is merged in and then sessions are
        // loaded for every stored account. Otherwise only the current account is stored and
        // queried.
        if (set.isNotEmpty()) {

            // With no current account, the stored set is left unchanged, but sessions are still
            // loaded for the accounts already in it.
            if (passportUser.accountId.isNotEmpty()) {
                // If this exact JSON is already stored, nothing needs rewriting.
                if (!set.contains(passportUser.toJson())) {
                    // Whichever way this loop exits, it adds the current user's JSON to `newSet`,
                    // and because it is a set, that JSON appears only once.
                    for (it in set) {
                        if (JSONObject(it)["accountId"] == passportUser.accountId) {
                            newSet.add(passportUser.toJson())
                            break
                        }
                        newSet.add(passportUser.toJson())
                    }
                    // Copies every stored entry whose `accountId` differs from the current one.
                    // For example, with a stored set of {A-old, B} and a current user of A-new,
                    // the result is {A-new, B}.
                    for (it in set) {
                        if (newSet.isEmpty()) {
                            newSet.add(it)
                        }
                        else if (JSONObject(it)["accountId"] != passportUser.accountId) {
                            newSet.add(it)
                        }
                        else {
                            Log.d("TAG", "DUPE")
                        }
                    }
                    // `apply` updates the in-memory preferences at once, so the reads below
                    // already see `newSet`.
                    editor.putStringSet("passportIdSet", newSet)
                    editor.apply()
                    // After being saved to the set, the controller's account is reset to an empty
                    // `PassportUser`. The local `passportUser` still holds the earlier value,
                    // which is used below.
                    onDemandController.updateAccountId(PassportUser("", PersonalInfo("", "", "", "", false)))
                }
            }

            val listOfSessions = mutableListOf<List<PassportSessionValue>>()

            // Two independent copies are kept: `updatedSet` drives the lookups, and `finalSet` is
            // pruned afterwards, so removing entries never touches the set being iterated.
            val updatedSet = HashSet<String>(sharedPref.getStringSet("passportIdSet", HashSet())!!)
            val finalSet = HashSet<String>(sharedPref.getStringSet("passportIdSet", HashSet())!!)

            // Each account's lookup runs in turn off the main thread. A lookup error is reported
            // through errorLiveData.
            Observable.fromIterable(updatedSet)
                .concatMapSingle { pID ->
                    val accountId = JSONObject(pID).getString("accountId")
                    // With `concatMapSingle`, a failure for any one account ends the whole chain.
                    // In that case `toList` yields nothing, `finalSet` is not pruned and no
                    // passport sessions are published.
                    onDemandController.getPassportActiveSessions(accountId)
                        .map { Pair(pID, it.passportSessions) }
                }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ results ->
                    for ((pID, passportSessions) in results) {
                        // An account with no active sessions is dropped from storage. For example,
                        // with {A, B} stored and B returning an empty list, {A} is written back.
                        if (passportSessions.isEmpty()) {
                            finalSet.remove(pID)
                            // This reuses the editor created above and rewrites the whole pruned
                            // set after each removal.
                            editor.putStringSet("passportIdSet", finalSet)
                            editor.apply()
                        }
                        else {
                            // Only accounts with at least one active session contribute a list.
                            // Their order follows the `HashSet` iteration order.
                            listOfSessions.add(passportSessions)
                        }
                    }
                    // Published once for all accounts and paired with the current account's
                    // `userInfo`.
                    passportSessionsLiveData.value = PassportUserSession(listOfSessions, passportUser.userInfo)
                }, { error ->
                    errorLiveData.value = error
                })
                .addTo(compositeDisposable)

        }

        else {

            // No accounts are stored yet, so the current account (if any) becomes the only entry.
            if (passportUser.accountId.isNotEmpty()) {
                newSet.add(passportUser.toJson())
                editor.putStringSet("passportIdSet", newSet)
                editor.apply()

                val listOfResponseSessions = mutableListOf<List<PassportSessionValue>>()

                for (pID in newSet) {

                    // `newSet` holds exactly one entry here, so this runs a single lookup for the
                    // current account.
                    onDemandController.getPassportActiveSessions(passportUser.accountId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            listOfResponseSessions.add(response.passportSessions)
                            // Each response is appended to the shared list, and the whole list is
                            // republished.
                            passportSessionsLiveData.value = PassportUserSession(listOfResponseSessions, passportUser.userInfo)
                        }, { error ->
                            errorLiveData.value = error
                        })
                        .addTo(compositeDisposable)
                }
            }
        }
    }


    /**
     * `startWith` emits `SignOutResult(true)` once, when the stream is subscribed. Each `OnLogout`
     * then signs out, and both success and failure emit `SignOutResult(false)`, so an error never
     * ends the stream.
     */
    private val signOutTransformer = ObservableTransformer<SearchPanelEvent.OnLogout, SignOutResult> { observable ->
        observable.flatMap {
            authenticationController.signOut().toSingleDefault(SignOutResult(false))
                .onErrorReturnItem(SignOutResult(false))
                .toObservable()
        }
            .onErrorReturn { SignOutResult(false) }
            .startWith(SignOutResult(true))
    }

    /**
     * Opens the menu as a side effect. It emits a plain `Result`, which `handleResult` returns
     * unchanged.
     */
    private val openMenu =
        ObservableTransformer<SearchPanelEvent.OnOpenMenuClicked, Result> { observable ->
            observable.doOnNext {
                dashboardNavigator.openMenu()
            }.map { Result(false, null) }
        }

    /**
     * Each `Init` event starts another subscription to the predictions stream, because `flatMap`
     * keeps earlier subscriptions running.
     */
    private val searchResults =
        ObservableTransformer<SearchPanelEvent.Init, SearchResultsResult> { observable ->
            observable.flatMap {
                searchController.predictionsStream().map { SearchResultsResult(it) }
            }
        }

    /**
     * Like `searchResults`, each `Init` adds a subscription, this one mapping every criteria
     * change into a `SearchCriteriaChangeResult`.
     */
    private val searchCriteriaChanges =
        ObservableTransformer<SearchPanelEvent.Init, SearchCriteriaChangeResult> { observable ->
            observable.flatMap {
                searchController.searchCriteriaObservable().map { SearchCriteriaChangeResult(it) }
            }
        }

    /**
     * Pushes the entrance, exit and vehicle size into the search controller. The UI model changes
     * only when the controller's criteria stream emits back through `searchCriteriaChanges`.
     */
    private val dailySearchChanged =
        ObservableTransformer<SearchPanelEvent.DailySearchChanged, Result> { observable ->
            observable.doOnNext { event ->
                searchController.updateSearchCriteria(
                    SearchCriteria.DailySearchCriteria(event.entrance, event.exit, event.vehicleSizeType)
                )
            }.map { Result(false, null) }
        }

    /**
     * Switches the controller to the single monthly criteria object.
     */
    private val monthlyPeriodSelected =
        ObservableTransformer<SearchPanelEvent.MonthlyPeriodSelected, Result> { observable ->
            observable.doOnNext {
                searchController.updateSearchCriteria(SearchCriteria.MonthlySearchCriteria)
            }.map { Result(false, null) }
        }

    /**
     * Each text change becomes a new suggestion query in the controller. The suggestions return
     * through `searchResults`.
     */
    private val searchEntryChanged =
        ObservableTransformer<SearchPanelEvent.SearchEntryChanged, Result> { observable ->
            observable.doOnNext { event ->
                searchController.updateSuggestionCriteria(event.text)
            }
                .map { Result(false, null) }
        }

    /**
     * Hands the chosen suggestion to the controller, and the resulting criteria change comes back
     * through the criteria stream.
     */
    private val onSuggestionSelected =
        ObservableTransformer<SearchPanelEvent.OnSuggestionSelected, Result> { observable ->
            observable.doOnNext { event ->
                searchController.selectSuggestion(event.suggestion)
            }.map { Result(false, null) }
        }

    /**
     * The two filter transformers only toggle `hideFilters` in `handleResult`, without any
     * controller call.
     */
    private val hideFilters =
        ObservableTransformer<SearchPanelEvent.FiltersHide, FiltersHideResult> { observable ->
            observable.map { FiltersHideResult() }
        }

    private val showFilters =
        ObservableTransformer<SearchPanelEvent.FiltersShow, FiltersShowResult> { observable ->
            observable.map { FiltersShowResult() }
        }

    /**
     * Returns ten result streams, one per event type, except `Init`, which feeds two: predictions
     * and criteria changes.
     */
    override fun getTransformers(event: Observable<SearchPanelEvent>): List<Observable<out Result>> {
        val transformers = mutableListOf<Observable<out Result>>()
        transformers.add(event.ofType(SearchPanelEvent.Init::class.java).compose(searchResults))
        transformers.add(
            event.ofType(SearchPanelEvent.Init::class.java).compose(searchCriteriaChanges)
        )
        transformers.add(
            event.ofType(SearchPanelEvent.DailySearchChanged::class.java).compose(dailySearchChanged)
        )
        transformers.add(
            event.ofType(SearchPanelEvent.MonthlyPeriodSelected::class.java)
                .compose(monthlyPeriodSelected)
        )
        transformers.add(
            event.ofType(SearchPanelEvent.SearchEntryChanged::class.java)
                .compose(searchEntryChanged)
        )
        transformers.add(
            event.ofType(SearchPanelEvent.OnSuggestionSelected::class.java)
                .compose(onSuggestionSelected)
        )
        transformers.add(event.ofType(SearchPanelEvent.FiltersHide::class.java).compose(hideFilters))
        transformers.add(event.ofType(SearchPanelEvent.FiltersShow::class.java).compose(showFilters))
        transformers.add(
            event.ofType(SearchPanelEvent.OnOpenMenuClicked::class.java).compose(openMenu)
        )
        transformers.add(
            event.ofType(SearchPanelEvent.OnLogout::class.java).compose(signOutTransformer)
        )

        return transformers
    }

    override fun onCleared() {
        super.onCleared()
        // Ends every subscription started in `init` and by the extension calls.
        compositeDisposable.dispose()
    }

    fun initWithQRCode(qrCode: String): Boolean {
        // Returns the controller's answer on whether the QR code started a flow.
        return onDemandController.initByQRCode(qrCode)
    }

    fun successShown() {
        // Clears the on-demand flow through the controller.
        onDemandController.clearFlow()
    }

    fun cartSessionTimeoutHandled() {
        // Both timers are cleared because the expiry stream merges cart sessions from both
        // controllers.
        checkoutController.clearCartSessionTimer()
        onDemandController.clearCartSessionTimer()
    }

    fun enterCode(code: String) {
        // Codes shorter than four characters are rejected locally. For example, "123" posts a
        // `ValidationException` and "1234" goes on to the controller.
        if (code.length < 4) {
            val errorMessage = application.getString(R.string.invalid_code_message)
            errorLiveData.value = ValidationException(errorMessage)
            return
        }
        onDemandController.initByLocationCode(code)
    }

    fun getToken(): Single<String> {
        // Any failure while reading the session yields an empty token, so callers get "" instead
        // of an error.
        return sessionRepository.getValue().map {
            it.idToken
        }.onErrorReturn {
            ""
        }
    }

    fun userHasSession(): Single<Boolean> = authenticationController.hasUserSession()

    /**
     * Only the five result types below change the model, and only when `success()` is true. A
     * plain `Result`, such as one from the menu or criteria updates, returns the previous model
     * unchanged.
     */
    override fun handleResult(previousUIModel: SearchPanelUIModel, result: Result): SearchPanelUIModel {
        if (result.success()) {
            if (result is SearchResultsResult) {
                return previousUIModel.copy(results = result.results)
            } else if (result is SearchCriteriaChangeResult) {
                return previousUIModel.copy(searchCriteria = result.criteria)
            } else if (result is FiltersHideResult) {
                return previousUIModel.copy(hideFilters = true)
            } else if (result is FiltersShowResult) {
                return previousUIModel.copy(hideFilters = false)
            } else if (result is SignOutResult) {
                return previousUIModel.copy(loading = result.loading)
            }
        }

        return previousUIModel
    }


    class SearchResultsResult(val results: List<Suggestion>) : Result(false, null)
    class SearchCriteriaChangeResult(val criteria: SearchCriteria) : Result(false, null)
    class FiltersHideResult : Result(false, null)
    class FiltersShowResult : Result(false, null)
    /**
     * The `loading` flag is passed as `Result`'s first argument, while `handleResult` copies
     * `result.loading` into the UI model.
     */
    class SignOutResult(loading: Boolean) : Result(loading, null)

    /**
     * Each extension method sets loading, then on success publishes an `ExtensionBundle` or on
     * failure publishes the error, and clears loading in both cases.
     */
    fun addOnDemandExtension(orderSession: ODOrderSession) {
        loadingLiveData.value = true
        onDemandController.initiateExtension(orderSession)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                addExtensionLiveData.value =
                    ExtensionBundle(application.getString(R.string.lot_type_ondemand))
                loadingLiveData.value = false
            }, { error ->
                errorLiveData.value = error
                loadingLiveData.value = false
            })
            .addTo(compositeDisposable)
    }

    /**
     * Same steps as the `ODOrderSession` overload, applied to a standard `OrderSession`.
     */
    fun addOnDemandExtension(orderSession: OrderSession) {
        loadingLiveData.value = true
        onDemandController.initiateExtension(orderSession)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                addExtensionLiveData.value =
                    ExtensionBundle(application.getString(R.string.lot_type_ondemand))
                loadingLiveData.value = false
            }, { error ->
                errorLiveData.value = error
                loadingLiveData.value = false
            })
            .addTo(compositeDisposable)
    }


    /**
     * Identical to the first overload, including the on-demand label in the bundle.
     */
    fun addOnDemandRegUserExtension(orderSession: ODOrderSession) {
        loadingLiveData.value = true
        onDemandController.initiateExtension(orderSession)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                addExtensionLiveData.value =
                    ExtensionBundle(application.getString(R.string.lot_type_ondemand))
                loadingLiveData.value = false
            }, { error ->
                errorLiveData.value = error
                loadingLiveData.value = false
            })
            .addTo(compositeDisposable)
    }

    /**
     * The passport bundle also carries the session value and the user info taken from the selected
     * item.
     */
    fun addPassportExtension(passportSession: PassportUserSessionItemData) {
        loadingLiveData.value = true
        onDemandController.initiateExtension(passportSession)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                addExtensionLiveData.value =
                    ExtensionBundle(application.getString(R.string.lot_type_passport), passportSession.passportSessionValue, passportSession.passportUserInfo)
                loadingLiveData.value = false
            }, { error ->
                errorLiveData.value = error
                loadingLiveData.value = false
            })
            .addTo(compositeDisposable)
    }

    fun addPassportSessions() {
        loadingLiveData.value = true
    }
}
