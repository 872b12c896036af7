/*
 * Dagger module that puts ReservationsViewModel into the ViewModel map under its class key and
 * generates an injector for ReservationsActivity.
 */
package com.dalteria.parking.presentation.reservations

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
interface ReservationsBuilder {
    @Binds
    @IntoMap
    @ViewModelKey(ReservationsViewModel::class)
    fun bindReservationsViewModel(impl: ReservationsViewModel): ViewModel

    @ContributesAndroidInjector
    fun bindReservationsActivity(): ReservationsActivity
}
