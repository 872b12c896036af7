/*
 * Backs the vehicle list screen. It loads vehicles through VehicleController, groups them into
 * header and vehicle rows, and removes the selected vehicle. Results and failures arrive on the
 * main thread in LiveData fields that the UI observes. Every subscription goes into one
 * CompositeDisposable, which is disposed in onCleared. removeVehicle acts on currentVehicle, so
 * the caller must set that field first.
 */
package com.dalteria.parking.presentation.vehicle.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.R
import com.dalteria.parking.controllers.VehicleController
import com.dalteria.parking.model.dto.Vehicle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ListVehicleViewModel(
    application: Application,
    private val vehicleController: VehicleController
) :
    AndroidViewModel(application) {
    /**
     * Starts true, so the screen shows loading until the first refresh succeeds or fails.
     */
    val loadingStateLiveData = MutableLiveData(true)
    val errorLiveData = MutableLiveData<Throwable?>(null)
    val wrapppersLiveData = MutableLiveData<List<ItemWrapper>>(emptyList())
    private var disposables = CompositeDisposable()
    val vehicleRemoved = MutableLiveData(false)
    var currentVehicle: Vehicle? = null

    override fun onCleared() {
        super.onCleared()

        // Disposing cancels any load or removal still in flight, so no callback writes LiveData
        // after the ViewModel is gone.
        disposables.dispose()
    }

    fun refresh() {
        val disposable =
            vehicleController.getVehicles()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A success replaces the whole row list, while a failure keeps the previous
                    // rows and only publishes the error.
                    wrapppersLiveData.value = mapVehiclesToItemWrappers(it)

                    loadingStateLiveData.value = false
                }) {
                    loadingStateLiveData.value = false
                    errorLiveData.value = it
                }

        disposables.add(disposable)
    }

    /**
     * Does nothing when currentVehicle is null. A success only sets vehicleRemoved and leaves the
     * loading flag true, while a failure clears the flag and publishes the error.
     */
    fun removeVehicle(removeAll: Boolean = false) {
        val vehicle = currentVehicle
        if (vehicle != null) {
            loadingStateLiveData.value = true
            val disposable =
                vehicleController.removeVehicle(vehicle.id, removeAll)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        vehicleRemoved.value = true
                    }) {
                        loadingStateLiveData.value = false
                        errorLiveData.value = it
                    }

            disposables.add(disposable)
        }
    }

    /**
     * Example: vehicles [A non-default, B default, C non-default] sort to [B, A, C] and map to
     * default Header(false), B, additional Header(true), A, C. An empty input gives no rows, not
     * even a header.
     */
    private fun mapVehiclesToItemWrappers(vehicles: List<Vehicle>): List<ItemWrapper> {
        val results = mutableListOf<ItemWrapper>()
        if (vehicles.isEmpty()) return results
        // sortedWith is stable, so default vehicles move to the front and each group keeps its
        // incoming order.
        val sortedVehicles = vehicles.sortedWith { a, b ->
            when {
                a.isDefault && !b.isDefault -> -1
                !a.isDefault && b.isDefault -> 1
                else -> 0
            }
        }

        var lastVehicleIsDefault: Boolean

        val firstVehicle = sortedVehicles.firstOrNull()
        // The first header depends on whether any default exists, because defaults sort first.
        if (firstVehicle != null && firstVehicle.isDefault) {
            lastVehicleIsDefault = true

            results.add(ItemWrapper.Header(getApplication<Application>().getString(R.string.section_header_default), false))
        } else {
            lastVehicleIsDefault = false

            results.add(
                ItemWrapper.Header(
                    getApplication<Application>().getString(R.string.section_header_additional),
                    true
                )
            )
        }


        sortedVehicles.forEach {
            // Adds the additional header once, at the switch from default to non-default. When the
            // first vehicle is non-default, the flag already matches every vehicle, so no second
            // header appears.
            if (lastVehicleIsDefault != it.isDefault) {
                results.add(
                    ItemWrapper.Header(
                        getApplication<Application>().getString(R.string.section_header_additional),
                        true
                    )
                )
            }
            lastVehicleIsDefault = it.isDefault

            results.add(ItemWrapper.Vehicle(it))
        }

        return results
    }
}
