/*
 * Base for Dagger-injected activities that, while resumed, react on the main thread to promotions
 * and to session changes. Both subscriptions are made in onResume and go into one composite that
 * onPause clears, so they live only from resume to pause and are re-created on each resume.
 * Instance state is saved and restored through Bridge.
 */
package com.dalteria.parking.presentation

import android.content.Intent
import android.os.Bundle

import androidx.core.app.TaskStackBuilder

import com.dalteria.parking.controllers.PromotionsController
import com.dalteria.parking.controllers.SessionManager
import com.dalteria.parking.model.internal.SessionState
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.promotions.PromotionActivity
import com.dalteria.parking.repositories.SessionRepository

import com.livefront.bridge.Bridge

import dagger.android.support.DaggerAppCompatActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

open class BaseInjectableActivity : DaggerAppCompatActivity() {

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var promotionsController: PromotionsController

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var sessionRepository: SessionRepository

    /**
     * Errors from either stream are dropped, and that subscription then stays ended until the next
     * resume subscribes again.
     */
    private fun ignoreResumeError(e: Throwable) {}
    private fun ignoreError(e: Throwable) {}

    private fun registerForSessionChanges() {
        sessionManager.getSessionChangesStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it == SessionState.SIGNED_OUT) {
                        // TaskStackBuilder clears the current task when starting, so on sign-out
                        // the dashboard becomes the only activity in the stack.
                        TaskStackBuilder.create(this)
                                .addNextIntent(Intent(this, DashboardActivity::class.java))
                                .startActivities()
                    }
                }, { ignoreError(it) })
                .let { addDisposable(it) }
    }

    /**
     * Subclasses return false to skip the promotion subscription. Session tracking still runs
     * either way.
     */
    open fun listenForPromotions() = true

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores what onSaveInstanceState stored through Bridge, so the two calls must stay
        // paired.
        Bridge.restoreInstanceState(this, savedInstanceState)
    }

    override fun onPause() {
        // clear() rather than dispose() keeps the composite usable for the subscriptions onResume
        // adds next.
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (listenForPromotions()) {
            promotionsController.promotionsStream()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        startActivity(PromotionActivity.newIntent(this, it))
                    }, { ignoreResumeError(it) })
                    .let { addDisposable(it) }
        }
        // Registered on every resume, which is safe only because onPause cleared the previous
        // subscription.
        registerForSessionChanges()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Bridge.saveInstanceState(this, outState)
    }
}
