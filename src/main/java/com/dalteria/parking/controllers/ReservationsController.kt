/*
 * Keeps the signed-in user's or guest's reservations in BehaviorSubjects that screens observe: a
 * paged list of orders, a short list of top active reservations, and the parking pass of one
 * order. Every load first asks authenticationController.hasUserSession. Registered users are paged
 * from the server with their idToken, while a guest's orders come from locally stored checkout
 * orders fetched by id. The current subject values drive paging offsets and loading flags. A
 * Disposable per load lets a new call cancel the previous one, and each successful write reloads
 * the lists.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.NewOrder
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.dto.UpdateVehiclePlateResponse
import com.dalteria.parking.model.dto.Voucher
import com.dalteria.parking.model.internal.CheckoutOrder
import com.dalteria.parking.model.internal.PagedData
import com.dalteria.parking.model.internal.ParkingPassInfo
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.network.retrofit.WrapperAPI
import com.dalteria.parking.repositories.CheckoutOrderRepository
import com.dalteria.parking.repositories.SessionRepository
import com.dalteria.parking.results.SingleResult

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import java.util.Comparator
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Number of local checkout order ids sent per active-reservations request when looking for a
 * guest's top reservations.
 */
private const val TOP_RESERVATION_PAGE_SIZE = 10
/**
 * Page size for both guest and registered list loads.
 */
private const val RESERVATIONS_PAGE_SIZE = 100

class ReservationsController(
    private val networkAPI: NetworkAPI,
    private val sessionRepository: SessionRepository,
    private val wrapperAPI: WrapperAPI,
    private val checkoutOrderRepository: CheckoutOrderRepository,
    private val sessionManager: SessionManager,
    private val authenticationController: AuthenticationController
) {

    private var parkingPassDisposable: Disposable? = null
    /**
     * Starts empty, not fetching and with no error. loadMore and the plate update read its value
     * with !!, so it always needs a value.
     */
    private val reservationsSubject: BehaviorSubject<PagedData<NewOrder>> =
        BehaviorSubject.createDefault(PagedData<NewOrder>(null, false, null))
    private val parkingPassInfoSubject: BehaviorSubject<SingleResult<ParkingPassInfo>> = BehaviorSubject.create()
    private var loadReservationsDisposable: Disposable? = null
    private var reservationUpdateDisposable: Disposable? = null
    private var nowInUTC: DateTime = DateTime(DateTimeZone.UTC)
    /**
     * Set by addReservationIdForLicensePlateToAdd and read by onLicensePlateAdded; it is cleared
     * only after the plate update succeeds.
     */
    private var reservationIdForLicensePlateToAdd: String? = null
    /**
     * Turns true after a plate update succeeds and stays true until
     * onVehicleChangeSuccessMessageDisplayed resets it, so a late observer still sees it.
     */
    private val vehicleChangedSubject = BehaviorSubject.createDefault(false)
    val vehicleChangedStream: Observable<Boolean> = vehicleChangedSubject
    private val topReservationsSubject = BehaviorSubject.createDefault(PagedData<OrderSession>(null, false, null))
    val topReservationsStream: Observable<PagedData<OrderSession>> = topReservationsSubject
    private var topReservationsDisposable: Disposable? = null
    private var timerCleanUpDisposable: Disposable? = null

    init {
        // The status subject starts with a value, so this runs once at construction. It runs again
        // on every change between signed in and signed out; repeated equal values are dropped.
        sessionManager.getSessionStatusStream()
            .distinctUntilChanged()
            .subscribe(
                {
                    refreshTopActiveReservations()
                },
                {
                    // Errors are ignored here
                }
            )
    }

    fun getOrdersStream(): Observable<PagedData<NewOrder>> = reservationsSubject

    fun getParkingPassInfoObservable(): Observable<SingleResult<ParkingPassInfo>> = parkingPassInfoSubject

    /**
     * Sorted ascending by startDateTime, so guest page offsets and top reservation batches index
     * the same order while the stored checkout orders are unchanged.
     */
    private fun getLocalCheckOutOrdersSortByStartTime(): Single<List<CheckoutOrder>> =
        checkoutOrderRepository.get()
            .toObservable()
            .flatMapIterable { it }
            .toSortedList { o1, o2 ->
                o1.startDateTime.compareTo(o2.startDateTime)
            }

    private fun guestReservationsActivePageFetchTransformer() =
        SingleTransformer<List<CheckoutOrder>, List<NewOrder>> {
            // Each stored checkout order is fetched from the server by id and hash. Orders that
            // have ended or are not in a finished state have their local record deleted, with
            // delete errors ignored, and are then dropped by filterActiveOrders, so they are not
            // fetched on later loads. flatMapSingle can emit out of request order, which is why
            // the guest page is sorted afterwards.
            it.toObservable()
                .flatMapIterable { it }
                .flatMapSingle { wrapperAPI.getNewOrder(it.orderId, it.hash) }
                .flatMapSingle { newOrder ->
                    if (newOrder.getReservationHasNotEnded() && newOrder.isFinishedState()) {
                        Single.just(newOrder)
                    } else {
                        checkoutOrderRepository.delete(newOrder.id.toString())
                            .onErrorComplete()
                            .andThen(Single.just(newOrder))
                    }
                }
                .compose(filterActiveOrders())
                .toList()
        }

    private fun filterActiveOrders() =
        ObservableTransformer<NewOrder, NewOrder> { newOrdersObservable ->
            newOrdersObservable.filter { newOrder ->
                newOrder.getReservationHasNotEnded() && newOrder.isFinishedState()
            }
        }

    fun loadMore() {
        // A page already in flight wins; calls made while fetching are ignored, not queued.
        if (reservationsSubject.value!!.fetchingNextPage) return

        reservationsSubject.onNext(
            reservationsSubject.value!!.fetching()
        )
        loadReservationsDisposable = authenticationController.hasUserSession()
            .flatMap {
                if (it) {
                    loadNextPageForRegisteredUser(RESERVATIONS_PAGE_SIZE)
                } else {
                    loadNextPageForGuest(RESERVATIONS_PAGE_SIZE)
                }
            }
            .subscribe(
                {
                    // New items are appended after those already shown, and duplicates by id are
                    // removed, keeping the first occurrence. A page that overlaps the previous one
                    // therefore never shows an order twice.
                    val newList = mutableListOf<NewOrder>()
                    reservationsSubject.value?.items?.let { newList.addAll(it) }
                    newList.addAll(it)
                    val distinctItems =
                        newList.distinctBy { newOrder -> newOrder.id }
                    reservationsSubject.onNext(
                        PagedData(
                            items = distinctItems,
                            fetchingNextPage = false,
                            lastPageError = null
                        )
                    )
                },
                {
                    reservationsSubject.onNext(
                        reservationsSubject.value!!.error(it)
                    )
                }
            )
    }

    private fun loadNextPageForGuest(pageSize: Int): Single<List<NewOrder>> {
        return getLocalCheckOutOrdersSortByStartTime()
            .map {
                // The offset is the number of items already shown. Example: 100 items shown, 130
                // local orders and page size 100 give subList(100, 130).
                val pageNumber: Int = reservationsSubject.value?.items?.size ?: 0
                val fromIndex = pageNumber
                val toIndex = (fromIndex + pageSize).coerceAtMost(it.size)
                it.subList(fromIndex, toIndex)
            }.compose(guestReservationsActivePageFetchTransformer())
            .compose(sortOrdersByStartAtTransformer())
            .let { sessionManager.createRequest(it) }
    }

    private fun loadNextPageForRegisteredUser(pageSize: Int): Single<List<NewOrder>> {
        return sessionRepository.getValue()
            .flatMap {
                // The count of items already shown is passed as the page argument, together with
                // the idToken of the stored session.
                val pageNumber: Int = reservationsSubject.value?.items?.size ?: 0
                wrapperAPI.getOrdersForUser(it.idToken, pageNumber, pageSize)
            }
            .let { sessionManager.createRequest(it) }
    }

    private fun refreshParkingPass() {
        // Reloads the pass only when one has already been loaded; with no loaded order this does
        // nothing.
        val parkingPassInfo = parkingPassInfoSubject.value?.data
        val order = parkingPassInfo?.order
        if (order != null) {
            loadParkingPass(order.id.toString(), order.hash)
        }
    }

    fun refreshTopActiveReservations(count: Int = 3) {
        // A new refresh cancels the one in flight, so only the latest result reaches
        // topReservationsSubject.
        topReservationsDisposable?.dispose()
        updateLoadingAndErrorStateForActiveReservations(true, null)
        topReservationsDisposable = authenticationController.hasUserSession()
            .flatMap {
                if (it) {
                    topReservationsForRegisteredUser()
                } else {
                    getLocalCheckOutOrdersSortByStartTime()
                        .flatMap { checkoutOrders ->
                            topReservationsForGuest(
                                count,
                                checkoutOrders,
                                mutableListOf(),
                                0
                            )
                        }
                }
            }.map {
                // A guest batch can return more orders than needed, and the server list is not
                // capped, so both paths are cut to count here.
                it.take(count)
            }
            .let { sessionManager.createRequest(it) }
            .subscribe(
                {
                    topReservationsSubject.onNext(
                        PagedData(it, false, null)
                    )
                    // The minute timer restarts only after a successful load. It then prunes
                    // expired orders from the shown list without another request.
                    startTimerAndCleanup()
                },
                {
                    topReservationsSubject.onNext(
                        PagedData(null, false, it)
                    )
                }
            )
    }

    private fun sortOrdersByStartAtTransformer() =
        SingleTransformer<List<NewOrder>, List<NewOrder>> { singleWithPagedOrdersList ->
            singleWithPagedOrdersList.map { list ->
                list.sortedWith(Comparator { o1, o2 ->
                    compareValues((o1.reservations[0]).startAt, (o2.reservations[0]).startAt)
                })
            }
        }

    private fun startTimerAndCleanup() {
        // Disposing the previous timer first keeps a single one running; its first tick comes one
        // minute after start.
        timerCleanUpDisposable?.dispose()
        timerCleanUpDisposable = Observable.interval(1, TimeUnit.MINUTES)
            .map {
                val displayedOrders: List<OrderSession> =
                    topReservationsSubject.value?.items ?: emptyList()
                displayedOrders
            }.map { displayedOrders ->
                // Drop orders whose first reservation expired more than five minutes ago
                displayedOrders.filter {
                    val reservation = it.reservations.firstOrNull()
                    // Example: a value of -4 is kept, while -5 or lower, or an order with no
                    // reservations, is removed.
                    reservation != null && reservation.minutesToExpiration.minutes > -5
                }
            }.subscribe({ newDisplayedOrders ->
                topReservationsSubject.onNext(
                    PagedData(newDisplayedOrders, false, null)
                )
            }, {
                topReservationsSubject.onNext(PagedData(null, false, it))
            })
    }

    private fun topReservationsForGuest(
        amountToDisplay: Int,
        sortedCheckoutOrders: List<CheckoutOrder>,
        ordersAccumulator: MutableList<OrderSession>,
        indexToStartFetchFrom: Int
    ): Single<List<OrderSession>> {

        // Reached only on the first call, with no stored checkout orders; recursive calls are made
        // only while indexToStopFetchTo is inside the list.
        if (indexToStartFetchFrom >= sortedCheckoutOrders.size) {
            return Single.just(emptyList())
        }

        val indexToStopFetchTo =
            (indexToStartFetchFrom + TOP_RESERVATION_PAGE_SIZE).coerceAtMost(sortedCheckoutOrders.size)
        val pagedSortCheckoutOrders = sortedCheckoutOrders.subList(indexToStartFetchFrom, indexToStopFetchTo)
        val orderIds = pagedSortCheckoutOrders.map { it.orderId }
        return networkAPI.getActiveFutureReservations(orderIds)
            .map {
                it.reservationOrders ?: emptyList()
            }.flatMap {
                ordersAccumulator.addAll(it)
                // Keeps requesting batches of ten ids until enough orders are found or the list
                // runs out. Example: with amountToDisplay 3 and 25 stored orders, if ids 0 to 9
                // give one active order, ids 10 to 19 are sent next. If that reaches three the
                // recursion stops; otherwise ids 20 to 24 are tried. The same accumulator is
                // filled across calls and returned.
                if (ordersAccumulator.size < amountToDisplay && indexToStopFetchTo < sortedCheckoutOrders.size) {
                    topReservationsForGuest(
                        amountToDisplay,
                        sortedCheckoutOrders,
                        ordersAccumulator,
                        indexToStopFetchTo
                    )
                } else {
                    Single.just(ordersAccumulator)
                }
            }
    }

    private fun topReservationsForRegisteredUser(): Single<List<OrderSession>> {
        return sessionRepository.getValue()
            .flatMap {
                networkAPI.getActiveFutureReservations(it.idToken)
            }
            .map { it.reservationOrders ?: emptyList() }
    }

    private fun updateLoadingAndErrorStateForActiveReservations(fetching: Boolean, error: Throwable?) {
        // Copies the current value, so shown items are kept while only the loading flag and error
        // change.
        topReservationsSubject.value?.let {
            topReservationsSubject.onNext(
                it.copy(
                    fetchingNextPage = fetching,
                    lastPageError = error
                )
            )
        }
    }

    fun addReservationIdForLicensePlateToAdd(reservationId: String) {
        reservationIdForLicensePlateToAdd = reservationId
    }

    fun cancelReservation(orderId: String, hash: String): Completable {
        // The loading flag is set when the Completable is built, not when it is subscribed. The
        // refreshes run only if cancellation completes.
        updateLoadingAndErrorStateForActiveReservations(true, null)
        return wrapperAPI.cancelReservation(orderId, hash)
            .doOnComplete {
                refresh()
                refreshTopActiveReservations()
            }.doOnError {
                updateLoadingAndErrorStateForActiveReservations(false, it)
            }
    }

    fun loadParkingPass(orderId: String, hash: String) {
        parkingPassDisposable?.dispose()
        parkingPassInfoSubject.onNext(SingleResult(loading = true))
        // The order and its voucher are requested together and combined. If either fails, the pass
        // result carries that error and no data.
        parkingPassDisposable = wrapperAPI.getNewOrder(orderId, hash)
            .zipWith(
                networkAPI.getVoucher(hash),
                BiFunction<NewOrder, Voucher, ParkingPassInfo> { order, voucher -> ParkingPassInfo(order, voucher) }
            ).subscribe(
                {
                    parkingPassInfoSubject.onNext(SingleResult(it, false))
                },
                {
                    parkingPassInfoSubject.onNext(SingleResult(loading = false, error = it))
                }
            )
    }

    fun onLicensePlateAdded(licensePlate: String, licensedState: String) {
        reservationUpdateDisposable?.dispose()
        // Without a pending reservation id nothing is sent, although an earlier plate update has
        // already been disposed.
        reservationIdForLicensePlateToAdd?.let { reservationId ->
            parkingPassInfoSubject.onNext(SingleResult(parkingPassInfoSubject.value?.data, true))
            reservationsSubject.onNext(reservationsSubject.value!!.fetching())
            reservationUpdateDisposable =
                updateReservationVehiclePlate(reservationId, licensePlate, licensedState)
                    .subscribe({
                        // The lists and pass are reloaded inside updateReservationVehiclePlate, so
                        // success here only clears the pending id.
                        this.reservationIdForLicensePlateToAdd = null
                    }, {
                        parkingPassInfoSubject.onNext(SingleResult(parkingPassInfoSubject.value?.data, false, it))
                        reservationsSubject.onNext(reservationsSubject.value!!.error(it))
                    })
        }
    }

    fun onVehicleChangeSuccessMessageDisplayed() {
        vehicleChangedSubject.onNext(false)
    }

    fun refresh() {
        loadReservationsDisposable?.dispose()
        nowInUTC = DateTime(DateTimeZone.UTC)
        // Clearing items resets the paging offset to zero, and fetchingNextPage false lets the
        // loadMore guard pass. Disposing first stops an older page from appending to the cleared
        // list.
        reservationsSubject.onNext(PagedData(null, false, null))
        loadMore()
    }

    fun updateReservationVehiclePlate(
        reservationId: String?,
        licensePlate: String,
        licensedState: String
    ): Single<UpdateVehiclePlateResponse> {
        updateLoadingAndErrorStateForActiveReservations(true, null)
        // A failure to read the session becomes a result with null data, so the update is still
        // sent, with a null token.
        return sessionRepository.getValue()
            .map { SingleResult(data = it.idToken) }
            .onErrorReturn { SingleResult(null, error = it) }
            .flatMap {
                reservationId?.let { id ->
                    wrapperAPI.updateReservationVehiclePlate(
                        id,
                        licensePlate,
                        licensedState,
                        it.data
                    )
                }
            }
            .doOnSuccess {
                // On success the change flag is raised, and the order list, parking pass and top
                // reservations all reload.
                vehicleChangedSubject.onNext(true)
                refresh()
                refreshParkingPass()
                refreshTopActiveReservations()
            }
            .doOnError {
                updateLoadingAndErrorStateForActiveReservations(false, it)
            }
    }
}
