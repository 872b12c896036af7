/*
 * Shows at most one promotion near the device's last known location, skipping promotions the user
 * chose not to see again. fetchPromotions gets the location only when fine location permission is
 * granted. The private overload then zips the server list with the locally saved list and pushes
 * the first unsaved promotion into promotionSubject, which promotionsStream exposes. After each
 * fetch, whether it succeeds or fails, cleanUp deletes saved promotions that have expired and then
 * clears the fetching flag, which lets the next fetch start.
 */
package com.dalteria.parking.controllers

import android.Manifest
import android.content.Context

import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.model.dto.Promotion
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.repositories.PromotionRepository
import com.dalteria.parking.utils.AutoCleanUpSubject

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import org.joda.time.DateTime

import pub.devrel.easypermissions.EasyPermissions

class PromotionsController(
  private val networkAPI: NetworkAPI,
  private val context: Context,
  private val promotionRepository: PromotionRepository
) {

  companion object {
    private const val TAG = "PromotionsController"
  }

  private val promotionSubject = AutoCleanUpSubject<Promotion>()
  private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(context) }
  /**
   * Blocks overlapping fetches. It is set only once location permission is granted, and cleared when
   * no location is obtained or in the cleanUp chain.
   */
  private var fetching = false

  fun fetchPromotions() {
    if (fetching) {
      return
    }
    // Without the permission nothing happens and fetching stays false, so a later call can try
    // again.
    if (EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
      fetching = true
      fusedLocationClient
        .lastLocation
        .addOnSuccessListener { location -> if (location != null) fetchPromotions(LatLng(location.latitude, location.longitude)) else fetching = false }
        .addOnFailureListener { fetching = false }
    }
  }

  fun markPromotionAsNotDisplayedAgain(promotion: Promotion?) {
    promotion?.let {
      // Saving under the promotion's id puts it in the list the private fetchPromotions checks, so
      // it is skipped from then on; a null promotion is ignored.
      promotionRepository.save(it.id, it).subscribe(object : CompletableObserver {
        override fun onComplete() {
          debug("Promotion ${it.id} save to not display it again")
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onError(e: Throwable) {
          debug("Error saving promotion ${it.id} -> ${e.localizedMessage}")
        }
      })
    }
  }

  fun promotionsStream(): Observable<Promotion> = promotionSubject

  private fun fetchPromotions(lng: LatLng) {
    networkAPI.getPromotions(lng)
      .zipWith(promotionRepository.get(), BiFunction { promotionList: List<Promotion>, savedPromotionList: List<Promotion> ->
        val savedPromotionIds = savedPromotionList.map(Promotion::id).toSet()
        // first throws NoSuchElementException when the list is empty or every id is saved. That
        // lands in onError, which still runs cleanUp, so the flag is cleared.
        promotionList.first { savedPromotionIds.contains(it.id).not() }
      }).subscribe(object : SingleObserver<Promotion> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onSuccess(promotion: Promotion) {
          promotionSubject.onNext(promotion)
          cleanUp()
        }

        override fun onError(e: Throwable) {
          debug("An error has occurred cleaning up the expirated promotions -> ${e.localizedMessage}")
          cleanUp()
        }
      })
  }

  private fun cleanUp() {
    // expiresAt and today are both strings, so the filter below is a lexical comparison. It orders
    // correctly only when expiresAt has the same fixed-width, year-first layout as today.
    DateTime.now().toString("YYYY-MM-dd HH:mm:ss").let { today ->
      promotionRepository.get()
        .flatMapObservable { return@flatMapObservable Observable.fromIterable(it) }
        .filter { return@filter it.expiresAt.compareTo(today) < 0 }
        .toList()
        .flatMapCompletable {
          debug("${it.size} promotion(s) to delete")
          val deletions = ArrayList<Completable>()
          for (promotion in it) {
            deletions.add(promotionRepository.delete(promotion.id))
          }
          Completable.merge(deletions)
        }
        .onErrorComplete()
    }.doFinally { fetching = false }
      .subscribe()
  }

  private fun debug(message: String) {
    // Intentionally empty.
  }
}
