/*
 * Manages parking coupons. It fetches a lot's mobile coupon from the network and stores local
 * copies holding a QR image of the code and two expiration times. Every read from the coupon
 * repository passes through a filter that drops expired coupons and deletes them from storage as a
 * side effect. Errors are carried inside GetCouponResult or GetCouponInternalResult, so the
 * streams do not fail.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.Coupon
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.internal.CouponInternal
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.repositories.CouponRepository
import com.dalteria.parking.results.GetCouponInternalResult
import com.dalteria.parking.results.GetCouponResult

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Predicate

import org.joda.time.DateTime

import net.glxn.qrgen.android.QRCode
import net.glxn.qrgen.core.image.ImageType

class CouponController(
    private val networkAPI: NetworkAPI,
    private val couponRepository: CouponRepository
) {

    /**
     * Despite its name, the predicate returns true for coupons that are still valid, and filter
     * keeps exactly those.
     */
    private val couponExpiredFilter = Predicate { couponInternal: CouponInternal ->
        isCouponExpiredAndDelete(couponInternal)
    }

    // Returns true while the coupon is still valid; expired coupons are deleted from the repository
    private fun isCouponExpiredAndDelete(couponInternal: CouponInternal): Boolean {
        // Elvis binds tighter than ||, so each time is checked on its own. A coupon is expired
        // when either stored time, in epoch milliseconds, is in the past. A null time never
        // counts, so a coupon with both times null never expires.
        val expired: Boolean = couponInternal.expirationDateLocal30Min?.let {
            DateTime(
                it
            ).isBeforeNow
        } ?: false || couponInternal.expirationDateLocal1Day?.let {
            DateTime(
                it
            ).isBeforeNow
        } ?: false

        return if (expired) {
            // The deletion is started on its own subscription and not awaited, so the coupon
            // leaves this stream whether or not the delete succeeds.
            couponRepository.delete(couponInternal.lotDetail.id)
                .subscribe()

            false
        } else {
            true
        }
    }

    fun deleteMobileCouponInternal(lotId: String): Observable<GetCouponInternalResult> {
        // Emits one empty result only after the deletion completes, or an error if it fails.
        return couponRepository.delete(lotId)
            .toSingleDefault(
                GetCouponInternalResult(null, null, null, false, null)
            )
            .toObservable()
    }

    /**
     * Stores a 250x250 JPEG QR code of the coupon code. Created at time T, the two expirations are
     * T+86,400,000 ms and T+1,800,000 ms. The filter treats the coupon as expired once the
     * earlier, 30-minute mark passes.
     */
    fun generateCouponInternal(lotDetail: LotDetail, coupon: Coupon): Completable {
        val barcodeImage = QRCode.from(coupon.code)
            .to(ImageType.JPG)
            .withSize(250, 250)
            .stream()

        val thirtyMinuteMili = 1000 * 60 * 30

        val oneDayMili = 1000 * 60 * 60 * 24

        val couponInternal = CouponInternal(
            lotDetail,
            coupon.code,
            System.currentTimeMillis() + oneDayMili,
            System.currentTimeMillis() + thirtyMinuteMili,
            barcodeImage.toByteArray()
        )

        return couponRepository.save(lotDetail.id, couponInternal)
    }

    fun getMobileCoupon(lotDetail: LotDetail): Observable<GetCouponResult> {
        // Only the first coupon in the response is used, and it is null when the list is empty. A
        // network error becomes a result carrying the exception.
        return networkAPI.getMobileCoupon(lotDetail.id)
            .toObservable()
            .map { httpResult ->
                GetCouponResult(
                    httpResult.result.firstOrNull(),
                    lotDetail,
                    false,
                    null
                )
            }
            .onErrorReturn { exception ->
                GetCouponResult(
                    null,
                    lotDetail,
                    false,
                    exception
                )
            }
    }

    /**
     * An expired coupon makes the stream complete with no result at all.
     */
    fun getMobileCouponInternal(lotId: String): Observable<GetCouponInternalResult> =
        couponRepository.get(lotId)
            .toObservable()
            .filter(couponExpiredFilter)
            .map { couponInternal ->
                GetCouponInternalResult(null, couponInternal, null, false, null)
            }
            .onErrorReturn { error ->
                GetCouponInternalResult(
                    null, null, null, false, error
                )
            }

    fun getMobileCouponsInternal(): Observable<GetCouponInternalResult> {
        // Surviving coupons are gathered into one list and emitted as a single result. An empty
        // repository gives an empty list.
        return couponRepository.get()
            .toObservable()
            .flatMapIterable { list ->
                list
            }
            .filter(couponExpiredFilter)
            .toList()
            .toObservable()
            .map { couponInternal ->
                GetCouponInternalResult(couponInternal, null, null, false, null)
            }
            .onErrorReturn { error ->
                GetCouponInternalResult(
                    null, null, null, false, error
                )
            }
    }

    fun getOrCreateMobileCouponInternal(lotDetail: LotDetail): Observable<GetCouponInternalResult> {
        // An expired coupon yields an empty stream and is not recreated. A missing coupon yields a
        // placeholder with no code, times or image. Since both of its times are null, the filter
        // never expires it.
        return couponRepository.get(lotDetail.id)
            .toObservable()
            .filter(couponExpiredFilter)
            .map { couponInternal ->
                GetCouponInternalResult(
                    null, couponInternal, null, false, null
                )
            }
            .onErrorReturn { error ->
                // A missing coupon is reported as NullPointerException; create an empty one for the lot
                if (error is NullPointerException) {
                    val couponInternal =
                        CouponInternal(
                            lotDetail,
                            null,
                            null,
                            null,
                            null
                        )

                    // The save is not awaited, so the result is emitted even if storing fails.
                    couponRepository.save(lotDetail.id, couponInternal).subscribe()

                    GetCouponInternalResult(
                        null, couponInternal, null, false, null
                    )
                } else {
                    GetCouponInternalResult(
                        null, null, null, false, error
                    )
                }
            }
    }

}
