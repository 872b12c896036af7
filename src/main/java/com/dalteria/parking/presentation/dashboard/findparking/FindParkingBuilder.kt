/*
 * Dagger module that generates an injector for FindParkingFragment and puts FindParkingViewModel
 * into the ViewModel map under its class key.
 */
package com.dalteria.parking.presentation.dashboard.findparking

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FindParkingBuilder {
    @ContributesAndroidInjector
    internal abstract fun sideMenuFragment(): FindParkingFragment

    @Binds
    @IntoMap
    @ViewModelKey(FindParkingViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: FindParkingViewModel): ViewModel
}
