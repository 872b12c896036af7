package com.dalteria.parking.utils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.subjects.Subject

/**
 * Subject that keeps the latest item until its single observer receives it.
 *
 * It does not handle any error and no complete handling either.
 * It does not have an array of observers. AutoCleanUpSubject doesn't also terminate.
 */

internal class AutoCleanUpSubject<T : Any> : Subject<T>() {

    /**
     * A non-null value means an observer is attached; later subscribers are rejected until it
     * disposes.
     */
    private var actual: AutoCleanUpDisposable<T>? = null

    /**
     * Holds at most one pending value; a newer onNext overwrites it, so only the latest one
     * survives.
     */
    private var item: T? = null

    override fun getThrowable(): Throwable? {
        return null
    }

    override fun hasComplete(): Boolean {
        return false
    }

    override fun onSubscribe(d: Disposable) {
        // it does not tell anything to subscribers
    }

    override fun onComplete() {
        // no complete handling
    }

    /**
     * Clear the actual for this observable. Called when dispose is called on this disposable
     */
    private fun remove() {
        // After this, the next subscribeActual is accepted and receives any pending item.
        actual = null
    }

    private fun drain() {
        val toEmitItem = item
        if (toEmitItem != null) {
            val current = actual
            if (current != null) {
                // Use a synchronized emit method so we can prevent command syncing issue
                if (current.emitNext(toEmitItem)) {
                    item = null
                }
            }
        }
    }

    override fun hasThrowable(): Boolean {
        return false
    }

    override fun hasObservers(): Boolean {
        return actual != null
    }

    override fun onError(e: Throwable) {
        // Errors are thrown back to the caller of onError and never reach the observer.
        throw IllegalStateException("onError cannot be handled by AutoCleanUpSubject")
    }

    override fun onNext(t: T) {
        item = t

        // If there is an actual, pass the item through it.
        // Otherwise, store the item until a new observer subscribes here
        drain()
    }

    public override fun subscribeActual(observer: Observer<in T>) {
        if (actual == null) {
            val ad = AutoCleanUpDisposable(observer, this)
            // onSubscribe runs before actual is set, so an onNext made during it is only stored;
            // the drain below delivers it. An observer that disposed during onSubscribe is not
            // kept, so later subscribers are still accepted.
            observer.onSubscribe(ad)
            if (!ad.isDisposed) actual = ad
            drain()
        } else {
            // A second observer gets an immediate onError and never gets a disposable that could
            // clear the first one.
            EmptyDisposable.error(
                IllegalStateException("Only a single observer allowed."),
                observer
            )
        }
    }

    class AutoCleanUpDisposable<T : Any>(
        private val observer: Observer<in T>,
        private val state: AutoCleanUpSubject<T>
    ) : Disposable {

        var cancelled: Boolean = false

        override fun isDisposed(): Boolean {
            return cancelled
        }

        // Clear the actual for the subject so user can connect an observer later
        override fun dispose() {
            // The flag makes repeated dispose calls harmless; remove runs only once.
            if (!cancelled) {
                cancelled = true
                state.remove()
            }
        }

        // Use a synchronized emit method so we can prevent command syncing issue
        fun emitNext(item: T): Boolean {
            if (cancelled) {
                return false
            }

            // Locking on this disposable keeps the observer's onNext calls from running at the
            // same time.
            synchronized(this) {
                observer.onNext(item)
            }

            return true
        }
    }
}
