/*
 * Dagger module that creates an injector for MonthlyAccountFragment and binds
 * MonthlyAccountViewModel into the ViewModel map under its class key, so the injected factory can
 * build it.
 */
package com.dalteria.parking.presentation.dashboard.monthlyaccount

import androidx.lifecycle.ViewModel
import com.dalteria.parking.presentation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MonthlyAccountBuilder {
    @ContributesAndroidInjector
    internal abstract fun builder(): MonthlyAccountFragment

    @Binds
    @IntoMap
    @ViewModelKey(MonthlyAccountViewModel::class)
    abstract fun bindLibraryViewModel(viewModel: MonthlyAccountViewModel): ViewModel
}
