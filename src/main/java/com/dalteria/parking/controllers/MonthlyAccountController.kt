/*
 * Posts a monthly account string and wraps the response in a result object.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.MonthlyAccountResponse
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.results.Result

import io.reactivex.Observable

class MonthlyAccountController(private val networkAPI: NetworkAPI) {

    /**
     * Always passes false and null to the Result base, whatever the response holds.
     */
    data class MonthlyAccountResult(
            val monthlyAccount: MonthlyAccountResponse?) : Result(false, null)

    fun postMonthlyAccounts(account: String): Observable<MonthlyAccountResult> {
        /**
         * Errors from the post are not wrapped; they end the Observable.
         */
        return networkAPI.postMonthlyAccount(account)
                .toObservable()
                .map { MonthlyAccountResult(it) }

    }

}
