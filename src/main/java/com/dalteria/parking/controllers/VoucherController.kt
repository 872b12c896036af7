/*
 * Fetches a voucher by token as a SingleResult stream. Unlike SpotController.get, it has no
 * leading loading result, so its one emission is the outcome.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.Voucher
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.results.SingleResult
import io.reactivex.Observable

class VoucherController(private val networkAPI: NetworkAPI) {

  fun getVoucher(token: String): Observable<SingleResult<Voucher>> =
      networkAPI.getVoucher(token)
          .toObservable()
          .map { SingleResult(it) }
          .onErrorReturn { SingleResult(error = it) }

}
