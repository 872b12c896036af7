/*
 * Wraps the payment-card network calls in session requests and keeps a cached stream of the
 * payment list. addPayment tokenizes the card through HpsHelper.getToken and sends only the token,
 * last four digits, card type and other details. Adding, editing or removing a card starts
 * refreshPayments once the call succeeds. refreshPayments pushes a loading result and then a data
 * or error result into a BehaviorSubject, which getPaymentsStream exposes, so new subscribers get
 * the latest result at once.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.PaymentCardType
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.internal.ZipCode
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.results.SingleResult
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate

class PaymentsController(private val authenticatedNetworkAPI : AuthenticatedNetworkAPI, private val sessionManager : SessionManager) {

    /**
     * Holds the in-flight refresh so that the next refresh can cancel it.
     */
    private var paymentDisposable : Disposable? = null

    private val paymentsCacheSubject = BehaviorSubject.create<SingleResult<List<PaymentItem>>>()

    /**
     * Composed onto the edit and remove Completables so the list reloads only after the server
     * call completes, not when it fails.
     */
    private val refreshPaymentTransformer = CompletableTransformer {
        it.doOnComplete { refreshPayments() }
    }

    fun addPayment(number: String, expiration: LocalDate, cvv: String, zipCode: ZipCode, nickName: String, setAsDefault : Boolean): Single<PaymentItem> {
        return sessionManager.createRequest(HpsHelper.getToken(number, expiration, cvv, zipCode).flatMap {
                            // Example: "4111 1111 1111 1234" keeps the digits "4111111111111234",
                            // and substring(12, 16) gives "1234"; the number needs at least four
                            // digits, or substring throws.
                            val lastFour = number.filter { it.isDigit() }
                                .let { it.substring(it.length - 4, it.length) }

                            authenticatedNetworkAPI.addPayment(lastFour,
                                    PaymentCardType.fromNumber(number),
                                    expiration,
                                    it.tokenValue,
                                    zipCode.value,
                                    nickName,
                                    setAsDefault
                            )

            }.doOnSuccess {
            // The refresh runs after the add call succeeds, not while it is pending.
            refreshPayments()
        })
    }

    fun editPayment(payment: PaymentItem, alias: String, setAsDefault : Boolean): Completable {
        return sessionManager.createRequest(authenticatedNetworkAPI.editPayment(payment.id,alias,setAsDefault).compose(refreshPaymentTransformer))
    }

    fun getPayments() : Single<List<PaymentItem>>{
        return sessionManager.createRequest(authenticatedNetworkAPI.getPayments())
    }

    fun getPaymentsStream() : Observable<SingleResult<List<PaymentItem>>>{
        return paymentsCacheSubject
    }

    fun refreshPayments() {
        // Cancelling the previous load stops an older response from arriving after a newer one and
        // overwriting it.
        paymentDisposable?.dispose()

        paymentsCacheSubject.onNext(SingleResult(loading = true))
        paymentDisposable = getPayments()
                .map { SingleResult(data = it) }
                .onErrorReturn {
                    // Failures become results, so the subject never receives onError, which would
                    // end the stream for every observer.
                    SingleResult(error = it)
                }
                .subscribe(
                            {
                                paymentsCacheSubject.onNext(it)
                            },
                            {
                                // Errors are already emitted as results above
                            }
                        )
    }


    /**
     * Reloads the list once the removal completes.
     */
    fun removePayment(payment: PaymentItem): Completable {
        return sessionManager.createRequest(authenticatedNetworkAPI.removePayment(payment.id).compose(refreshPaymentTransformer))
    }

    fun verifyPayment(payment: PaymentItem): Single<PaymentItem> {
        return sessionManager.createRequest(authenticatedNetworkAPI.verifyPayment(payment.id,payment))
    }
}
