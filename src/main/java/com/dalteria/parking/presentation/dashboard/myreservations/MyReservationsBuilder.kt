/*
 * Dagger module that generates injectors for CurrentReservationActivity and
 * PreviousReservationActivity and adds CurrentReservationViewModel to the ViewModel multibinding
 * map.
 */
package com.dalteria.parking.presentation.dashboard.myreservations

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MyReservationsBuilder {

    @ContributesAndroidInjector
    internal abstract fun currentActivity(): CurrentReservationActivity

    @ContributesAndroidInjector
    internal abstract fun previousActivity(): PreviousReservationActivity

    /**
     * Maps the CurrentReservationViewModel class key to an injected instance of that view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CurrentReservationViewModel::class)
    abstract fun bindCurrentReservationViewModel(viewModel: CurrentReservationViewModel): ViewModel
}
