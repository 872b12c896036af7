/*
 * Turns coupon screen events into UI model states with RxJava. getTransformers splits the event
 * stream by event subclass and gives each one a transformer that calls the coupon controller. Each
 * request emits a loading or start result first, then one success or error result. handleResult
 * builds the next MyCouponsUIModel from the previous one and each such Result. The companion
 * functions take the view model as a parameter so they can reach its controller and navigator, and
 * the open-menu path only triggers navigation.
 */
package com.dalteria.parking.presentation.dashboard.mycoupons

import com.dalteria.parking.controllers.CouponController
import com.dalteria.parking.model.internal.CouponInternal
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.results.GetCouponInternalResult
import com.dalteria.parking.results.GetCouponResult
import com.dalteria.parking.results.Result
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class MyCouponsViewModel (
    private val dashboardNavigator: DashboardNavigator,
    private val couponController : CouponController
): BaseViewModel<MyCouponsEvent, MyCouponsUIModel>(MyCouponsUIModel.idle()){

    /**
     * Holds the full coupon list from an init request; couponsInternal stays null while loading
     * and on error.
     */
    class GetAllCouponsResult(val couponsInternal: List<CouponInternal>?, loading: Boolean, error: Throwable?): Result(loading, error)
    class GetCouponsResult(val couponInternal: CouponInternal?, loading: Boolean, error: Throwable?): Result(loading, error)
    /**
     * Emitted only by the redeem flow; handleResult puts its coupon in the same couponInternal
     * slot as GetCouponsResult.
     */
    class RedeemCouponResult(val couponInternal: CouponInternal?, loading: Boolean, error: Throwable?): Result(loading, error)
    /**
     * Always passes loading false to Result, so even the start value of a delete request never
     * shows a loading state.
     */
    class DeleteResult(var deleted: Boolean, error: Throwable?): Result(false, error)

    /**
     * Each transformer delegates to a companion function and passes this, so that function can use
     * the private controller and navigator.
     */
    private val init =                  ObservableTransformer<MyCouponsEvent.Init,                  GetAllCouponsResult> { MyCouponsViewModel.initSource(this, it) }
    private val get =                   ObservableTransformer<MyCouponsEvent.Get,                   GetCouponsResult>    { MyCouponsViewModel.getSource(this, it) }
    private val getOrCreate =           ObservableTransformer<MyCouponsEvent.GetOrCreate,           GetCouponsResult>    { MyCouponsViewModel.getOrCreateSource(this, it) }
    private val delete =                ObservableTransformer<MyCouponsEvent.DeleteCoupon,          DeleteResult>        { MyCouponsViewModel.deleteSource(this, it) }
    private val openMenu =              ObservableTransformer<MyCouponsEvent.OnOpenMenuClicked,     Result>              { MyCouponsViewModel.openMenuSource(this, it) }
    private val redeemCoupon =          ObservableTransformer<MyCouponsEvent.RedeemCoupon,          RedeemCouponResult>  { MyCouponsViewModel.redeemCouponSource(this, it) }

    /**
     * ofType routes each event subclass to exactly one transformer, so each transformer sees only
     * its own event type.
     */
    override fun getTransformers(event: Observable<MyCouponsEvent>): List<Observable<out Result>> {
        return ArrayList<Observable<out Result>>().apply {
            add(event.ofType(MyCouponsEvent.Init::class.java).compose(init))
            add(event.ofType(MyCouponsEvent.GetOrCreate::class.java).compose(getOrCreate))
            add(event.ofType(MyCouponsEvent.Get::class.java).compose(get))
            add(event.ofType(MyCouponsEvent.DeleteCoupon::class.java).compose(delete))
            add(event.ofType(MyCouponsEvent.RedeemCoupon::class.java).compose(redeemCoupon))
            add(event.ofType(MyCouponsEvent.OnOpenMenuClicked::class.java).compose(openMenu))
        }
    }

    /**
     * Every result resets coupon, coupons and deleted to null unless it is a successful result of
     * the matching type, so any later result clears what an earlier result showed. The open-menu
     * result keeps the coupon list.
     */
    override fun handleResult(previousUIModel: MyCouponsUIModel, result: Result): MyCouponsUIModel {
        // These start as null so that a failed or unrelated result clears the coupon, list and
        // deleted flag from the previous model.
        var coupons: List<CouponInternal>? = null
        var coupon: CouponInternal? = null
        var deleted: Boolean? = null

        if(result.success()) {
            // Any other successful Result, such as the plain open-menu result, falls to else and
            // carries the previous coupon list forward.
            when(result) {
                is GetAllCouponsResult -> coupons = result.couponsInternal
                is GetCouponsResult -> coupon = result.couponInternal
                is RedeemCouponResult -> coupon = result.couponInternal
                is DeleteResult -> deleted = result.deleted
                else -> coupons = previousUIModel.couponsInternal
            }
        }

        // redeemingCoupon copies loading from every result type, so the loading start of a Get or
        // Init request also sets it to true.
        return previousUIModel.copy(
            loading = result.loading,
            deleted = deleted,
            error = result.error,
            couponInternal = coupon,
            couponsInternal = coupons,
            redeemingCoupon = result.loading
        )
    }

    companion object {
        private fun initSource(model: MyCouponsViewModel, initObs: Observable<MyCouponsEvent.Init>) : ObservableSource<GetAllCouponsResult> {
            // flatMap runs every Init event's request at the same time and merges their results,
            // so repeated Init events can interleave their loading and data results.
            return initObs.flatMap { initCoupons(model, it) }
        }

        private fun initCoupons(model: MyCouponsViewModel, init: MyCouponsEvent.Init) : ObservableSource<GetAllCouponsResult> {
            val getCouponsCall = model
                .couponController
                .getMobileCouponsInternal()

            // One request emits two results: first loading true with no list, then either the list
            // with loading false or the error with loading false.
            val getCouponResult = getCouponsCall
                .map { MyCouponsViewModel.toAllCouponsResult(it) }
                .onErrorReturn { MyCouponsViewModel.toAllCouponsError(it) }
                .startWith(GetAllCouponsResult(couponsInternal = null, loading = true, error = null))

            return getCouponResult
        }

        private fun toAllCouponsResult(result: GetCouponInternalResult) : GetAllCouponsResult {
            return GetAllCouponsResult(couponsInternal = result.couponsInternal, loading = false, error = null)
        }

        private fun toAllCouponsError(error: Throwable) : GetAllCouponsResult {
            return GetAllCouponsResult(couponsInternal = null, loading = false, error = error)
        }

        private fun getSource(model: MyCouponsViewModel, getCouponObs: Observable<MyCouponsEvent.Get>) : ObservableSource<GetCouponsResult> {
            return getCouponObs.flatMap { getCoupon(model, it) }
        }

        private fun getCoupon(model: MyCouponsViewModel, get: MyCouponsEvent.Get) : ObservableSource<GetCouponsResult> {
            // Requests the single coupon for the lot id carried by the Get event.
            val couponsCall = model.couponController.getMobileCouponInternal(lotId = get.lotId)

            return couponsCall
                .map { MyCouponsViewModel.toGetResult(it) }
                .onErrorReturn { MyCouponsViewModel.toGetError(it) }
                .startWith(GetCouponsResult(couponInternal = null, loading = true, error = null))
        }

        private fun getOrCreateSource(model: MyCouponsViewModel, getOrCreateObs: Observable<MyCouponsEvent.GetOrCreate>) : ObservableSource<GetCouponsResult> {
            return getOrCreateObs.flatMap { getOrCreateCoupon(model, it) }
        }

        private fun getOrCreateCoupon(model: MyCouponsViewModel, coupon: MyCouponsEvent.GetOrCreate) : ObservableSource<GetCouponsResult> {
            // Passes the lot detail to the controller's get-or-create call; the result mapping
            // matches the plain Get path.
            val couponCall = model.couponController.getOrCreateMobileCouponInternal(lotDetail = coupon.lotDetail)

            return couponCall
                .map { toGetOrCreateResult(it) }
                .onErrorReturn { toGetOrCreateError(it) }
                .startWith(GetCouponsResult(couponInternal = null, loading = true, error = null))
        }

        private fun deleteSource(model: MyCouponsViewModel, deleteObs: Observable<MyCouponsEvent.DeleteCoupon>) : ObservableSource<DeleteResult> {
            return deleteObs.flatMap { deleteCoupon(model, it) }
        }

        private fun deleteCoupon(model: MyCouponsViewModel, event: MyCouponsEvent.DeleteCoupon) : ObservableSource<DeleteResult> {
            // Removes the coupon for the event's lot id; on success the stream emits deleted false
            // and then deleted true.
            val couponCall = model.couponController.deleteMobileCouponInternal(lotId = event.lotId)

            return couponCall
                .map { toDeleteResult(it) }
                .onErrorReturn { toDeleteError(it) }
                .startWith(DeleteResult(deleted = false, error = null))
        }

        /**
         * Ignores the content of the result: any emission from the delete call counts as a
         * successful delete.
         */
        private fun toDeleteResult(result: GetCouponInternalResult) : DeleteResult {
            return DeleteResult(deleted = true, error = null)
        }

        private fun toDeleteError(error: Throwable) : DeleteResult {
            return DeleteResult(deleted = false, error = error)
        }

        private fun toGetResult(result: GetCouponInternalResult) : GetCouponsResult {
            return GetCouponsResult(couponInternal = result.couponInternal, loading = false, error = null)
        }

        private fun toGetError(error: Throwable) : GetCouponsResult {
            return GetCouponsResult(couponInternal = null, loading = false, error = error)
        }

        private fun toGetOrCreateResult(result: GetCouponInternalResult) : GetCouponsResult {
            return GetCouponsResult(couponInternal = result.couponInternal, loading = false, error = null)
        }

        private fun toGetOrCreateError(error: Throwable) : GetCouponsResult {
            return GetCouponsResult(couponInternal = null, loading = false, error = error)
        }

        private fun openMenuSource(model: MyCouponsViewModel, openMenuObs: Observable<MyCouponsEvent.OnOpenMenuClicked>) : ObservableSource<Result> {
            // Uses doOnNext and map instead of flatMap, so navigation runs at once for each click
            // and no loading result is sent first.
            return openMenuObs
                .doOnNext { onOpenMenuClicked(model, it) }
                .map { toOpenMenuResult(it) }
        }

        private fun onOpenMenuClicked(model: MyCouponsViewModel, event: MyCouponsEvent.OnOpenMenuClicked) {
            // The navigator is called on whatever thread the click event arrives on.
            model.dashboardNavigator.openMenu()
        }

        private fun toOpenMenuResult(event: MyCouponsEvent.OnOpenMenuClicked) : Result {
            // A plain Result, not a subclass, so handleResult takes the else branch and keeps the
            // coupon list.
            return Result(loading = false, error = null)
        }

        private fun redeemCouponSource(model: MyCouponsViewModel, redeemCouponObs: Observable<MyCouponsEvent.RedeemCoupon>) : ObservableSource<RedeemCouponResult> {
            return redeemCouponObs.flatMap { redeemCouponFlow(model, it) }
        }

        private fun redeemCouponFlow(model: MyCouponsViewModel, event: MyCouponsEvent.RedeemCoupon) : ObservableSource<RedeemCouponResult> {
            // Redeeming takes three calls in order: fetch the mobile coupon, generate the internal
            // coupon, then read the internal coupon back.
            val couponCall = model.couponController.getMobileCoupon(lotDetail = event.lotDetail)

            return couponCall
                .map { generateAndFetch(model, it) }
                .map { toRedeemResult(it) }
                .onErrorReturn { toRedeemError(it) }
                .startWith(RedeemCouponResult(couponInternal = null, loading = true, error = null))
        }

        // Generates the internal coupon and then reads the stored copy back, blocking on both calls
        private fun generateAndFetch(model: MyCouponsViewModel, coupon: GetCouponResult) : GetCouponInternalResult {
            // The !! checks throw NullPointerException when the fetched coupon has no lotDetail or
            // coupon, and that ends this redeem with an error result.
            model
                .couponController.generateCouponInternal(lotDetail = coupon.lotDetail!!, coupon = coupon.coupon!!)
                .blockingAwait()

            // lotDetail is non-null here because of the !! check above; blockingFirst throws if
            // the call completes without emitting anything.
            return model
                .couponController.getMobileCouponInternal(lotId = coupon.lotDetail.id)
                .blockingFirst()
        }

        private fun toRedeemResult(generateResult: GetCouponInternalResult) : RedeemCouponResult {
            // Takes the coupon read back after generation, not the coupon returned by the first
            // fetch.
            return RedeemCouponResult(couponInternal = generateResult.couponInternal, loading = false, error = null)
        }

        private fun toRedeemError(error: Throwable) : RedeemCouponResult {
            return RedeemCouponResult(couponInternal = null, loading = false, error = error)
        }
    }
}
