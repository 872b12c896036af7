/*
 * Dagger module for the transient preferred-card screen. It creates an Android injector for
 * PreferredCardTransientFragment and binds PreferredCardTransientViewModel into the ViewModel map
 * under its class key.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.transitory

import androidx.lifecycle.ViewModel

import com.dalteria.parking.presentation.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class PreferredCardTransientBuilder {

    @ContributesAndroidInjector
    internal abstract fun builder(): PreferredCardTransientFragment

    @Binds
    @IntoMap
    @ViewModelKey(PreferredCardTransientViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: PreferredCardTransientViewModel): ViewModel
}
