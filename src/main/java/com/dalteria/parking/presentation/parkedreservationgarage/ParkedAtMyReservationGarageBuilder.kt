/*
 * A Dagger module that binds ParkingAtMyReservationGarageViewModel into the ViewModel multibinding
 * map under its class key. It also has Dagger generate an Android injector that fills the
 * activity's @Inject fields.
 */
package com.dalteria.parking.presentation.parkedreservationgarage

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class ParkedAtMyReservationGarageBuilder {
    @Binds
    @IntoMap
    @ViewModelKey(ParkingAtMyReservationGarageViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: ParkingAtMyReservationGarageViewModel): ViewModel

    @ContributesAndroidInjector
    internal abstract fun activity(): ParkedAtMyReservationGarageActivity
}
