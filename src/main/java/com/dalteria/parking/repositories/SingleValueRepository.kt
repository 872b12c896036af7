/*
 * Limits a Paper-backed repository to one value under the fixed key "value", replacing the keyed
 * get and save with getValue and saveValue.
 */
package com.dalteria.parking.repositories

import com.dalteria.parking.exceptions.NoValueFoundException
import io.reactivex.Completable
import io.reactivex.Single

private const val VALUE_KEY = "value"

abstract class SingleValueRepository<T>(book: String) : BaseRepository<T>(book) {

    fun deleteValue(): Completable = delete(VALUE_KEY)

    /**
     * Throws as soon as it is called, before any Single is built.
     */
    override fun get(): Single<List<T>> = throw IllegalAccessException("Invoke ${this::getValue.name} instead")

    /**
     * Any read failure, including the !! error on an absent value, reaches the subscriber as
     * NoValueFoundException.
     */
    fun getValue(): Single<T> = super.get(VALUE_KEY).onErrorResumeNext { e -> Single.error(NoValueFoundException(e)) }

    override fun save(key: String, obj: T): Completable = throw IllegalAccessException("Invoke ${this::getValue.name} instead")

    fun saveValue(value: T): Completable = super.save(VALUE_KEY, value)
}
