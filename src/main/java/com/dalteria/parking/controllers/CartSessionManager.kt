/*
 * Tracks a cart's countdown as a stream of CartSession states: Idle, Running with an expiration,
 * and Expired once the timer fires. A BehaviorSubject holds the latest state, so a new subscriber
 * gets it at once, and at most one timer subscription is kept at a time.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.CartSession

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.Seconds

class CartSessionManager {
    private val cartSessionSubject = BehaviorSubject.createDefault<CartSession>(CartSession.Idle)

    private var currentTimerDisposable: Disposable? = null

    val cartSessionStream: Observable<CartSession> = cartSessionSubject

    private fun onTimeout() {
        cartSessionSubject.onNext(CartSession.Expired)
    }

    private fun stopTimer() {
        currentTimerDisposable?.dispose()
    }

    fun pauseTimer() {
        currentTimerDisposable?.dispose()
    }

    fun reset() {
        stopTimer()
        cartSessionSubject.onNext(CartSession.Idle)
    }

    fun resumeTimer() {
        // Pausing leaves the Running state in place, so this can restart the timer for the time
        // that remains. If the expiration passed while paused, it emits Expired at once.
        val session = (cartSessionSubject.value as? CartSession.Running)
            ?: return
        val expiration = session.expiration ?: return

        if (expiration.isAfter(DateTime.now())) {
            startTimer(expiration)
        } else {
            onTimeout()
        }
    }

    fun startTimer(expiration: DateTime) {
        // reset disposes any earlier timer and emits Idle, so subscribers see Idle and then
        // Running. The delay is whole seconds truncated from now; for example, an expiration 2.7 s
        // away fires after 2 s.
        reset()
        cartSessionSubject.onNext(CartSession.Running(expiration))
        currentTimerDisposable = Completable
            .timer(Seconds.secondsBetween(DateTime.now(), expiration).seconds.toLong(), TimeUnit.SECONDS)
            .subscribe({ onTimeout() }, {})
    }
}
