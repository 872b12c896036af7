/*
 * Dagger module that generates an Android injector for SettingsFragment and binds
 * SettingsViewModel into the ViewModel multibinding map under its class key.
 */
package com.dalteria.parking.presentation.dashboard.settings

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class SettingsBuilder {

    @ContributesAndroidInjector
    internal abstract fun builder(): SettingsFragment

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: SettingsViewModel): ViewModel
}
