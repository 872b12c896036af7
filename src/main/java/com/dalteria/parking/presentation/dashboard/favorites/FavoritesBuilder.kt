/*
 * Dagger module that lets the Android injector provide FavoritesFragment and puts
 * FavoritesViewModel into the ViewModel map under its class key.
 */
package com.dalteria.parking.presentation.dashboard.favorites

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FavoritesBuilder {

    @ContributesAndroidInjector
    internal abstract fun builder(): FavoritesFragment

    @Binds
    @IntoMap
    @ViewModelKey(FavoritesViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: FavoritesViewModel): ViewModel
}
