/*
 * Saves, reads and deletes one Spot stored under the fixed key SPOT_KEY through SpotRepository,
 * and turns reads into SingleResult streams.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.model.internal.Spot
import com.dalteria.parking.repositories.SpotRepository
import com.dalteria.parking.results.SingleResult
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class SpotController(private val repository: SpotRepository) {

  fun delete(): Completable = repository.delete(SPOT_KEY)

  /**
   * Emits a loading result first and then either the stored spot or the error, so subscribers see
   * loading before the outcome and the stream does not end in an error.
   */
  fun get(): Observable<SingleResult<Spot>> =
      repository.get(SPOT_KEY).toObservable()
          .map { SingleResult(it) }
          .onErrorReturn { SingleResult(error = it) }
          .startWith(SingleResult(loading = true))

  /**
   * The first entry of the repository's list must exist, as checked by isNotNullOrEmpty, and its
   * lotDetail id must equal lotId; a null lotDetail or any read error gives false.
   */
  fun isLotMarked(lotId: String): Single<Boolean> =
      repository.get()
          .map { list ->
            list.isNotNullOrEmpty() && list[0].lotDetail?.id == lotId
          }
          .onErrorReturn { false }

  fun save(spot: Spot): Completable = repository.save(SPOT_KEY, spot)

  companion object {
    val SPOT_KEY = "spot"
  }

}
