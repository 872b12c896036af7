/*
 * Turns MySpotEvent events into UI state. ReverseGeocode events look up one address for a
 * coordinate, and DeleteSpot events remove the spot through the spot controller. Each event type
 * goes through its own transformer, which turns failures into results instead of stream errors.
 * handleResult folds each result into a copy of the previous MySpotUIModel, starting from the idle
 * model.
 */
package com.dalteria.parking.presentation.myspot

import android.content.Context
import android.location.Address
import android.location.Geocoder
import com.dalteria.parking.controllers.SpotController
import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.results.Result
import com.dalteria.parking.results.SingleResult
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import java.io.IOException

/**
 * A view model that maintains the current state of the my spot screen.
 *
 * @constructor Creates a [MySpotViewModel].
 *
 * @param context the context used to create the [Geocoder]
 * @param spotController the controller used to delete the spot
 */
class MySpotViewModel(
    context: Context,
    spotController: SpotController,
) : BaseViewModel<MySpotEvent, MySpotUIModel>(MySpotUIModel.idle()) {

    /**
     * Builds one result stream per event type; ofType keeps only events of the matching class, so
     * each event reaches exactly one transformer.
     */
    override fun getTransformers(event: Observable<MySpotEvent>) = mutableListOf<Observable<out Result>>().apply {
        add(event.ofType(MySpotEvent.ReverseGeocode::class.java).compose(reverseGeocode))
        add(event.ofType(MySpotEvent.DeleteSpot::class.java).compose(deleteSpot))
    }

    override fun handleResult(previousUIModel: MySpotUIModel, result: Result): MySpotUIModel {
        // Successful geocode and delete results return their own copies. Any other result, or one
        // that does not report success, falls through and updates only loading and error, keeping
        // the rest of the previous state.
        if (result.success()) when (result) {
            is ReverseGeocodeResult -> return previousUIModel.copy(
                loading = false,
                geocodeLoading = true,
                error = null,
                reversedGeocode = result.data
            )
            is DeleteSpotResult -> return previousUIModel.copy(
                loading = false,
                spotDeleteLoading = true,
                error = null,
                reversedGeocode = result.data
            )
        }
        return previousUIModel.copy(
            loading = result.loading,
            error = result.error
        )
    }

    /**
     * A subclass of [SingleResult] carrying the [Address] found by a reverse geocode lookup, if any.
     */
    class ReverseGeocodeResult(result: SingleResult<Address?>) :
        SingleResult<Address?>(result.data, result.loading, result.error)

    /**
     * Creates a new Geocoder for each event and asks for at most one address, blocking inside
     * flatMap while it waits. An IOException becomes a result that carries the error, so the
     * stream keeps handling later events.
     */
    private val reverseGeocode =  ObservableTransformer<MySpotEvent.ReverseGeocode, ReverseGeocodeResult> { events ->
        events.flatMap {
            try {
            val geocoder = Geocoder(context)
            @Suppress("DEPRECATION") val address = geocoder.getFromLocation(
                it.latitude,
                it.longitude,
                1
            )
            // A null or empty list yields a result with no address and no error, which is distinct
            // from the IOException case.
            if (address.isNotNullOrEmpty()) {
                Observable.just(ReverseGeocodeResult(SingleResult(address?.get(0), false, null)))
            } else {
                Observable.just(ReverseGeocodeResult(SingleResult(null, false, null)))
            }
            } catch (e: IOException) {
                Observable.just(ReverseGeocodeResult(SingleResult(null, false, e)))
            }
        }
    }

    /**
     * A subclass of [SingleResult] emitted once the spot has been deleted.
     */
    class DeleteSpotResult(error: Throwable? = null) : SingleResult<Address?>(null, false, error)

    private val deleteSpot =
        ObservableTransformer<MySpotEvent.DeleteSpot, DeleteSpotResult> { events ->
            events.flatMap {
                // A completed delete maps to an error-free DeleteSpotResult and a failed one to a
                // result carrying the throwable, so a failure never ends the event stream.
                spotController.delete()
                    .toSingleDefault(DeleteSpotResult())
                    .onErrorReturn { e -> DeleteSpotResult(e) }
                    .toObservable()
            }
        }



}
