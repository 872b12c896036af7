/*
 * Dagger module for the filters screen: binds FiltersViewModel into the ViewModel map under its
 * class key and generates an injector for FiltersFragment.
 */
package com.dalteria.parking.presentation.filters

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FiltersBuilder {
    @Binds
    @IntoMap
    @ViewModelKey(FiltersViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: FiltersViewModel): ViewModel

    @ContributesAndroidInjector
    internal abstract fun fragment(): FiltersFragment

}
