package eventbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * App-wide event bus. A sticky event is kept (the last one of each class) and replayed to every
 * later subscriber before the live events.
 */
object RxBus {

    private val subject = PublishSubject.create<Any>().toSerialized()
    private val stickyEvents = ConcurrentHashMap<Class<*>, Any>()

    fun post(event: Any) {
        subject.onNext(event)
    }

    fun postSticky(event: Any) {
        stickyEvents[event.javaClass] = event
        subject.onNext(event)
    }

    fun toObservable(): Observable<Any> =
        Observable.defer { Observable.concatArrayEager(Observable.fromIterable(stickyEvents.values.toList()), subject) }
}
