package bus

import eventbus.RxBus
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * Gives access to the app's RxBus and keeps each owner's bus subscriptions.
 */
object BusProvider {

    val bus: Observable<Any>
        get() = RxBus.toObservable()

    val subscriptions: MutableMap<Any, CompositeDisposable> = HashMap()
}
