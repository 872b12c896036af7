/*
 * Manages a signed-in user's favorite lots through session-wrapped requests. Save and delete are
 * fire-and-forget and share a per-location in-flight map. A location is marked busy when its
 * request starts and freed when it finishes or fails, so repeat calls are refused meanwhile. Reads
 * fetch the favorite list with the session's id token and either wrap it in a result object or
 * reduce it to a membership test.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.network.retrofit.WrapperAPI
import com.dalteria.parking.repositories.SessionRepository
import com.dalteria.parking.results.SingleResult

import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.Single

class FavoriteController(
        private val wrapperAPI: WrapperAPI,
        private val authenticatedNetworkAPI: AuthenticatedNetworkAPI,
        private val sessionRepository: SessionRepository,
        private val sessionManager: SessionManager
) {

    /**
     * Keyed by location code; true means a save or delete is running for it, while a missing key
     * and false both mean free.
     */
    private var favoritesInFlight = hashMapOf<String, Boolean>()

    /**
     * Failures are swallowed so the bare subscribe() has no error to deliver, and doFinally frees
     * the key after success or error alike.
     */
    private fun favoritesInflightTransformer(locationKey: String): CompletableTransformer =
            CompletableTransformer { upstream ->
                upstream.onErrorComplete().doFinally {
                    favoritesInFlight.put(locationKey, false)
                }
            }

    fun delete(locationCode: String): Boolean {
        // Returns false without sending anything while that location's earlier request is pending;
        // true means a removal was started.
        return if (favoritesInFlight[locationCode] == true) {
            false
        } else {
            favoritesInFlight[locationCode] = true
            sessionManager.createRequest(
                    authenticatedNetworkAPI.removeFavorite(locationCode))
                    .compose(favoritesInflightTransformer(locationCode))
                    .subscribe()
            true
        }
    }

    /**
     * Removes, then reloads the list. It skips the in-flight guard, and a removal failure ends the
     * stream with an error because only get()'s own failures become a SingleResult.
     */
    fun deleteAndGet(locationCode: String): Observable<SingleResult<List<LotDetail>>> {
        return sessionManager.createRequest(
                authenticatedNetworkAPI.removeFavorite(locationCode))
                .andThen(get())
    }

    /**
     * Emits exactly one SingleResult and completes: the list on success, or the error wrapped
     * instead of signalled.
     */
    fun get(): Observable<SingleResult<List<LotDetail>>> {
        return sessionRepository.getValue().flatMap { session ->
            sessionManager.createRequest(wrapperAPI.getFavorites(session.idToken))
        }
                .toObservable()
                .map { SingleResult(it) }
                .onErrorReturn { error ->
                    SingleResult(error = error)
                }
    }

    fun isFavorite(locationCode: String): Single<Boolean> {
        return sessionRepository.getValue().flatMap { session ->
            sessionManager.createRequest(wrapperAPI.getFavorites(session.idToken))
        }.map {
            // True when any returned favorite has this location code; an empty list gives false.
            // Errors pass through unwrapped.
            it.any { it.locationCode == locationCode }
        }
    }

    fun refresh() {
        // Forgets every in-flight mark, so save or delete will start new requests even while old
        // ones are still running.
        favoritesInFlight.clear()
    }

    fun save(locationCode: String): Boolean {
        // Same guard as delete: false while this location is busy, true once an add request has
        // been started.
        return if (favoritesInFlight[locationCode] == true) {
            false
        } else {
            favoritesInFlight[locationCode] = true
            sessionManager.createRequest(
                    authenticatedNetworkAPI.addFavorite(locationCode))
                    .compose(favoritesInflightTransformer(locationCode))
                    .subscribe()
            true
        }
    }

}
