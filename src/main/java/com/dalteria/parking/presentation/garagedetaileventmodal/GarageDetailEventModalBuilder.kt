/*
 * Dagger module that generates an Android injector for GarageDetailEventModalActivity. It also
 * puts GarageDetailEventModalViewModel into the multibound ViewModel map, keyed by its class.
 */
package com.dalteria.parking.presentation.garagedetaileventmodal

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class GarageDetailEventModalBuilder {
    @ContributesAndroidInjector
    internal abstract fun activity(): GarageDetailEventModalActivity

    /**
     * Binds maps the concrete ViewModel to the ViewModel type without any factory code.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GarageDetailEventModalViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: GarageDetailEventModalViewModel): ViewModel

}
