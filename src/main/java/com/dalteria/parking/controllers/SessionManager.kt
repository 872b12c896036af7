/*
 * Gates authenticated requests on a stored session and keeps its id token fresh. The Single and
 * Completable forms of createRequest run preRequestChecks first, which refreshes the token when
 * the session reports it is due. They then subscribe the source, and on a 401 they refresh and
 * resubscribe the whole chain up to twice; the Observable form only retries. Sign-in and sign-out
 * are published on a boolean status subject and a one-shot session state subject.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.exceptions.NoValueFoundException
import com.dalteria.parking.model.internal.SessionState
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.network.retrofit.NetworkException
import com.dalteria.parking.repositories.SessionRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.atomic.AtomicInteger

import org.reactivestreams.Publisher

import retrofit2.HttpException

class SessionManager(
  private val authenticatedNetworkAPI: AuthenticatedNetworkAPI,
  private val sessionRepository: SessionRepository
) {
  private val sessionChangesSubject = BehaviorSubject.create<SessionState>()
  private val sessionStatusSubject = BehaviorSubject.createDefault(false)
  private val sessionStatusStream: Observable<Boolean> = sessionStatusSubject

  init {
    // Status starts false and turns true only if a session can be read at startup; any read
    // failure counts as signed out.
    sessionRepository
      .getValue()
      .map { true }
      .onErrorReturn { false }
      .subscribe(sessionStatusSubject::onNext) { sessionStatusSubject.onNext(false) }
  }

  /**
   * A 401 counts whether it arrives directly or wrapped as the throwable of a NetworkException.
   */
  private fun Throwable.isUnauthedErrorCode() = when (this) {
    is HttpException -> code() == 401
    is NetworkException -> (throwable as? HttpException)?.code() == 401
    else -> false
  }

  private fun refresh(): Completable =
    sessionRepository.getValue()
      .flatMapCompletable { session ->
        authenticatedNetworkAPI.refreshIdToken(session.refreshToken)
          .flatMapCompletable {
            // Only idToken is replaced; the refresh token and other stored fields are kept.
            sessionRepository.saveValue(session.copy(idToken = it))
          }
          .onErrorResumeNext {
            if (it.isUnauthedErrorCode()) {
              // On a 401 the stored session is cleared, which publishes SIGNED_OUT and status
              // false. The error is still passed on, so the caller fails.
              clearSession().andThen(Completable.error(it))
            } else {
              Completable.error(it)
            }
          }
      }.onErrorResumeNext {
        if (it.isUnauthedErrorCode()) {
          Completable.error(it)
        } else {
          Completable.error(it)
        }
      }

  /**
   * A missing stored session is not an error here, and the request goes ahead. Other failures are
   * passed on as their cause, or as themselves when they have none.
   */
  private fun preRequestChecks() =
    sessionRepository.getValue().
      flatMapCompletable { session ->
        if (session.isRefreshRequired()) {
          refresh()
        } else {
          Completable.complete()
        }
      }.onErrorResumeNext { throwable ->
        if (throwable is NoValueFoundException) {
          Completable.complete()
        } else {
          Completable.error(throwable.cause ?: throwable)
        }
      }

  private fun retryHandler() = Function<Flowable<Throwable>, Publisher<Any>> { throwable ->
    val counter = AtomicInteger(0)
    // retryWhen calls this once per subscription, so each request gets its own counter. Emitting a
    // value resubscribes the full chain, preRequestChecks included, while an error ends it.
    // Example: 401, refresh, retry, 401, refresh, retry, then a third 401 is passed on.
    return@Function throwable
      .flatMap {
        if (counter.getAndIncrement() < 2 && it.isUnauthedErrorCode()) {
          refresh().andThen(Flowable.just<Any>(0))
        } else {
          Flowable.error<Any>(it)
        }
      }
  }

  /**
   * The counter is created per subscription. Values 0 and 1 pass, so two errors are handled; the
   * third is passed on.
   */
  private fun observableRetryHandler() = Function<Observable<Throwable>, ObservableSource<Any>> { throwable ->
    val counter = AtomicInteger(0)
    return@Function throwable
      .flatMap {
        // Only a direct HttpException with code 401 matches here, not one wrapped in a
        // NetworkException.
        if (counter.getAndIncrement() < 2 && it is HttpException && it.code() == 401) {
          refresh().andThen(Observable.just<Any>(0))
        } else {
          Observable.error<Any>(it)
        }
      }
  }

  private fun updateSessionState(sessionState: SessionState) {
    sessionChangesSubject.onNext(sessionState)
  }

  fun getSessionChangesStream() =
    sessionChangesSubject.doOnNext {
      // Each non-idle state is delivered, then the subject is set back to IDLE, which the filter
      // hides. A later subscriber is therefore not replayed an old sign-in or sign-out.
      if (it != SessionState.IDLE) {
        sessionChangesSubject.onNext(SessionState.IDLE)
      }
    }.filter { it != SessionState.IDLE }

  fun getSessionStatusStream() = sessionStatusStream

  fun clearSession() = sessionRepository.deleteValue()
    .doFinally {
      updateSessionState(SessionState.SIGNED_OUT)
      sessionStatusSubject.onNext(false)
    }

  fun refreshJWTTokenAfterProfileUpdate() = refresh()

  fun onSignIn() {
    sessionStatusSubject.onNext(true)
    updateSessionState(SessionState.SIGNED_IN)
  }

  fun <T> createRequest(source: Single<T>) =
    preRequestChecks()
      .andThen(source)
      .retryWhen(retryHandler())

  fun createRequest(source: Completable) =
    preRequestChecks()
      .andThen(source)
      .retryWhen(retryHandler())

  fun <T> createRequest(source: Observable<T>) = source
    .retryWhen(observableRetryHandler())
}
