/*
 * Carries dashboard navigation requests from callers to subscribers through a BehaviorSubject, so
 * a new subscriber first receives the most recently requested screen. moveToScreen, openMenu and
 * closeMenu push values, and screenObservable filters and de-duplicates them.
 */
package com.dalteria.parking.presentation.dashboard

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class DashboardNavigator {

    private val screenSubject = BehaviorSubject.create<DashboardScreen>()

    var siteSpecials: String? = null

    fun moveToScreen(screen: DashboardScreen) {
        screenSubject.onNext(screen)
    }

    fun openMenu() {
        screenSubject.onNext(DashboardScreen.OPEN_MENU)
    }

    fun closeMenu() {
        screenSubject.onNext(DashboardScreen.CLOSE_MENU)
    }

    /**
     * IDLE is dropped before the comparison, so ACCOUNT, IDLE, ACCOUNT emits ACCOUNT once, while
     * OPEN_MENU twice in a row passes both times.
     */
    fun screenObservable(): Observable<DashboardScreen> = screenSubject
        .filter { it != DashboardScreen.IDLE }
        .distinctUntilChanged { previous, current ->
            val creationPolicy =
                !MENU_REPEATED_SCREEN_EXCEPTIONS.contains(current) && previous == current
            creationPolicy
        }

    companion object {
        /**
         * Screens that are emitted again even when the same screen was the last one emitted.
         */
        private val MENU_REPEATED_SCREEN_EXCEPTIONS =
            listOf(
                DashboardScreen.OPEN_MENU,
                DashboardScreen.CLOSE_MENU,
                DashboardScreen.FIND_PARKING
            )
    }
}
