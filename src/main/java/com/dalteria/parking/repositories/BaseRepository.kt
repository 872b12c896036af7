/*
 * Stores values of one type in a named Paper book, one entry per string key, and wraps each
 * operation in RxJava types. Reads run on the io scheduler, while clear, delete and save run on
 * whichever thread subscribes.
 */
package com.dalteria.parking.repositories

import io.paperdb.Paper
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

open class BaseRepository<TYPE>(book: String) : Repository<TYPE> {

    private val rxPaperBook by lazy { Paper.book(book) }

    override fun clear(): Completable = Completable.fromAction { rxPaperBook.destroy() }

    override fun delete(key: String): Completable = Completable.fromAction { rxPaperBook.delete(key) }

    /**
     * Reads all keys first, then reads each value on the io scheduler, so flatMap can return the
     * list in a different order from the keys.
     */
    override fun get(): Single<List<TYPE>> = Single.fromCallable { rxPaperBook.allKeys }
        .subscribeOn(Schedulers.io())
        .toObservable()
        .defaultIfEmpty(listOf())
        .flatMapIterable { it }
        .flatMap { key -> Single.fromCallable { rxPaperBook.read<TYPE>(key)!! }.subscribeOn(Schedulers.io()).toObservable() }
        .toList()

    /**
     * If the read yields null, !! makes this Single fail with a NullPointerException.
     */
    override fun get(key: String): Single<TYPE> = Single.fromCallable { rxPaperBook.read<TYPE>(key)!! }.subscribeOn(Schedulers.io())

    override fun keys(): Single<List<String>> = Single.fromCallable { rxPaperBook.allKeys }.subscribeOn(Schedulers.io())

    override fun save(key: String, obj: TYPE): Completable {
        try {
            return Completable.fromAction { rxPaperBook.write(key, obj!!) }
        } catch (e: Exception) {
            throw IllegalAccessException("Unable to save valid user token")
        }
    }
}
