/*
 * Wraps public network calls. FAQs and mobile version settings become three-state result streams,
 * and issue reports pass straight through.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.results.GetFaqsResult
import com.dalteria.parking.results.GetVersionResult
import io.reactivex.Observable
import io.reactivex.Single

class SystemController(private val networkAPI: NetworkAPI) {

  /**
   * Emits a loading result (null, true, null) first and then one carrying either the data or the
   * error. onErrorReturn keeps a failure from ending the stream in an error.
   */
  fun getFaqs(): Observable<GetFaqsResult> =
      networkAPI.getFaqs()
          .toObservable()
          .map { GetFaqsResult(it, false, null) }
          .onErrorReturn { GetFaqsResult(null, false, it) }
          .startWith(GetFaqsResult(null, true, null))

  /**
   * Of the mobile settings, only the Android settings are kept in the result.
   */
  fun getVersion(): Observable<GetVersionResult> =
      networkAPI.getMobileSettings()
          .toObservable()
          .map { GetVersionResult(it.settings.androidSettings, false, null) }
          .onErrorReturn { GetVersionResult(null, false, it) }
          .startWith(GetVersionResult(null, true, null))

  /**
   * Passes all twelve strings to the network call unchanged and in the same order.
   */
  fun reportIssue(appVersion: String, comment: String, deviceID: String, email: String, issue: String, operatingSystem: String, type: String, name: String, phone: String, city: String, location: String, voucher: String): Single<String> =
      networkAPI.reportIssue(appVersion, comment, deviceID, email, issue, operatingSystem, type, name, phone, city, location, voucher)

}
