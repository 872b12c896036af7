/*
 * Loads on-demand parking order sessions for a signed-in user or a guest, publishes them through
 * the inherited stream, and prunes expired ones. The updateStream getter reads the stored session.
 * If it holds data, sessions are requested with its idToken. Otherwise, including when the read
 * fails, the guest path sends locally stored order ids to the server and deletes stored ids the
 * server no longer returns. Each successful load restarts a one-minute timer that removes
 * long-expired sessions from the current stream value and from storage. Every distinct change in
 * session status from the session manager triggers refresh().
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.GetPassportSessionsResponse
import com.dalteria.parking.model.dto.OnDemandOrdersResponse
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.internal.Session
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.repositories.OnDemandOrderRepository
import com.dalteria.parking.repositories.SessionRepository
import com.dalteria.parking.results.SingleResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class OnDemandSessionController(
    private val networkAPI: NetworkAPI,
    private val sessionRepository: SessionRepository,
    private val sessionManager: SessionManager,
    private val onDemandOrderRepository: OnDemandOrderRepository
) : StreamDataController<List<OrderSession>>() {

    /**
     * Holds the running cleanup timer, so each new load cancels the previous timer instead of
     * stacking another one.
     */
    private var updateCleanUpDisposable: Disposable? = null

    init {
        // distinctUntilChanged skips repeated identical statuses, and errors from the status
        // stream are swallowed by the empty handler.
        sessionManager.getSessionStatusStream().distinctUntilChanged()
            .subscribe({ refresh() }, {})
    }

    /**
     * Guest path: the locally stored orders decide which sessions are requested, so no token is
     * needed.
     */
    private fun getSessionsForGuest(): Single<OnDemandOrdersResponse> {
        return onDemandOrderRepository.get()
            .flatMap { orders ->
                if(orders.isEmpty()){
                    // Nothing stored locally means no network call is made.
                    Single.just(OnDemandOrdersResponse(listOf()))
                }else {
                    val ids = orders.map {order -> order.id }
                    // Example: stored ids [a, b, c] and a server reply with [a, c] delete b, and
                    // the reply is emitted only after that deletion completes.
                    networkAPI.getOnDemandSessions(ids).flatMap { onDemandResponse ->
                        val responseIds = onDemandResponse.onDemandOrders?.map { it.id } ?: listOf()
                        // Drop locally stored orders that the server no longer returns
                        Observable.fromIterable(ids)
                            .concatMapCompletable { lSI ->
                                if (responseIds.contains((lSI))) {
                                    Completable.complete()
                                } else {
                                    // Deletions run one after another, and a failed delete fails
                                    // the whole Single.
                                    onDemandOrderRepository.delete(lSI)
                                }
                            }
                            .andThen(Single.just(onDemandResponse)
                            )
                    }
                }
            }
    }



    /**
     * Signed-in path: the token is the stored session's idToken, and the call goes through
     * sessionManager.createRequest.
     */
    private fun getSessionsForUser(token: String): Single<OnDemandOrdersResponse> {
        return sessionManager.createRequest(networkAPI.getOnDemandSessions(token))
    }

    private fun setupUpdateAndCleanUp() {

        updateCleanUpDisposable?.dispose()

        // The first tick fires one minute after setup, not immediately, and each tick works on
        // whatever list the stream currently holds, or an empty one.
        updateCleanUpDisposable = Observable.interval(1, TimeUnit.MINUTES)
            .map { streamSubject.value?.data ?: listOf() }
            .map { sessions ->
                val result = CleanUpResult()
                sessions.forEach { session ->

                    if (session.minutesToExpiration <= -EXPIRED_THRESHOLD_IN_MINUTES) {
                        // With a threshold of 5, a session at -5 or fewer minutes to expiration is
                        // removed, while one at -4 stays displayed.
                        result.sessionsIdsToRemove.add(session.id)

                    } else {
                        result.displayableSessions.add(session)
                    }
                }
                return@map result
            }
            .flatMapSingle { cleanUpResult ->
                Observable.fromIterable(cleanUpResult.sessionsIdsToRemove)
                    .concatMapCompletable { sessionId ->
                        onDemandOrderRepository.delete(sessionId)
                    }
                    .andThen(Single.just(cleanUpResult.displayableSessions))
            }
            .subscribe(
                {sessions -> updateStream( updateDataFunc = { sessions })},
                { error ->  updateStream( error = error)}
            )
    }

    fun getActivePassportSessions(accountId: String): Single<GetPassportSessionsResponse> {
        return sessionManager.createRequest(networkAPI.getPassportActiveSessions(accountId))
    }

    /**
     * The guest path is taken when the stored session has no data or could not be read, because
     * read errors are turned into a result without data.
     */
    override val updateStream: Single<List<OrderSession>>
        get() = sessionRepository.getValue()
            .map { SingleResult(it) }
            .onErrorReturn { SingleResult<Session>(error = it) }
            .flatMap {
                (if (it.data != null) getSessionsForUser((it.data?.idToken)!!) else getSessionsForGuest())
            }
            .map { it.onDemandOrders ?: listOf() }
            .doOnSuccess { setupUpdateAndCleanUp() }
            override val updateStreamOd: Single<List<OrderSession>>
                get() = sessionRepository.getValue()
                    .map { SingleResult(it) }
                    .onErrorReturn { SingleResult<Session>(error = it) }
                    .flatMap {
                        (if (it.data != null) getSessionsForUser((it.data?.idToken)!!) else getSessionsForGuest())
                    }
                    .map { it.onDemandOrders ?: listOf() }
                    .doOnSuccess { setupUpdateAndCleanUp() }
                    /**
                     * A fresh instance is built on every tick, splitting that tick's sessions into
                     * those kept and the ids to delete.
                     */
                    class CleanUpResult {
                        val displayableSessions = mutableListOf<OrderSession>()
                        val sessionsIdsToRemove = mutableListOf<String>()
                    }
                }
