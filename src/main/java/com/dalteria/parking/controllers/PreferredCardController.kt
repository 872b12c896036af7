package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.MonthlyPreferredCard
import com.dalteria.parking.model.dto.PreferredCardContent
import com.dalteria.parking.model.dto.TransientPreferredCard
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.repositories.MonthlyPreferredCardRepository
import com.dalteria.parking.repositories.TransientPreferredCardRepository
import com.dalteria.parking.results.Result
import com.dalteria.parking.results.SingleResult
import io.reactivex.Observable

class PreferredCardController(private val networkAPI: NetworkAPI,
                              private val monthlyPreferredCardRepository: MonthlyPreferredCardRepository,
                              private val transientPreferredCardRepository: TransientPreferredCardRepository) {

    /**
     * Both wrappers pass false and null to Result and carry the card plus any content from the
     * server; content stays null when the card comes from the repository.
     */
    data class MonthlyPreferredCardResult(val card: MonthlyPreferredCard?, val content: PreferredCardContent? = null) : Result(false, null)
    data class TransientPreferredCardResult(val card: TransientPreferredCard?, val content: PreferredCardContent? = null) : Result(false, null)

    /**
     * Emits data false first, then data true once clear completes; if clear fails, the error
     * follows the first item.
     */
    fun deleteTransientPreferredCardInternal(): Observable<SingleResult<Boolean>> {
        return transientPreferredCardRepository
                .clear()
                .andThen(Observable.just(SingleResult(true, false, null)))
                .startWith(SingleResult(false, false, null))
    }

    /**
     * Emits one result holding the repository's stored keys, with loading false and no error.
     */
    fun getTransientPreferredCardAccountsInternal(): Observable<SingleResult<List<String>>> {
        return transientPreferredCardRepository
                .keys()
                .toObservable()
                .map { accounts -> SingleResult(accounts, false, null) }
    }

    /**
     * A response without cards or transientCard throws inside map, and that error is handled like
     * a network failure, so it also falls back to the stored card for deviceId.
     */
    fun getTransientPreferredCard(deviceId: String): Observable<TransientPreferredCardResult> {
        return networkAPI.getTransientPreferredCard(deviceId)
                .toObservable()
                .map { userResponse ->
                    TransientPreferredCardResult(card = userResponse
                            .cards
                            ?.transientCard
                            ?.copy(account = deviceId)
                            ?: throw RuntimeException("Invalid user"),
                        content = userResponse.content
                    )
                }
                .doOnNext { result ->
                    // Saves the card in the repository so it can be read later
                    result.card?.let {  transientPreferredCardRepository.save(deviceId, it).subscribe() }
                }
                // Falls back to the stored card if the call fails
                .onErrorResumeNext(transientPreferredCardRepository
                        .get(deviceId)
                        .map {
                            // The stored copy has its account set to deviceId again, matching the
                            // network path.
                            TransientPreferredCardResult(card = it.copy(account = deviceId))
                        }
                        .toObservable())
    }

    /**
     * Registers the user for a transient card; unlike getTransientPreferredCard, the card is
     * stored and looked up under email, not deviceId. The fallback therefore reads whatever was
     * last saved for that email.
     */
    fun postTransientPreferredCard(deviceId: String, firstName: String, lastName: String, email: String, phone: String): Observable<TransientPreferredCardResult> {
        return networkAPI.postTransientPreferredCard(deviceId, firstName, lastName, email, phone)
                .toObservable()
                .map { userResponse ->
                    TransientPreferredCardResult(card = userResponse
                            .cards
                            ?.transientCard
                            ?.copy(account = email)
                            ?: throw RuntimeException("Invalid user"),
                            content = userResponse.content
                    )
                }
                .doOnNext { result ->
                    // Saves the card in the repository so it can be read later
                    result.card?.let {  transientPreferredCardRepository.save(email, it).subscribe() }
                }
                // Falls back to the stored card if the call fails
                .onErrorResumeNext(transientPreferredCardRepository
                    .get(email)
                    .map {
                        TransientPreferredCardResult(card = it.copy(account = email))
                    }
                    .toObservable())
                .startWith(TransientPreferredCardResult(null))
    }

    /**
     * Same flow as the transient delete: data false, then data true once the monthly repository is
     * cleared.
     */
    fun deleteMonthlyPreferredCardInternal(): Observable<SingleResult<Boolean>> {
        return monthlyPreferredCardRepository
                .clear()
                .andThen(Observable.just(SingleResult(true, false, null)))
                .startWith(SingleResult(false, false, null))
    }

    /**
     * Emits the monthly repository's stored account keys as a single result.
     */
    fun getMonthlyPreferredCardAccountsInternal(): Observable<SingleResult<List<String>>> {
        return monthlyPreferredCardRepository
                .keys()
                .toObservable()
                .map { accounts -> SingleResult(accounts, false, null) }
    }

    /**
     * Mirrors the transient lookup for monthly cards: everything is keyed by account, and a
     * response without monthlyCard falls back to the stored card.
     */
    fun getMonthlyPreferredCard(account: String): Observable<MonthlyPreferredCardResult> {
        return networkAPI.getMonthlyPreferredCard(account)
                .toObservable()
                .map { userResponse ->
                    MonthlyPreferredCardResult(card = userResponse
                            .cards
                            ?.monthlyCard
                            ?.copy(account = account)
                            ?: throw RuntimeException("Invalid user"),
                        content = userResponse.content
                    )
                }
                .doOnNext { result ->
                    // Saves the card in the repository so it can be read later
                    result.card?.let {  monthlyPreferredCardRepository.save(account, it).subscribe() }
                }
                // Falls back to the stored card if the call fails
                .onErrorResumeNext(monthlyPreferredCardRepository
                        .get(account)
                        .map {
                            // The stored copy's account is set to the requested account so it
                            // matches the network result.
                            MonthlyPreferredCardResult(card = it.copy(account = account))
                        }
                        .toObservable())
    }

}
