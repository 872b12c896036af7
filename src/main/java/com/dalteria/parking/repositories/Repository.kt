/*
 * Defines keyed storage for one value type, with reactive results for clearing, deleting, listing
 * keys or values, reading and saving.
 */
package com.dalteria.parking.repositories

import io.reactivex.Completable
import io.reactivex.Single

interface Repository<TYPE> {

    fun clear(): Completable

    fun delete(key: String): Completable

    fun get(): Single<List<TYPE>>

    fun get(key: String): Single<TYPE>

    fun keys(): Single<List<String>>

    fun save(key: String, obj: TYPE): Completable
}
