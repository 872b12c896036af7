/*
 * Registers the vehicle screens with Dagger. The two view models are bound into a map keyed by
 * their class. The add and list activities each get a generated Android injector so they can
 * receive those view models.
 */
package com.dalteria.parking.presentation.vehicle

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import com.dalteria.parking.presentation.vehicle.add.AddVehicleViewModel
import com.dalteria.parking.presentation.vehicle.list.ListVehicleActivity
import com.dalteria.parking.presentation.vehicle.list.ListVehicleViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
internal abstract class VehicleBuilder {

    /**
     * Adds the view model to the multibound ViewModel map, with its own class as the key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddVehicleViewModel::class)
    abstract fun bindAddVehicleViewModel(viewModel: AddVehicleViewModel): ViewModel

    @ContributesAndroidInjector
    internal abstract fun addVehicleActivity(): AddVehicleActivity

    @ContributesAndroidInjector
    internal abstract fun listVehicleActivity(): ListVehicleActivity


    @Binds
    @IntoMap
    @ViewModelKey(ListVehicleViewModel::class)
    abstract fun bindListVehicleViewModel(viewModel: ListVehicleViewModel): ViewModel
}
